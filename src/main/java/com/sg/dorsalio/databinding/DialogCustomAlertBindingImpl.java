/*
 * Concrete DialogCustomAlertBinding for a layout rooted in a CardView. mapBindings walks the view
 * tree once and places the heading, message and OK views in slots 1 to 3. The constructor casts
 * them into the superclass fields, tags the root with this binding and calls invalidateAll to
 * queue the first rebind. With no variables or observed fields, the dirty bit is the only state,
 * and executeBindings just clears it.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class DialogCustomAlertBindingImpl extends DialogCustomAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot indices must match the bindings[] reads in the private constructor; slot 0 is
        // reserved for the root, hence the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.heading_txt, 1);
        sViewsWithIds.put(R.id.msg_txt, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
    }
    // views
    @NonNull
    private final CardView rootCardView;

    public DialogCustomAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCustomAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough because no other flag bits are used; the starting
                // all-ones value is narrowed to 1 when the constructor calls this.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
