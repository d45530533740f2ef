/*
 * Abstract binding type for the selection sheet layout: the protected constructor stores the
 * option list and two text views as final fields. Static factories produce an instance by
 * inflating R.layout.selection_bottom_sheet or by binding a view already inflated from it. Each
 * overload without a component argument resolves DataBindingUtil's default component and forwards
 * to its deprecated counterpart, which makes the actual call into ViewDataBinding.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Binding for the selection sheet: a title, the option list and a proceed button.
 */
public abstract class SelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectionOptions;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSelectionType;

  /**
   * A subclass supplies the three views found in the inflated tree, together with the number of
   * observable fields ViewDataBinding should track.
   */
  protected SelectionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelectionOptions, TextView tvProceed, TextView tvSelectionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectionOptions = rvSelectionOptions;
    this.tvProceed = tvProceed;
    this.tvSelectionType = tvSelectionType;
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false still gives the inflated sheet the parent's layout
    // params.
    return ViewDataBinding.<SelectionBottomSheetBinding>inflateInternal(inflater, R.layout.selection_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the result stands alone and the caller decides
    // where it goes.
    return ViewDataBinding.<SelectionBottomSheetBinding>inflateInternal(inflater, R.layout.selection_bottom_sheet, null, false, bindingComponent);
  }

  public static SelectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SelectionBottomSheetBinding)bind(bindingComponent, view, R.layout.selection_bottom_sheet);
  }
}
