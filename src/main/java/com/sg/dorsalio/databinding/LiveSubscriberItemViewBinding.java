/*
 * Typed holder for the picture and name views of live_subscriber_item_view, with static factories.
 * The four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.live_subscriber_item_view and the two bind overloads in ViewDataBinding.bind with that
 * id; those without a component argument take DataBindingUtil's default component.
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

import com.sg.dorsalio.R;

/**
 * Base type for live_subscriber_item_view: one viewer row, picture and name.
 */
public abstract class LiveSubscriberItemViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (img_subscriber) by the subclass; tvSubscriberName comes from slot 2.
   */
  @NonNull
  public final ImageView imgSubscriber;

  @NonNull
  public final TextView tvSubscriberName;

  /**
   * Both views are stored as passed, before any factory returns the binding, so callers always see
   * them set.
   */
  protected LiveSubscriberItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSubscriber, TextView tvSubscriberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSubscriber = imgSubscriber;
    this.tvSubscriberName = tvSubscriberName;
  }

  @NonNull
  public static LiveSubscriberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSubscriberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params; if root is null none are applied.
    return ViewDataBinding.<LiveSubscriberItemViewBinding>inflateInternal(inflater, R.layout.live_subscriber_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveSubscriberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSubscriberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the row comes back unattached.
    return ViewDataBinding.<LiveSubscriberItemViewBinding>inflateInternal(inflater, R.layout.live_subscriber_item_view, null, false, bindingComponent);
  }

  public static LiveSubscriberItemViewBinding bind(@NonNull View view) {
    // Binds to an existing row view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSubscriberItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LiveSubscriberItemViewBinding)bind(bindingComponent, view, R.layout.live_subscriber_item_view);
  }
}
