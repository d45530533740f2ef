/*
 * Exposes the three TextViews of transaction_item_view as final fields and provides inflate and
 * bind factories for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to deprecated twins. Those twins call ViewDataBinding's
 * inflateInternal or bind with R.layout.transaction_item_view, and the concrete subclass fills the
 * fields through the protected constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public abstract class TransactionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTimeOrder;

  @NonNull
  public final TextView detailOrder;

  @NonNull
  public final TextView detailOrderId;

  /**
   * The subclass passes the views in the order dateTimeOrder, detailOrder, detailOrderId. All
   * three share the TextView type, so swapped arguments would compile and silently fill the wrong
   * field.
   */
  protected TransactionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeOrder, TextView detailOrder, TextView detailOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeOrder = dateTimeOrder;
    this.detailOrder = detailOrder;
    this.detailOrderId = detailOrderId;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated row; with true,
   * the row is also added to root as a child.
   */
  @NonNull
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return ViewDataBinding.<TransactionItemViewBinding>inflateInternal(inflater, R.layout.transaction_item_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    return ViewDataBinding.<TransactionItemViewBinding>inflateInternal(inflater, R.layout.transaction_item_view, null, false, _bindingComponent);
  }

  /**
   * Builds a binding over a transaction_item_view tree that already exists, using the default
   * component.
   */
  public static TransactionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemViewBinding bind(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (TransactionItemViewBinding)bind(_bindingComponent, view, R.layout.transaction_item_view);
  }
}
