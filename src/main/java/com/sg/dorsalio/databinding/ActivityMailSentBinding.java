/*
 * Exposes the five views of the reset-password layout and static factories that inflate
 * R.layout.activity_mail_sent or wrap an existing tree of it. All factory paths converge on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass assigns each view once in its constructor.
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
 * Binding for R.layout.activity_mail_sent: reset code, new password and the reset button.
 */
public abstract class ActivityMailSentBinding extends ViewDataBinding {
  /**
   * Non-null and final. The subclass fills this field from slot 2 of its mapped view array.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * Arguments arrive in this order: code field, password field, back icon, resend link, reset
   * button. The subclass must supply each one from the matching slot.
   */
  protected ActivityMailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtp, EditText etPassword, ImageView ivBack, TextView tvResendCode,
      TextView tvResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvResendCode = tvResendCode;
    this.tvResetPassword = tvResetPassword;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the root view
   * itself.
   */
  @NonNull
  public static ActivityMailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMailSentBinding>inflateInternal(inflater, R.layout.activity_mail_sent, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container yet.
   */
  @NonNull
  public static ActivityMailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMailSentBinding>inflateInternal(inflater, R.layout.activity_mail_sent, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_mail_sent tree. The default component is
   * used.
   */
  @NonNull
  public static ActivityMailSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailSentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMailSentBinding)bind(bindingComponent, view, R.layout.activity_mail_sent);
  }
}
