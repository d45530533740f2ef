/*
 * Concrete binding for the reset-password layout. The constructor maps the root and five id-tagged
 * views into a six-slot array and passes them to the base fields by slot. No variables or
 * expressions are bound. The single dirty bit therefore only marks a pending rebind: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class ActivityMailSentBindingImpl extends ActivityMailSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_otp, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.tv_reset_password, 4);
        sViewsWithIds.put(R.id.tv_resend_code, 5);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;

    public ActivityMailSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots means the root in slot 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMailSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvResendCode receives bindings[5] and tvResetPassword receives bindings[4], because the
        // slots follow the map above and not the parameter list.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // The root tag is cleared once mapping is done. setRootTag then stores this binding on the
        // root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows the flags to 0x1 and
        // queues a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
