/*
 * Exposes the bottom_bar layout, whose one named view is a TabLayout, as a typed binding. The
 * static inflate and bind methods go through the ViewDataBinding library, which creates the
 * concrete subclass and hands it the tab view.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.R;

public abstract class BottomBarBinding extends ViewDataBinding {

  /**
   * In the subclass this is the layout's root view itself, taken from slot 0.
   */
  @NonNull
  public final TabLayout tabsBottom;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsBottom = tabsBottom;
  }

  /**
   * Inflates bottom_bar with the default component; when attachToRoot is true the view is already
   * added to root on return.
   */
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from bottom_bar; the cast assumes that layout.
   */
  @NonNull
  public static BottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BottomBarBinding)bind(bindingComponent, view, R.layout.bottom_bar);
  }
}
