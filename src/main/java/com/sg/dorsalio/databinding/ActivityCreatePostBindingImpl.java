/*
 * Binds activity_create_post by looking up all fourteen views in one pass when it is constructed.
 * The static table gives each view id a slot from 1 to 14, and mapBindings fills an array of 15,
 * with slot 0 holding the root LinearLayout. The private constructor casts each slot to its widget
 * type and forwards the views in the base class's parameter order. Nothing is bound from
 * variables, so the dirty flag only tracks whether a rebind is still pending.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must agree with the indices cast in the private constructor. For
        // example, et_amount is slot 13 and becomes the first constructor argument, etAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_post, 3);
        sViewsWithIds.put(R.id.rl_video_view, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.img_play, 6);
        sViewsWithIds.put(R.id.ll_post_data, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.rl_category, 9);
        sViewsWithIds.put(R.id.tv_category_head, 10);
        sViewsWithIds.put(R.id.is_paid_switch, 11);
        sViewsWithIds.put(R.id.rl_amount, 12);
        sViewsWithIds.put(R.id.et_amount, 13);
        sViewsWithIds.put(R.id.tv_share_post, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreatePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: slot 0 for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, bindings[13] is etAmount and
        // bindings[8] is etTitle, so each cast must use the slot given in the table.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (SwitchCompat) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (VideoView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops any tag on the root before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag starts as all ones and is set to 1 here, and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings next clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id is accepted, the value is ignored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Zeroing the flag under the lock shared with invalidateAll ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
