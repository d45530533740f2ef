/*
 * Holds the four views of activity_video_call_requested as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each
 * non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which hands R.layout.activity_video_call_requested to ViewDataBinding.
 * ActivityVideoCallRequestedBindingImpl passes the concrete views into the constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for activity_video_call_requested: the back button, the celebrity's list of call
 * requests, its progress bar and empty text.
 */
public abstract class ActivityVideoCallRequestedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from slot 2 (rv_video_requested) by ActivityVideoCallRequestedBindingImpl.
   */
  @NonNull
  public final RecyclerView rvVideoRequested;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0, since it observes
   * nothing.
   */
  protected ActivityVideoCallRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, TextView noDataFound, ProgressBar progressBar,
      RecyclerView rvVideoRequested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.rvVideoRequested = rvVideoRequested;
  }

  @NonNull
  public static ActivityVideoCallRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoCallRequestedBinding>inflateInternal(inflater, R.layout.activity_video_call_requested, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoCallRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityVideoCallRequestedBinding>inflateInternal(inflater, R.layout.activity_video_call_requested, null, false, bindingComponent);
  }

  public static ActivityVideoCallRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallRequestedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated activity_video_call_requested layout.
    return (ActivityVideoCallRequestedBinding)bind(bindingComponent, view, R.layout.activity_video_call_requested);
  }
}
