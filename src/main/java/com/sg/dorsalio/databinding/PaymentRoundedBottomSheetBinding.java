/*
 * Abstract binding type for the payment sheet layout: it holds the six view references as final
 * public fields, which the protected constructor sets once. Its static factories either inflate
 * the layout or attach to a view that is already inflated. The three-argument and one-argument
 * inflate calls fill in DataBindingUtil's default component and fall through to the deprecated
 * overloads, which call inflateInternal with R.layout.payment_rounded_bottom_sheet. bind follows
 * the same pattern through ViewDataBinding.bind and casts the result.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for payment_rounded_bottom_sheet: the price text, balance, low-balance note, the action
 * button and the close icon inside the rounded panel.
 */
public abstract class PaymentRoundedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseRl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvChallengePrice;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvLowBalance;

  @NonNull
  public final TextView tvRechargeToken;

  /**
   * Subclasses pass the views they located in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the implementation sets it to 0.
   */
  protected PaymentRoundedBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseRl, ImageView imgClose, TextView tvChallengePrice,
      TextView tvCurrentBalance, TextView tvLowBalance, TextView tvRechargeToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRl = baseRl;
    this.imgClose = imgClose;
    this.tvChallengePrice = tvChallengePrice;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvLowBalance = tvLowBalance;
    this.tvRechargeToken = tvRechargeToken;
  }

  @NonNull
  public static PaymentRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root still lets the parent's layout params apply
    // to the sheet's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PaymentRoundedBottomSheetBinding>inflateInternal(inflater, R.layout.payment_rounded_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is returned detached and gets no layout params from a
    // container.
    return ViewDataBinding.<PaymentRoundedBottomSheetBinding>inflateInternal(inflater, R.layout.payment_rounded_bottom_sheet, null, false, bindingComponent);
  }

  public static PaymentRoundedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentRoundedBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PaymentRoundedBottomSheetBinding)bind(bindingComponent, view, R.layout.payment_rounded_bottom_sheet);
  }
}
