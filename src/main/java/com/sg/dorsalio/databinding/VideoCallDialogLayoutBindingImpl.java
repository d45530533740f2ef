/*
 * Concrete binding for video_call_dialog_layout. A static table gives each of the twenty-four
 * id-bearing views a slot, mapBindings fills a 25-entry array from the inflated tree, and the
 * constructor casts the slots into the parent's fields and keeps the LinearLayout root from slot
 * 0. The layout has no variables, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag.
 */
package com.sg.dorsalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class VideoCallDialogLayoutBindingImpl extends VideoCallDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24, and slot 0 is the root. Adding an id-bearing view to the layout
        // needs a new slot here, a larger count in mapBindings and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video_subscriber, 1);
        sViewsWithIds.put(R.id.lay1, 2);
        sViewsWithIds.put(R.id.top_arrow_subscriber, 3);
        sViewsWithIds.put(R.id.down_arrow_subscriber, 4);
        sViewsWithIds.put(R.id.ll_request_now, 5);
        sViewsWithIds.put(R.id.tv_request_now_cost, 6);
        sViewsWithIds.put(R.id.lay3, 7);
        sViewsWithIds.put(R.id.lay4, 8);
        sViewsWithIds.put(R.id.tv_mon, 9);
        sViewsWithIds.put(R.id.tv_tue, 10);
        sViewsWithIds.put(R.id.tv_wed, 11);
        sViewsWithIds.put(R.id.tv_thu, 12);
        sViewsWithIds.put(R.id.tv_fri, 13);
        sViewsWithIds.put(R.id.tv_sat, 14);
        sViewsWithIds.put(R.id.tv_sun, 15);
        sViewsWithIds.put(R.id.ll_request_now2, 16);
        sViewsWithIds.put(R.id.lay6, 17);
        sViewsWithIds.put(R.id.ll_my_video_request, 18);
        sViewsWithIds.put(R.id.ll_video_celebrity, 19);
        sViewsWithIds.put(R.id.lay_celebrity, 20);
        sViewsWithIds.put(R.id.top_arrow, 21);
        sViewsWithIds.put(R.id.down_arrow, 22);
        sViewsWithIds.put(R.id.ll_video_requests, 23);
        sViewsWithIds.put(R.id.ll_my_calender, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoCallDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot plus one, so the array returned by mapBindings reaches slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideoCallDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the indexes jump around.
        // For example, downArrow comes from slot 22, downArrowSubscriber from 4 and lay1 from 2,
        // and tvWed, the last parameter, comes from slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones value from the field initializer, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero completes the rebind, since no expressions write into these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
