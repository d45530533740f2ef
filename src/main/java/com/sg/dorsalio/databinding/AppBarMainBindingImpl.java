/*
 * Finds every view of app_bar_main in one walk of the tree and hands them to the abstract parent.
 * Pending work is tracked in a two-bit dirty mask, and the methods read and write mDirtyFlags only
 * inside synchronized(this). No variables are bound here, so a binding pass just clears the mask
 * and runs the included content_main binding. Work arrives two ways: invalidateAll marks this
 * binding and the include dirty and asks for a rebind, while a change reported by the include
 * comes in through onFieldChange at local field 0 and sets bit 0.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots; the include entry says the root view (slot 0) holds
        // content_main, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {1},
            new int[] {com.sg.dorsalio.R.layout.content_main});
        // Maps view ids to slots 2 to 13; mapBindings puts each view carrying one of these ids
        // into its slot, and the constructor's casts rely on these exact numbers, e.g. slot 2 is
        // the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sg.dorsalio.R.id.toolbar, 2);
        sViewsWithIds.put(com.sg.dorsalio.R.id.icon_coin, 3);
        sViewsWithIds.put(com.sg.dorsalio.R.id.icon_coin_img, 4);
        sViewsWithIds.put(com.sg.dorsalio.R.id.icon_coin_text, 5);
        sViewsWithIds.put(com.sg.dorsalio.R.id.menu_icon_sett, 6);
        sViewsWithIds.put(com.sg.dorsalio.R.id.rl_con_call, 7);
        sViewsWithIds.put(com.sg.dorsalio.R.id.img_con_call, 8);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_con_call, 9);
        sViewsWithIds.put(com.sg.dorsalio.R.id.rl_go_live, 10);
        sViewsWithIds.put(com.sg.dorsalio.R.id.img_celeb, 11);
        sViewsWithIds.put(com.sg.dorsalio.R.id.tv_live, 12);
        sViewsWithIds.put(com.sg.dorsalio.R.id.img_live_blink, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill a 14-entry array before the private constructor runs, so every
        // view field can be final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, id 0, is contentmain,
        // matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sg.dorsalio.databinding.ContentMainBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then tags root with this binding so
        // DataBindingUtil can return it for that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full rebind and bit 0 is left for include changes; assigning
                // rather than OR-ing drops any earlier bits, which a pass clears all together
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both bindings rebind on the next pass.
        contentmain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts, e.g. a mask of 0 with contentmain dirty
        // returns true.
        if (contentmain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentmain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentmain((com.sg.dorsalio.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentmain(com.sg.dorsalio.databinding.ContentMainBinding Contentmain, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which makes the
        // library request a rebind; any other field id is ignored.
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
        // This binding keeps no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the include runs, so a change the include reports during
            // its run sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentmain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentmain
        flag 1 (0x2L): null
    flag mapping end*/
}
