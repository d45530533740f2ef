/*
 * Finds the views of celebyte_class_fragment in one walk, including a RelativeLayout at slot 1
 * that hosts the included celebyte_dialog_layout, and passes them to the parent. State is a
 * two-bit dirty mask kept under synchronized(this): bit 1 means a full rebind, and bit 0 means a
 * change reported by the include through onFieldChange at local field 0. No variables are bound,
 * so executeBindings only clears the mask and runs the include. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach that include.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class CelebyteClassFragmentBindingImpl extends CelebyteClassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots; the include sits inside the view at slot 1 and its binding goes to slot 2, so
        // bindings[2] is cast to the dialog binding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"celebyte_dialog_layout"},
            new int[] {2},
            new int[] {com.sg.dorsalio.R.layout.celebyte_dialog_layout});
        // Maps view ids to slots 3 to 8; slots 0 and 1 hold the root and the include's host, which
        // need no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sg.dorsalio.R.id.videoView, 3);
        sViewsWithIds.put(com.sg.dorsalio.R.id.activity_main, 4);
        sViewsWithIds.put(com.sg.dorsalio.R.id.home_recycleviewList_celebList, 5);
        sViewsWithIds.put(com.sg.dorsalio.R.id.bg_image_celebyte, 6);
        sViewsWithIds.put(com.sg.dorsalio.R.id.img_volume, 7);
        sViewsWithIds.put(com.sg.dorsalio.R.id.fullscreen, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Host of the include; it is kept so its layout tag can be cleared, and nothing else here
     * reads it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CelebyteClassFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CelebyteClassFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the include at local id 0.
        super(bindingComponent, root, 1
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.sg.dorsalio.databinding.CelebyteDialogLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.VideoView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both the root and the slot-1 host carry layout tags, and both are cleared here before
        // setRootTag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind; bit 0 is left for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so both bindings rebind on the next pass.
        celebyteDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include also counts as pending here.
        if (celebyteDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        celebyteDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCelebyteDialog((com.sg.dorsalio.databinding.CelebyteDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCelebyteDialog(com.sg.dorsalio.databinding.CelebyteDialogLayoutBinding CelebyteDialog, int fieldId) {
        // Only a whole-object change sets bit 0 and returns true, which prompts a rebind; other
        // field ids are ignored.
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
        // No variables are stored; every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change it reports during its run leaves a
            // fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(celebyteDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): celebyteDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
