/*
 * Concrete binding for the main layout, which includes app_bar_main. The constructor maps three
 * slots: the root drawer, the included app bar binding and the navigation view. Dirty bit 1 (0x2)
 * marks a full invalidation, and bit 0 (0x1) marks a change reported by the app bar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * appBarMain, so the included layout is refreshed and queried together with this one.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 (the root) includes app_bar_main, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {com.sg.dorsalio.R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Only the navigation view is found by id. It goes to slot 2.
        sViewsWithIds.put(com.sg.dorsalio.R.id.nav_view, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, included binding and navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field (the app bar binding, watched as field 0). bindings[1] holds a binding
        // object, not a view.
        super(bindingComponent, root, 1
            , (com.sg.dorsalio.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the root drawer's tag after mapping. setRootTag then records this binding on the
        // root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2) and then cascades the invalidation to the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts as pending here, even when this binding's own
        // flags are 0.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.sg.dorsalio.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.sg.dorsalio.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a specific field id returns
        // false and leaves the flags alone. Example: after invalidateAll the flags are 0x2, and an
        // _all change raises them to 0x3.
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
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits, for example from 0x3 to 0, before running any pending bindings of
            // the app bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
