/*
 * Concrete binding for celebyte_request_message: one pass over the view tree fills a 25-slot
 * array, and the private constructor casts each slot to its view type and hands it to the parent.
 * Afterwards the class only keeps a dirty flag. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, because
 * no variable or observable field is bound. The slot numbers in sViewsWithIds and the indexes read
 * in the constructor must stay in step, or views go to the wrong fields or fail their casts.
 */
package com.sg.dorsalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public class CelebyteRequestMessageBindingImpl extends CelebyteRequestMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids run from 1 to 24. For example, write_msg at slot 4 is cast to
    // EditText and passed last, as writeMsg.
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.rel1, 3);
    sViewsWithIds.put(R.id.write_msg, 4);
    sViewsWithIds.put(R.id.text_count, 5);
    sViewsWithIds.put(R.id.rel2, 6);
    sViewsWithIds.put(R.id.date_layout, 7);
    sViewsWithIds.put(R.id.date_day, 8);
    sViewsWithIds.put(R.id.date_month, 9);
    sViewsWithIds.put(R.id.date_year, 10);
    sViewsWithIds.put(R.id.ll_mobile, 11);
    sViewsWithIds.put(R.id.spinner_country, 12);
    sViewsWithIds.put(R.id.tv_country_code, 13);
    sViewsWithIds.put(R.id.et_mob_num, 14);
    sViewsWithIds.put(R.id.rel3, 15);
    sViewsWithIds.put(R.id.mob_num, 16);
    sViewsWithIds.put(R.id.rel5, 17);
    sViewsWithIds.put(R.id.chk_terms_cond, 18);
    sViewsWithIds.put(R.id.tv_terms_condition, 19);
    sViewsWithIds.put(R.id.chk_mkt_pvt, 20);
    sViewsWithIds.put(R.id.ll_request_celebyte, 21);
    sViewsWithIds.put(R.id.tv_request_now_cost, 22);
    sViewsWithIds.put(R.id.tv_book_now, 23);
    sViewsWithIds.put(R.id.rel6, 24);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CelebyteRequestMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: the root plus the 24 ids above. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private CelebyteRequestMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.EditText) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.EditText) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; the binding itself is attached to the root by setRootTag on the
    // next line.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the requested rebind sees every field assigned; it also turns the all-ones
    // initial flags into 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set here, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings; the flag change above is made under the lock first.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable is kept, and the call reports true for any id.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the whole effect, so hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
