/*
 * Abstract binding type for the selection row layout: the protected constructor stores the check
 * box, the row's relative layout and the label as final fields. Static factories inflate
 * R.layout.selection_adapter or bind a view already built from it. The factories without a
 * component argument look up DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for one selectable option row: a check box and its label.
 */
public abstract class SelectionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvTagName;

  /**
   * The implementation passes slot 2 as the check box, slot 1 as the row layout and slot 3 as the
   * label, so parameter order is not slot order.
   */
  protected SelectionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RelativeLayout rlTag, TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rlTag = rlTag;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies the parent's layout params to the row
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelectionAdapterBinding>inflateInternal(inflater, R.layout.selection_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelectionAdapterBinding>inflateInternal(inflater, R.layout.selection_adapter, null, false, bindingComponent);
  }

  public static SelectionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the binding that ViewDataBinding.bind returns for this layout id.
    return (SelectionAdapterBinding)bind(bindingComponent, view, R.layout.selection_adapter);
  }
}
