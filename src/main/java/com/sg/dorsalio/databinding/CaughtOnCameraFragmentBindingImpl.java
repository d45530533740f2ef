/*
 * Finds the four named views of caught_on_camera_fragment under a FrameLayout root in one tree
 * walk and passes them to the parent. With no variables, includes or observed fields, a binding
 * pass does nothing but clear the one-bit dirty mask.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CaughtOnCameraFragmentBindingImpl extends CaughtOnCameraFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 4 by view id, with slot 0 being the root; the constructor casts
        // depend on this numbering, e.g. slot 4 is the no-data text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sg.dorsalio.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.sg.dorsalio.R.id.recycler_view, 2);
        sViewsWithIds.put(com.sg.dorsalio.R.id.progress_bar, 3);
        sViewsWithIds.put(com.sg.dorsalio.R.id.no_data_found, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CaughtOnCameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CaughtOnCameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag so that only the binding tag from setRootTag remains.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with bit 0 and schedules the first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; each id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
