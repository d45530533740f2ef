/*
 * Concrete binding for subscription_list_item: it finds the layout's views once, hands them to the
 * abstract parent, and runs a rebind cycle that does no view work. The static sViewsWithIds table
 * maps each view id to its slot in the array that mapBindings fills, and the constructor then
 * casts those slots into the parent's fields. The layout declares no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear a single dirty
 * flag.
 */
package com.sg.dorsalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold the views that have ids, and slot 0 is kept for the root. The count
        // of 15 passed to mapBindings must therefore stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_popular, 1);
        sViewsWithIds.put(R.id.cv_subscription_plan, 2);
        sViewsWithIds.put(R.id.rl_customer, 3);
        sViewsWithIds.put(R.id.iv_check_subscription, 4);
        sViewsWithIds.put(R.id.linPlan, 5);
        sViewsWithIds.put(R.id.tv_coins, 6);
        sViewsWithIds.put(R.id.tv_plan_desc, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tvActualAmount, 9);
        sViewsWithIds.put(R.id.tv_currency, 10);
        sViewsWithIds.put(R.id.tv_plan_price1, 11);
        sViewsWithIds.put(R.id.tv_plan_price2, 12);
        sViewsWithIds.put(R.id.tv_plan_per, 13);
        sViewsWithIds.put(R.id.tvCoinsDesc, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SubscriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array indexed by the slots above.
        // Chaining to the private constructor lets that array exist before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[2] is the CardView and goes first, while bindings[1] is tv_popular and goes
        // last. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout. Its plain tag is cleared, and setRootTag then records
        // this binding on the root so the library can find it again from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value that the field
            // initializer sets before invalidateAll replaces it.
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
            // Clearing the flag under the same lock that invalidateAll uses is the whole rebind;
            // there are no values to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
