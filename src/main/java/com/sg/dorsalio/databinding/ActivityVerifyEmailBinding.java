/*
 * Exposes the verify-email screen's code field, back image, and proceed and resend-code text
 * views, plus factories tied to R.layout.activity_verify_email. inflate builds the views and the
 * binding in one step, while bind creates a binding for views already inflated from that layout.
 * Both paths end in ViewDataBinding static helpers. DataBindingUtil.getDefaultComponent() is
 * filled in when the caller gives no component.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for R.layout.activity_verify_email: the e-mailed code and its proceed button.
 */
public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  /**
   * The entered code is read from this EditText's text; the binding holds no other copy of it.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Constructor parameters follow field-name order, which differs from the slot order in the
   * subclass's id table.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp, ImageView ivBack, TextView tvProceed, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.tvProceed = tvProceed;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates standalone: no parent is used and nothing is attached.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here selects which binding type the library creates for the view, and
    // the cast narrows it to this type.
    return (ActivityVerifyEmailBinding)bind(bindingComponent, view, R.layout.activity_verify_email);
  }
}
