/*
 * Concrete binding for a video call screen that embeds video_call_dialog_layout as a child
 * binding. mapBindings fills a nine-slot array: 0 is the root, 1 the RelativeLayout holding the
 * include, 2 the child binding, and 3 to 8 the views found by id. Invalidation, pending checks,
 * the lifecycle owner and binding passes are all passed on to the child, so the pair acts as one
 * binding. Local field 0 is the child, whose whole-object change marks this binding dirty.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.BR;

public class VideoCallFragmentBindingImpl extends VideoCallFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1. Its tag name, target slot 2 and layout id tell
        // mapBindings to bind the included root as a child binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"video_call_dialog_layout"},
            new int[] {2},
            new int[] {com.sg.dorsalio.R.layout.video_call_dialog_layout});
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public VideoCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the child. Views go in the base constructor's order, so slot 4 is
        // passed first and the child from slot 2 is sixth.
        super(bindingComponent, root, 1
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.sg.dorsalio.databinding.VideoCallDialogLayoutBinding) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag in the mapping below. The child is
                // invalidated too, so its next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        videoCallDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work pending also counts, so anyone waiting on this binding waits on both.
        if (videoCallDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow this one.
        videoCallDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCallDialog((com.sg.dorsalio.databinding.VideoCallDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCallDialog(com.sg.dorsalio.databinding.VideoCallDialogLayoutBinding VideoCallDialog, int fieldId) {
        // Only a whole-object change of the child sets flag 0 and is reported as handled. Any
        // other field id returns false.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(videoCallDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCallDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
