/*
 * Connects an inflated message row, rooted at a LinearLayout, to the nine fields of
 * ChatMessageListViewBinding. mapBindings fills a 10-slot array from the id table, and the private
 * constructor casts slots 1 to 9 into the base constructor while keeping slot 0 as the root. No
 * variables are bound, so the dirty flag just marks a pass as pending from invalidateAll until
 * executeBindings clears it.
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

public class ChatMessageListViewBindingImpl extends ChatMessageListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rl_receiver starts at slot 1 and rl_sender at slot 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_receiver, 1);
        sViewsWithIds.put(R.id.comment_user_image, 2);
        sViewsWithIds.put(R.id.tv_user_comment, 3);
        sViewsWithIds.put(R.id.img_media, 4);
        sViewsWithIds.put(R.id.tv_comment_time, 5);
        sViewsWithIds.put(R.id.rl_sender, 6);
        sViewsWithIds.put(R.id.tv_sender_comment, 7);
        sViewsWithIds.put(R.id.img_media_sender, 8);
        sViewsWithIds.put(R.id.tv_sender_comment_time, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ChatMessageListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine ids; a new id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use base parameter order, not slot order: slot 2 (comment_user_image) is first
        // and slot 3 (tv_user_comment) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // The root must be a LinearLayout, or the cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any id is reported as set; nothing is stored.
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
