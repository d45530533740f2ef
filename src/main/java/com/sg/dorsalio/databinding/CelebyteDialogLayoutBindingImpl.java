/*
 * Concrete binding for celebyte_dialog_layout: it walks the inflated tree once to collect the root
 * and 17 views that have ids, passes them to the parent constructor, and then keeps a single dirty
 * bit that schedules and clears a rebind. No variables or observable fields are bound, so
 * executeBindings only clears the flag and the views keep the values the layout gave them.
 * sViewsWithIds maps each view id to a slot in the bindings array, and every slot must match the
 * cast the private constructor applies to it.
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

public class CelebyteDialogLayoutBindingImpl extends CelebyteDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so ids start at 1. For example, down_arrow is stored at slot
    // 12, and bindings[12] becomes the first view argument, downArrow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_celebyte_subscriber, 1);
    sViewsWithIds.put(R.id.lay1, 2);
    sViewsWithIds.put(R.id.top_arrow_subscriber, 3);
    sViewsWithIds.put(R.id.down_arrow_subscriber, 4);
    sViewsWithIds.put(R.id.ll_request_now, 5);
    sViewsWithIds.put(R.id.tv_request_now_cost, 6);
    sViewsWithIds.put(R.id.lay3, 7);
    sViewsWithIds.put(R.id.lay4, 8);
    sViewsWithIds.put(R.id.ll_my_celebyte_request, 9);
    sViewsWithIds.put(R.id.ll_celebyte_celebrity, 10);
    sViewsWithIds.put(R.id.top_arrow, 11);
    sViewsWithIds.put(R.id.down_arrow, 12);
    sViewsWithIds.put(R.id.ll_my, 13);
    sViewsWithIds.put(R.id.ll_my_celebyte, 14);
    sViewsWithIds.put(R.id.rl_your_celebyte, 15);
    sViewsWithIds.put(R.id.view_all, 16);
    sViewsWithIds.put(R.id.post_recycleview_list, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CelebyteDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array length: the root in slot 0 plus slots 1 to 17 from sViewsWithIds. sIncludes
    // is null, so no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CelebyteDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable field is tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag the root carried; setRootTag then records this binding on the root so
    // it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs only after every field is assigned, so the first rebind it requests sees a complete
    // binding; it replaces the all-ones initial flags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings; the flag has already been set under the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, for example right after invalidateAll
      // sets 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Nothing is stored, and every id, known or not, gets true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no field registered there is nothing to react to, and false requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only marks them clean, and
        // after that hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
