/*
 * Binds content_main and its included bottom bar as one unit. The static tables put the bottom_bar
 * include in slot 1 and three id views in slots 2 to 4, and the constructor casts them for the
 * base class and keeps the root RelativeLayout. Invalidation, pending checks, the lifecycle owner
 * and binding passes are each forwarded to bottomBar, and an all-fields change reported by
 * bottomBar sets flag 0x1 through onFieldChange, so the parent marks itself dirty when its child
 * changes.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class ContentMainBindingImpl extends ContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: root 0, include 1, ids 2 to 4. The include entry says that inside
        // the root (index 0) the view tagged bottom_bar goes to slot 1 as a binding of
        // R.layout.bottom_bar, so bindings[1] holds a BottomBarBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_bar"},
            new int[] {1},
            new int[] {com.sg.dorsalio.R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sg.dorsalio.R.id.home_recycleviewList_celebList, 2);
        sViewsWithIds.put(com.sg.dorsalio.R.id.viewpager, 3);
        sViewsWithIds.put(com.sg.dorsalio.R.id.fab_create_post, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for bottomBar, which onFieldChange below routes
        // to onChangeBottomBar.
        super(bindingComponent, root, 1
            , (com.sg.dorsalio.databinding.BottomBarBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag in the mapping below; 0x1 is kept for bottomBar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the bottom bar.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.sg.dorsalio.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.sg.dorsalio.databinding.BottomBarBinding BottomBar, int fieldId) {
        // Only an all-fields notification marks the child dirty; any other field id returns false
        // and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before running the child's pass, so a change arriving during that pass
        // sets a fresh flag for the next one.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
