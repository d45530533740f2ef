/*
 * Keeps typed references to the six views of R.layout.activity_signup, which are three EditTexts,
 * a back ImageView and two TextViews, and builds instances through static inflate and bind
 * factories. The factories without a component fetch DataBindingUtil's default one and delegate.
 * All of them end in ViewDataBinding calls given activity_signup's ID, so the concrete binding
 * chosen for that layout is returned under this type.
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
 * Base type for activity_signup: the name, e-mail and password form with the login link.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  /**
   * The parameters follow alphabetical field order, and the subclass supplies each one from its
   * mapped slot.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etName, EditText etPassword, ImageView ivBack, TextView tvLogin, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attach is false, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, bindingComponent);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    // Delegates with the default component, so the view should be the root of an activity_signup
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID selects the binding built for the view, and the result is cast to this type.
    return (ActivitySignupBinding)bind(bindingComponent, view, R.layout.activity_signup);
  }
}
