/*
 * Gives typed access to the password reset screen's views after R.layout.activity_forgot_password
 * is inflated or bound. The static inflate and bind overloads all go through ViewDataBinding with
 * this layout id. The concrete subclass finds the five views and hands them to the protected
 * constructor, which stores them in public final fields for screen code to use.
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
 * Binding for R.layout.activity_forgot_password: e-mail field, send button and login link.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendMail;

  /**
   * The subclass supplies the views in this order. tvHead, tvLogin and tvSendMail are all
   * TextViews, so a swapped argument would still compile.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMail, ImageView ivBack, TextView tvHead, TextView tvLogin, TextView tvSendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMail = etMail;
    this.ivBack = ivBack;
    this.tvHead = tvHead;
    this.tvLogin = tvLogin;
    this.tvSendMail = tvSendMail;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attachment, the returned root is unparented until the caller adds
    // it.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only if view is the root of an activity_forgot_password layout.
    return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
  }
}
