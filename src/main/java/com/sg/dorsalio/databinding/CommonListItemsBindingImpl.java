/*
 * Maps the common_list_items view tree onto the fields of its base binding. The static table pairs
 * each of twenty-three view ids with a slot, mapBindings fills a twenty-four-slot array from the
 * root at construction, and the private constructor casts each slot to its view type. The binding
 * has no variables or observed fields, so mDirtyFlags only records whether a pass is pending;
 * invalidateAll, hasPendingBindings and executeBindings share it under the object lock.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonListItemsBindingImpl extends CommonListItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow the ids here and slot 0 is the root, so the array size below is 24.
        // Adding a view means a new id here, a larger size and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_creator, 1);
        sViewsWithIds.put(R.id.tv_creator_name, 2);
        sViewsWithIds.put(R.id.btn_popup, 3);
        sViewsWithIds.put(R.id.tv_post_caption, 4);
        sViewsWithIds.put(R.id.img_post, 5);
        sViewsWithIds.put(R.id.img_video_post, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.rl_show_trailer, 8);
        sViewsWithIds.put(R.id.ll_premium_lock, 9);
        sViewsWithIds.put(R.id.img_lock, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_coins, 12);
        sViewsWithIds.put(R.id.btn_buy, 13);
        sViewsWithIds.put(R.id.tv_buy_course, 14);
        sViewsWithIds.put(R.id.tv_view_course, 15);
        sViewsWithIds.put(R.id.lin_pdf, 16);
        sViewsWithIds.put(R.id.tv_download_pdf, 17);
        sViewsWithIds.put(R.id.btn_like, 18);
        sViewsWithIds.put(R.id.img_like, 19);
        sViewsWithIds.put(R.id.tv_like_count, 20);
        sViewsWithIds.put(R.id.btn_comment, 21);
        sViewsWithIds.put(R.id.tv_comment_count, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CommonListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CommonListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout or construction fails with
        // ClassCastException; e.g. slot 13 (btn_buy) is a LinearLayout and becomes btnBuy, the
        // first argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[19]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag used during mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means everything is stale; it is written under the same lock
                // hasPendingBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since after construction
            // only those two methods write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0 above), so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
