/*
 * Exposes four views of the video-request layout and static factories that inflate
 * R.layout.activity_my_video_request or wrap an already inflated tree of it. The view fields are
 * the back icon, the empty-state text, the progress bar and the request list. Every factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those without a component
 * argument use DataBindingUtil.getDefaultComponent(). The subclass assigns each final view once in
 * its constructor.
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
 * Base type for activity_my_video_request: the back button, the user's own call requests, its
 * progress bar and empty text.
 */
public abstract class ActivityMyVideoRequestBinding extends ViewDataBinding {
  /**
   * Non-null and final. The subclass fills it from slot 1 of its mapped array.
   */
  @NonNull
  public final ImageView buttonBack;

  /**
   * Comes from slot 4, the last mapped view, although it is the second field.
   */
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoRequest;

  /**
   * Parameters follow field-name order: back, empty text, progress, list. The subclass takes them
   * from slots 1, 4, 3 and 2.
   */
  protected ActivityMyVideoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, TextView noDataFound, ProgressBar progressBar,
      RecyclerView rvVideoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.rvVideoRequest = rvVideoRequest;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityMyVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMyVideoRequestBinding>inflateInternal(inflater, R.layout.activity_my_video_request, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent. The returned root still has to be placed by the caller.
   */
  @NonNull
  public static ActivityMyVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMyVideoRequestBinding>inflateInternal(inflater, R.layout.activity_my_video_request, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_my_video_request tree. The default component is used.
   */
  public static ActivityMyVideoRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoRequestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMyVideoRequestBinding)bind(bindingComponent, view, R.layout.activity_my_video_request);
  }
}
