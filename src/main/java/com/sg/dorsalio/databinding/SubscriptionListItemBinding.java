/*
 * Holds typed references to the fourteen named views of the subscription_list_item layout, and
 * offers static factories that either inflate that layout or wrap a tree that is already inflated.
 * Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. Those twins call ViewDataBinding's inflateInternal or bind
 * with R.layout.subscription_list_item. The concrete subclass passes the views to the protected
 * constructor, so each field is set once and never changes after that.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sg.dorsalio.R;

public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubscriptionPlan;

  @NonNull
  public final AppCompatImageView ivCheckSubscription;

  @NonNull
  public final LinearLayout linPlan;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final MaterialTextView tvPlanPer;

  @NonNull
  public final TextView tvPlanPrice1;

  @NonNull
  public final MaterialTextView tvPlanPrice2;

  @NonNull
  public final TextView tvPopular;

  /**
   * Called only by the concrete subclass, which passes views it has cast from its mapped array.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. Several parameters share the TextView or MaterialTextView type, so passing
   * them in the wrong order still compiles but fills the wrong field.
   */
  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubscriptionPlan, AppCompatImageView ivCheckSubscription, LinearLayout linPlan,
      LinearLayout llPrice, RelativeLayout rlCustomer, TextView tvActualAmount, TextView tvCoins,
      TextView tvCoinsDesc, MaterialTextView tvCurrency, TextView tvPlanDesc,
      MaterialTextView tvPlanPer, TextView tvPlanPrice1, MaterialTextView tvPlanPrice2,
      TextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubscriptionPlan = cvSubscriptionPlan;
    this.ivCheckSubscription = ivCheckSubscription;
    this.linPlan = linPlan;
    this.llPrice = llPrice;
    this.rlCustomer = rlCustomer;
    this.tvActualAmount = tvActualAmount;
    this.tvCoins = tvCoins;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvCurrency = tvCurrency;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanPer = tvPlanPer;
    this.tvPlanPrice1 = tvPlanPrice1;
    this.tvPlanPrice2 = tvPlanPrice2;
    this.tvPopular = tvPopular;
  }

  /**
   * As with LayoutInflater, attachToRoot false uses root only to build layout parameters for the
   * new tree, while true also adds the tree to root as a child.
   */
  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the returned root
   * view.
   */
  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, null, false, _bindingComponent);
  }

  /**
   * Wraps a subscription_list_item tree that already exists instead of inflating a new one. The
   * layout id passed on tells the library which binding class to build for that view.
   */
  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (SubscriptionListItemBinding)bind(_bindingComponent, view, R.layout.subscription_list_item);
  }
}
