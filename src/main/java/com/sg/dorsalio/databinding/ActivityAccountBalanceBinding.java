/*
 * Gives the account balance screen typed handles on its four views and the ways to create them
 * from activity_account_balance. The inflate overloads either attach to a given parent or not. All
 * of them, like bind, reach ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component unless one is passed. ActivityAccountBalanceBindingImpl supplies the views to the
 * protected constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for activity_account_balance: the coin balance over the transaction list and its empty-state text.
 */
public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A RecyclerView; it shows nothing until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow the field order, not layout order; the subclass maps slots to them.
   */
  protected ActivityAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvTransactions, TextView tvBalance, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTransactions = rvTransactions;
    this.tvBalance = tvBalance;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root, so the new view has no parent and no parent-derived layout parameters.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, bindingComponent);
  }

  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBalanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_account_balance; the result is cast to this type.
    return (ActivityAccountBalanceBinding)bind(bindingComponent, view, R.layout.activity_account_balance);
  }
}
