/*
 * Abstract binding type for the photos screen layout: the protected constructor sets four final
 * public view fields once. Static factories either inflate R.layout.photos_fragment or attach to a
 * view that already holds it. The non-deprecated inflate and bind calls supply DataBindingUtil's
 * default component and route to the deprecated overloads, which alone call inflateInternal or
 * ViewDataBinding.bind.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.dorsalio.R;

/**
 * Binding for photos_fragment: a pull-to-refresh list with a progress bar and a no-data
 * text.
 */
public abstract class PhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The implementation supplies these views from slots 4, 3, 2 and 1 of its mapped array, in that
   * order.
   */
  protected PhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataFound, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotosFragmentBinding>inflateInternal(inflater, R.layout.photos_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotosFragmentBinding>inflateInternal(inflater, R.layout.photos_fragment, null, false, bindingComponent);
  }

  public static PhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding.bind can pick the binding for the photos layout; the
    // cast narrows its result.
    return (PhotosFragmentBinding)bind(bindingComponent, view, R.layout.photos_fragment);
  }
}
