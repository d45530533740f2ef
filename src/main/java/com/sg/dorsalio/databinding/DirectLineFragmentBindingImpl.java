/*
 * Concrete DirectLineFragmentBinding for a layout rooted in a LinearLayout. mapBindings scans the
 * inflated tree once into an 18-slot array, with slot 0 for the root and slots 1 to 17 for the ids
 * registered below, and the private constructor casts those slots into the superclass constructor.
 * The layout binds no variables and observes no fields, so its only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.dorsalio.R;

public class DirectLineFragmentBindingImpl extends DirectLineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table, not from field order; for example tv_message_count is
        // slot 14 and et_write_msg is slot 15, so the constructor reads etWriteMsg from
        // bindings[15] and tvMessageCount from bindings[14].
        sViewsWithIds.put(R.id.refresh_layout_conversation, 1);
        sViewsWithIds.put(R.id.recycler_view_conversation, 2);
        sViewsWithIds.put(R.id.progress_bar_conversation, 3);
        sViewsWithIds.put(R.id.no_data_found_conversation, 4);
        sViewsWithIds.put(R.id.rl_subscriber_chat, 5);
        sViewsWithIds.put(R.id.frame1, 6);
        sViewsWithIds.put(R.id.recyclerViewComment, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.no_data_found, 9);
        sViewsWithIds.put(R.id.recyclerViewStickers, 10);
        sViewsWithIds.put(R.id.rl_send_message, 11);
        sViewsWithIds.put(R.id.rl_message, 12);
        sViewsWithIds.put(R.id.ll_message_count, 13);
        sViewsWithIds.put(R.id.tv_message_count, 14);
        sViewsWithIds.put(R.id.et_write_msg, 15);
        sViewsWithIds.put(R.id.ll_send_message, 16);
        sViewsWithIds.put(R.id.tv_coins, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;

    public DirectLineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must be at least the highest slot here (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DirectLineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[15]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on root so that a
        // later bind on the same view can return it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the superclass was given 0
        // local fields.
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
