/*
 * Binds activity_go_live by collecting its seventeen id-mapped views in a single lookup when it is
 * constructed. The static table assigns each view id a slot from 1 to 17, and mapBindings fills an
 * 18-slot array with the root LinearLayout at slot 0. The private constructor then casts the slots
 * in the base class's parameter order, which differs from slot order. The layout has no variables,
 * so the dirty flag only records whether a scheduled rebind has run.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class ActivityGoLiveBindingImpl extends ActivityGoLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the indices the private constructor casts. For example,
        // tv_celeb_timer is slot 17 and is passed tenth, as tvCelebTimer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.ll_celebrity, 2);
        sViewsWithIds.put(R.id.tv_celeb_head, 3);
        sViewsWithIds.put(R.id.tv_celeb_subhead, 4);
        sViewsWithIds.put(R.id.tv_schedule_go_live, 5);
        sViewsWithIds.put(R.id.tv_or, 6);
        sViewsWithIds.put(R.id.tv_start_go_live_now, 7);
        sViewsWithIds.put(R.id.tv_start_go_live, 8);
        sViewsWithIds.put(R.id.tv_cancel_go_live, 9);
        sViewsWithIds.put(R.id.ll_subscriber, 10);
        sViewsWithIds.put(R.id.tv_subscriber_head, 11);
        sViewsWithIds.put(R.id.tv_subscriber_subhead, 12);
        sViewsWithIds.put(R.id.ll_join_go_live, 13);
        sViewsWithIds.put(R.id.tv_join_go_live, 14);
        sViewsWithIds.put(R.id.ll_subscriber_buy, 15);
        sViewsWithIds.put(R.id.tv_buy_go_live, 16);
        sViewsWithIds.put(R.id.tv_celeb_timer, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root at slot 0 plus seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The first three are
        // bindings[1], bindings[2] and bindings[13], which are imgBack, llCelebrity and
        // llJoinGoLive.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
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
            // Returns true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Any id is accepted, the value is dropped, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flag under the lock shared with
        // invalidateAll ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
