/*
 * Concrete binding for video_request_item_view. One tree walk fills a fifteen-slot array: slot 0
 * is the root LinearLayout and slots 1 to 14 are the views found by id. The private constructor
 * passes them to the base fields, then schedules a first pass. Nothing is bound to data, so the
 * dirty flag is the only state kept.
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

public class VideoRequestItemViewBindingImpl extends VideoRequestItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sender, 1);
        sViewsWithIds.put(R.id.tv_sender_name, 2);
        sViewsWithIds.put(R.id.status_msg, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_request_for, 5);
        sViewsWithIds.put(R.id.tv_call_duration, 6);
        sViewsWithIds.put(R.id.tv_request_on, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.ll_action, 9);
        sViewsWithIds.put(R.id.tv_accept, 10);
        sViewsWithIds.put(R.id.tv_reject, 11);
        sViewsWithIds.put(R.id.rl_start, 12);
        sViewsWithIds.put(R.id.tv_schedule_time, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VideoRequestItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoRequestItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into base parameter order: imgSender 1, llAction 9, rlStart 12,
        // statusMsg 3, tvAccept 10, tvCallDuration 6, tvMessage 4, tvReject 11, tvRequestFor 5,
        // tvRequestOn 7, tvScheduleTime 13, tvSenderName 2, tvStart 14, viewLine 8. A new view
        // needs an id entry above, a larger count in mapBindings and its slot here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x1 and requests a pass; executeBindings then just clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as set and the value is dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
