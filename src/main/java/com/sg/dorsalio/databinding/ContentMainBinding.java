/*
 * Typed holder for content_main's views, including a nested BottomBarBinding for the included
 * bottom bar. The constructor stores each view and registers the nested binding as a child, and
 * the static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_main, the forms without a component argument supplying DataBindingUtil's
 * default component.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sg.dorsalio.R;

/**
 * Binding for R.layout.content_main: the pager, the followed-celebrity row, the create-post button
 * and the included bottom_bar.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final RecyclerView homeRecycleviewListCelebList;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Not a view but the binding of the included layout, filled from slot 1 of the mapped array.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, FloatingActionButton fabCreatePost,
      RecyclerView homeRecycleviewListCelebList, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Makes this binding the container of bottomBar, so a rebind bottomBar requests goes through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.bottomBar);
    this.fabCreatePost = fabCreatePost;
    this.homeRecycleviewListCelebList = homeRecycleviewListCelebList;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the tree is returned unattached, with no layout params from a parent.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, bindingComponent);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    // Binds an already inflated content_main root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ContentMainBinding)bind(bindingComponent, view, R.layout.content_main);
  }
}
