/*
 * Declares the subscription screen's back image and plan RecyclerView, along with the static ways
 * to obtain a binding for R.layout.activity_subscription. Inflating builds the view tree and the
 * binding together, while bind wraps a tree that already exists. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin, which supplies the
 * layout id to ViewDataBinding.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for activity_subscription: the back button and the plan list.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as RecyclerView, so callers set its adapter and layout manager through this field;
   * neither this type nor its subclass fills it.
   */
  @NonNull
  public final RecyclerView rvSubscriptionPackages;

  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvSubscriptionPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvSubscriptionPackages = rvSubscriptionPackages;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, true adds the new tree to it and false uses it only for layout params;
    // with a null root, neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, bindingComponent);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library building the binding type registered for
    // activity_subscription.
    return (ActivitySubscriptionBinding)bind(bindingComponent, view, R.layout.activity_subscription);
  }
}
