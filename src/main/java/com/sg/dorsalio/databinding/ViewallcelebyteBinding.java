/*
 * Typed holder for the three views of viewallcelebyte, with static factories that inflate that
 * layout or wrap an existing root. Overloads without a component argument forward to their
 * deprecated twins using DataBindingUtil's default component. The concrete subclass fills the
 * fields from one walk of the inflated tree.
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
 * Base type for viewallcelebyte: the back button, the Celebyte grid and its empty text.
 */
public abstract class ViewallcelebyteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView myCelebyteMessagesRv;

  @NonNull
  public final TextView noDataFound;

  /**
   * Fields are final and set only here by the subclass, in the order buttonBack,
   * myCelebyteMessagesRv, noDataFound.
   */
  protected ViewallcelebyteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RecyclerView myCelebyteMessagesRv, TextView noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.myCelebyteMessagesRv = myCelebyteMessagesRv;
    this.noDataFound = noDataFound;
  }

  @NonNull
  public static ViewallcelebyteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewallcelebyteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<ViewallcelebyteBinding>inflateInternal(inflater, R.layout.viewallcelebyte, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewallcelebyteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewallcelebyteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<ViewallcelebyteBinding>inflateInternal(inflater, R.layout.viewallcelebyte, null, false, bindingComponent);
  }

  public static ViewallcelebyteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewallcelebyteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated viewallcelebyte; the generic result is cast to this
    // type.
    return (ViewallcelebyteBinding)bind(bindingComponent, view, R.layout.viewallcelebyte);
  }
}
