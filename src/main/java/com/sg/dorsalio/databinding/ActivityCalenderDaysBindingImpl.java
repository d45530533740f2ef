/*
 * Finds the views of activity_calender_days by id and passes them to the base binding type. A
 * static table assigns each view id a slot number, and mapBindings walks the inflated tree to fill
 * an array by slot. The private constructor then passes those slots to the base fields, keeps the
 * root LinearLayout and marks the binding dirty. The layout binds no variables or expressions, so
 * each binding pass only clears that dirty mark and changes no view.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * One dirty bit makes up the whole binding state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
public class ActivityCalenderDaysBindingImpl extends ActivityCalenderDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so the id slots start at 1. Each slot must be unique
        // and lower than the array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.ct_mon, 2);
        sViewsWithIds.put(R.id.ct_tue, 3);
        sViewsWithIds.put(R.id.ct_wed, 4);
        sViewsWithIds.put(R.id.ct_thu, 5);
        sViewsWithIds.put(R.id.ct_fri, 6);
        sViewsWithIds.put(R.id.ct_sat, 7);
        sViewsWithIds.put(R.id.ct_sun, 8);
        sViewsWithIds.put(R.id.ll_save_now, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCalenderDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus the nine id slots, 1 through 9. Adding an id to the
        // table means raising this size to cover the new highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCalenderDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots jump around because the base parameters are alphabetical. For example, ctFri
        // is the second parameter and receives bindings[6], because the table maps R.id.ct_fri to
        // 6. The 0 passed here means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckedTextView) bindings[6]
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[7]
            , (CheckedTextView) bindings[8]
            , (CheckedTextView) bindings[5]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings used while matching views. setRootTag then
        // records this binding on the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so that hasPendingBindings reports true until the first scheduled
        // pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock, and requestRebind is called only
                // after the lock is released.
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
        // With a local field count of 0, no observable is registered, so no change can arrive and
        // returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flag to 0, which ends the pending
            // state reported above.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
