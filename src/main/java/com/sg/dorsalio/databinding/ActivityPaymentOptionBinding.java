/*
 * Holds typed references to the three TextViews of R.layout.activity_payment_option and offers
 * static ways to get an instance: the inflate overloads build a new view tree, and bind wraps a
 * tree already inflated from that layout. Every path ends in a ViewDataBinding helper given this
 * layout's ID. The overloads without a component argument first fill in DataBindingUtil's default
 * component.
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
 * Base type for activity_payment_option: the package name and the card and Google Play rows.
 */
public abstract class ActivityPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView llGooglePlay;

  @NonNull
  public final TextView llStripePay;

  @NonNull
  public final TextView tvPackageName;

  /**
   * The subclass calls this once with the views it found; _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  protected ActivityPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llGooglePlay, TextView llStripePay, TextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGooglePlay = llGooglePlay;
    this.llStripePay = llStripePay;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the tree is inflated detached and without parent layout parameters, so the
    // caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, null, false, bindingComponent);
  }

  public static ActivityPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a tree inflated from activity_payment_option, because this
    // layout ID decides which binding DataBindingUtil builds before the cast.
    return (ActivityPaymentOptionBinding)bind(bindingComponent, view, R.layout.activity_payment_option);
  }
}
