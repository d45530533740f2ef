/*
 * Gives typed access to the viewer list screen's views once R.layout.activity_live_subscriber is
 * inflated or bound. The static inflate and bind overloads delegate to ViewDataBinding with this
 * layout id. The concrete subclass locates the four views and passes them to the protected
 * constructor. The constructor keeps them in public final fields, through which screen code fills
 * the list and switches between the progress bar and the empty-state text.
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
 * Base type for activity_live_subscriber: the back button, the list of a live session's viewers,
 * its progress bar and empty text.
 */
public abstract class ActivityLiveSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSubscribers;

  /**
   * The subclass passes the views in this order, and the constructor stores them unchanged.
   */
  protected ActivityLiveSubscriberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, TextView noDataFound, ProgressBar progressBar,
      RecyclerView rvSubscribers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.rvSubscribers = rvSubscribers;
  }

  @NonNull
  public static ActivityLiveSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLiveSubscriberBinding>inflateInternal(inflater, R.layout.activity_live_subscriber, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLiveSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attachment yield a detached root with no container layout parameters.
    return ViewDataBinding.<ActivityLiveSubscriberBinding>inflateInternal(inflater, R.layout.activity_live_subscriber, null, false, bindingComponent);
  }

  public static ActivityLiveSubscriberBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSubscriberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view that is the root of an activity_live_subscriber layout.
    return (ActivityLiveSubscriberBinding)bind(bindingComponent, view, R.layout.activity_live_subscriber);
  }
}
