/*
 * Gives typed access to the caught_on_camera_fragment layout: a swipe-to-refresh container, a
 * RecyclerView, a progress bar and a no-data text view. Callers get an instance only through the
 * static inflate or bind methods, which hand off to the ViewDataBinding library. The library
 * creates the concrete subclass, which finds the four views and passes them to the protected
 * constructor.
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

public abstract class CaughtOnCameraFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the views handed in by the subclass; the subclass passes 0 for _localFieldCount because
   * this layout observes nothing.
   */
  protected CaughtOnCameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataFound, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * view.
   */
  @NonNull
  public static CaughtOnCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaughtOnCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CaughtOnCameraFragmentBinding>inflateInternal(inflater, R.layout.caught_on_camera_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent at all, so no container layout parameters apply to the root view.
   */
  @NonNull
  public static CaughtOnCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaughtOnCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CaughtOnCameraFragmentBinding>inflateInternal(inflater, R.layout.caught_on_camera_fragment, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the cast depends on that.
   */
  @NonNull
  public static CaughtOnCameraFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaughtOnCameraFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CaughtOnCameraFragmentBinding)bind(bindingComponent, view, R.layout.caught_on_camera_fragment);
  }
}
