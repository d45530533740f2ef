/*
 * Exposes the back icon, the package list, the wallet balance text and the tokens info link of the
 * packages layout. It also provides static factories that inflate R.layout.activity_packages or
 * wrap an existing tree of it. Each factory routes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent(). The
 * subclass sets each final view field once in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for activity_packages: the back button, the wallet balance, the tokens info link and
 * the coin pack list.
 */
public abstract class ActivityPackagesBinding extends ViewDataBinding {
  /**
   * Non-null and final. The subclass fills it from slot 1 of its mapped array.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Comes from slot 4, the last mapped view, although it is the second parameter.
   */
  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvWalletCoins;

  @NonNull
  public final TextView tvWhatAreTokens;

  /**
   * View parameters are in field-name order. The subclass supplies them from slots 1, 4, 2 and 3.
   */
  protected ActivityPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView rvPackages, TextView tvWalletCoins, TextView tvWhatAreTokens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvPackages = rvPackages;
    this.tvWalletCoins = tvWalletCoins;
    this.tvWhatAreTokens = tvWhatAreTokens;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view stays detached.
   */
  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPackagesBinding>inflateInternal(inflater, R.layout.activity_packages, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent. The caller attaches binding.getRoot().
   */
  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPackagesBinding>inflateInternal(inflater, R.layout.activity_packages, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_packages tree. The default component is used.
   */
  public static ActivityPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPackagesBinding)bind(bindingComponent, view, R.layout.activity_packages);
  }
}
