/*
 * Turns an inflated form layout, with day labels tv_mon to tv_sun, duration, cost, email, country,
 * phone, message, terms check box and book-now row, into the view fields of
 * ActivityVideoCallRequestBinding. The public constructor has mapBindings walk the root into a
 * 21-slot array using the static id table, and the private constructor casts those slots into the
 * base constructor. Nothing is bound to data, so the dirty flag only records whether a scheduled
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class ActivityVideoCallRequestBindingImpl extends ActivityVideoCallRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the 20 ids take slots 1 to 20 with no gaps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.tv_mon, 2);
        sViewsWithIds.put(R.id.tv_tue, 3);
        sViewsWithIds.put(R.id.tv_wed, 4);
        sViewsWithIds.put(R.id.tv_thu, 5);
        sViewsWithIds.put(R.id.tv_fri, 6);
        sViewsWithIds.put(R.id.tv_sat, 7);
        sViewsWithIds.put(R.id.tv_sun, 8);
        sViewsWithIds.put(R.id.et_duration, 9);
        sViewsWithIds.put(R.id.tv_cost, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.spinner_country, 12);
        sViewsWithIds.put(R.id.tv_country_code, 13);
        sViewsWithIds.put(R.id.et_mob_num, 14);
        sViewsWithIds.put(R.id.write_msg, 15);
        sViewsWithIds.put(R.id.text_count, 16);
        sViewsWithIds.put(R.id.chk_terms_cond, 17);
        sViewsWithIds.put(R.id.tv_terms_cond, 18);
        sViewsWithIds.put(R.id.ll_book_now, 19);
        sViewsWithIds.put(R.id.tv_book_now, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoCallRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 ids; a new id at slot 21 would need this raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: slot 1 (button_back)
        // is first and slot 17 (chk_terms_cond) second. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckBox) bindings[17]
            , (Spinner) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[19]
            , (Spinner) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a pass that ends in executeBindings,
        // rather than running it here.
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
        // No variable is kept; any id is reported as set and the value is ignored.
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
