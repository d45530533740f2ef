/*
 * Holds the two TextViews of package_list_item, tvCoins and tvPrice, and offers the static inflate
 * and bind overloads for that layout. All of them reach ViewDataBinding through
 * R.layout.package_list_item, letting the library build the subclass that finds both views.
 * Overloads with no component use DataBindingUtil.getDefaultComponent().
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
 * Base type for package_list_item: one coin pack row with its coins text and price button.
 */
public abstract class PackageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPrice;

  /**
   * The coins text comes first and the price text second; both are TextViews, so a swapped call
   * would still compile.
   */
  protected PackageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoins, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoins = tvCoins;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is an unattached tree.
    return ViewDataBinding.<PackageListItemBinding>inflateInternal(inflater, R.layout.package_list_item, null, false, bindingComponent);
  }

  public static PackageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the binding for view under package_list_item to this type.
    return (PackageListItemBinding)bind(bindingComponent, view, R.layout.package_list_item);
  }
}
