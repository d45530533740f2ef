/*
 * Holds typed references to the settings layout's two RadioButtons, five TextViews and the binding
 * of its included action bar, and supplies inflate and bind factories keyed to
 * R.layout.activity_setting. Unlike the plain view fields, actionBar is itself a binding, so the
 * constructor links it to this one as a contained binding. The concrete subclass then forwards
 * invalidation, pending checks, the lifecycle owner and execution to it.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for R.layout.activity_setting, with the included action_bar_common binding.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView versionDetails;

  /**
   * A nested binding for the included layout, not a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ActionBarCommonBinding actionBar;

  /**
   * actionBar leads the parameters, ahead of the view fields, which follow alphabetical order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarCommonBinding actionBar, RadioButton rbEnglish, RadioButton rbSpanish,
      TextView tvChangePassword, TextView tvLogout, TextView tvPrivacy, TextView tvTc,
      TextView versionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks actionBar as contained in this binding, so its rebind requests are passed up to this
    // one.
    setContainedBinding(this.actionBar);
    this.rbEnglish = rbEnglish;
    this.rbSpanish = rbSpanish;
    this.tvChangePassword = tvChangePassword;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvTc = tvTc;
    this.versionDetails = versionDetails;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should come from activity_setting, and the result is cast to this type.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
