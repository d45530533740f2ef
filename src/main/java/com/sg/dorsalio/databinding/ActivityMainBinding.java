/*
 * Binding type for the main layout. It holds the drawer, the navigation view and the binding of
 * the included app bar layout. The static factories inflate R.layout.activity_main or wrap an
 * existing tree through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a
 * component is given. Because appBarMain is itself a binding, the constructor links it to this
 * one, so that invalidation and execution can reach the included layout.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sg.dorsalio.R;

/**
 * Binding for R.layout.activity_main: the drawer, its navigation view and the included app bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * A binding, not a view. The subclass takes it from slot 1 of the mapped array.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * _localFieldCount is 1 in the subclass. That one tracked field is the included app bar binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Must follow the assignment above, because it reads this.appBarMain. It marks appBarMain as
    // contained in this binding.
    setContainedBinding(this.appBarMain);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent or attaching. The caller places binding.getRoot().
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_main tree. The default component is used.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
