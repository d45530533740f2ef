/*
 * Binds the activity_camera layout by matching view ids to fixed slots and handing the matched
 * views to the base type. The static table numbers the twenty ids from 1 to 20, mapBindings fills
 * a 21-entry array from the inflated tree, and the private constructor passes each entry to its
 * field and keeps the root FrameLayout. No variables or expressions are bound, so the dirty flag
 * only moves from set to cleared and no view is updated by a binding pass.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.R;

/**
 * Keeps one dirty bit as its entire binding state.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays reserved for the root, so ids take slots 1 through 20, and each slot number
        // appears only once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_camera_preview, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.camera_close_button, 3);
        sViewsWithIds.put(R.id.camera_torch_button, 4);
        sViewsWithIds.put(R.id.rl_timer, 5);
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.img_pick_from_gallery, 7);
        sViewsWithIds.put(R.id.photo_button, 8);
        sViewsWithIds.put(R.id.video_button, 9);
        sViewsWithIds.put(R.id.facing_back_button, 10);
        sViewsWithIds.put(R.id.rl_gallery_preview, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.img_next, 13);
        sViewsWithIds.put(R.id.img_selected_image, 14);
        sViewsWithIds.put(R.id.rl_video_view, 15);
        sViewsWithIds.put(R.id.videoView, 16);
        sViewsWithIds.put(R.id.img_play, 17);
        sViewsWithIds.put(R.id.rv_gallery, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.rl_progress_bar, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is one root slot plus twenty id slots. This size must stay above the highest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's alphabetical parameters, not the slot
        // numbers. For example, cameraCloseButton comes first and takes bindings[3], while
        // rlCameraPreview, the eleventh argument, takes bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (PreviewView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[18]
            , (TabLayout) bindings[19]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (VideoView) bindings[16]
            );
        // The root is cast to FrameLayout, so the top element of activity_camera must be a
        // FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock, and requestRebind runs after the
                // lock is released.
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
        // Nothing is observed, because the base received 0 local fields, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
