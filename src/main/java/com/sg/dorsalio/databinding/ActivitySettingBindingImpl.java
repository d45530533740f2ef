/*
 * Concrete settings binding that wraps the included action bar. mapBindings binds the include into
 * slot 1 alongside the seven ID-mapped views, and the constructor declares one local field for it.
 * Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also acts on
 * actionBar, which keeps the nested binding in step with this one. Bit 0x1 marks an action bar
 * change and bit 0x2 a full invalidation; executeBindings clears both and then runs the include's
 * pending bindings.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 matches the bindings array size. setIncludes(0, ...) says that the view at slot 0, the
        // root, holds one include named action_bar_common, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_common"},
            new int[] {1},
            new int[] {com.sg.dorsalio.R.layout.action_bar_common});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 8, after the include's slot 1.
        sViewsWithIds.put(com.sg.dorsalio.R.id.rb_english, 2);
        sViewsWithIds.put(com.sg.dorsalio.R.id.rb_spanish, 3);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_change_password, 4);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_privacy, 5);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_tc, 6);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_logout, 7);
        sViewsWithIds.put(com.sg.dorsalio.R.id.version_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one local field, and onFieldChange treats field 0 as actionBar.
        super(bindingComponent, root, 1
            , (com.sg.dorsalio.databinding.ActionBarCommonBinding) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; the action bar's own flags are reset by its invalidateAll, which
                // is called next.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flag is
        // zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe with one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.sg.dorsalio.databinding.ActionBarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.sg.dorsalio.databinding.ActionBarCommonBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and is reported as handled; any other
        // fieldId returns false.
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
        // Nothing is stored, and every variableId is reported as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. This binding has no expressions of its own, so the
        // include's pass is its only work.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
