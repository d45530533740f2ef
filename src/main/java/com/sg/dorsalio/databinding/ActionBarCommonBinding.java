/*
 * Lets callers create or attach to the action_bar_common layout and reach its two views by name.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's id; the shorter ones
 * supply DataBindingUtil's default component. ActionBarCommonBindingImpl finds the views and
 * passes them to the protected constructor.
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
 * Binding for R.layout.action_bar_common, the back arrow and title bar of inner screens.
 */
public abstract class ActionBarCommonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for the binding's life.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ActionBarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActionBarCommonBinding>inflateInternal(inflater, R.layout.action_bar_common, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the null root and false attachToRoot leave the new view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActionBarCommonBinding>inflateInternal(inflater, R.layout.action_bar_common, null, false, bindingComponent);
  }

  @NonNull
  public static ActionBarCommonBinding bind(@NonNull View view) {
    // view must come from action_bar_common; the cast in the two-argument bind assumes the binding
    // built for that layout is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActionBarCommonBinding)bind(bindingComponent, view, R.layout.action_bar_common);
  }
}
