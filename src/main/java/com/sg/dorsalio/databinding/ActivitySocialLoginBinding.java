/*
 * Declares the four text views of the social-login screen and the static entry points that either
 * inflate R.layout.activity_social_login or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because this type is abstract, the object returned is a
 * subclass instance, whose constructor hands the found views to the protected constructor here.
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
 * Base type for activity_social_login: the Google, Facebook and e-mail sign-in choices and the sign-up link.
 */
public abstract class ActivitySocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Stores the views handed in by a subclass; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected ActivitySocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmailLogin, TextView tvFacebook, TextView tvGoogle, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmailLogin = tvEmailLogin;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the tree is inflated standalone and the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, null, false, bindingComponent);
  }

  public static ActivitySocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding type to build for the view, and the cast
    // narrows the general result to this type.
    return (ActivitySocialLoginBinding)bind(bindingComponent, view, R.layout.activity_social_login);
  }
}
