/*
 * Exposes the views of video_call_fragment as final fields: a SlidingUpPanelLayout, ImageViews, a
 * RecyclerView and a VideoView. It also holds a nested VideoCallDialogLayoutBinding for an
 * included layout, and offers inflate and bind factories for R.layout.video_call_fragment. The
 * constructor stores each reference once and registers the nested binding with this one, so
 * rebinding the outer binding also carries the included layout's pending work. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class VideoCallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingUpPanelLayout activityMain;

  @NonNull
  public final ImageView bgImageCelebyte;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final RecyclerView homeRecycleviewListCelebList;

  @NonNull
  public final AppCompatImageView imgVolume;

  /**
   * This field is not a view but the binding of the included dialog layout; that layout's views
   * are reached through it, for example videoCallDialog.tvMon.
   */
  @NonNull
  public final VideoCallDialogLayoutBinding videoCallDialog;

  @NonNull
  public final VideoView videoView;

  /**
   * The parameters follow field order, with the nested binding passed in alongside the views by
   * the concrete subclass.
   */
  protected VideoCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingUpPanelLayout activityMain, ImageView bgImageCelebyte, AppCompatImageView fullscreen,
      RecyclerView homeRecycleviewListCelebList, AppCompatImageView imgVolume,
      VideoCallDialogLayoutBinding videoCallDialog, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bgImageCelebyte = bgImageCelebyte;
    this.fullscreen = fullscreen;
    this.homeRecycleviewListCelebList = homeRecycleviewListCelebList;
    this.imgVolume = imgVolume;
    this.videoCallDialog = videoCallDialog;
    // Registers the included binding with this one, so the child's rebind requests go through this
    // binding and executePendingBindings here also runs the child's. It must come after the field
    // is assigned.
    setContainedBinding(this.videoCallDialog);
    this.videoView = videoView;
  }

  /**
   * attachToRoot false uses root only for layout parameters, as with LayoutInflater; true also
   * adds the inflated tree to root.
   */
  @NonNull
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return ViewDataBinding.<VideoCallFragmentBinding>inflateInternal(inflater, R.layout.video_call_fragment, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so container layout parameters are not applied to the returned root.
   */
  @NonNull
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    return ViewDataBinding.<VideoCallFragmentBinding>inflateInternal(inflater, R.layout.video_call_fragment, null, false, _bindingComponent);
  }

  /**
   * Wraps a video_call_fragment tree that already exists, using the default component and this
   * layout's id.
   */
  public static VideoCallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallFragmentBinding bind(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (VideoCallFragmentBinding)bind(_bindingComponent, view, R.layout.video_call_fragment);
  }
}
