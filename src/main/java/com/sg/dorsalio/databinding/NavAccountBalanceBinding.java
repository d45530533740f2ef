/*
 * Wraps nav_account_balance, whose only exposed view is the navTotalCoin TextView, and supplies
 * the static inflate and bind overloads for it. Inflating and binding both end in ViewDataBinding
 * keyed by R.layout.nav_account_balance, which yields the subclass that locates the view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.sg.dorsalio.R;

/**
 * Binding for R.layout.nav_account_balance, the coin count shown in the drawer's first row.
 */
public abstract class NavAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView navTotalCoin;

  /**
   * The single TextView arrives already found and cast; nothing else is stored here.
   */
  protected NavAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navTotalCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTotalCoin = navTotalCoin;
  }

  @NonNull
  public static NavAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true places the inflated tree inside root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<NavAccountBalanceBinding>inflateInternal(inflater, R.layout.nav_account_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give an unattached tree.
    return ViewDataBinding.<NavAccountBalanceBinding>inflateInternal(inflater, R.layout.nav_account_balance, null, false, bindingComponent);
  }

  @NonNull
  public static NavAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavAccountBalanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Narrows the binding the library returns for view under nav_account_balance to this type.
    return (NavAccountBalanceBinding)bind(bindingComponent, view, R.layout.nav_account_balance);
  }
}
