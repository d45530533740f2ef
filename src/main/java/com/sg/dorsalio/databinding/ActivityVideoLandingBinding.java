/*
 * Gives typed access to the five views of activity_video_landing and offers static factories that
 * inflate that layout or bind a view already inflated from it. Non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_video_landing to ViewDataBinding.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for the bundled-video player: the video, back and volume controls, plus the toolbar and
 * video view that CelebByteVideosActivity looks up by id.
 */
public abstract class ActivityVideoLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgVolume;

  /**
   * A second VideoView, separate from videoView; the Impl fills it from slot 1 and videoView from
   * slot 2.
   */
  @NonNull
  public final VideoView subVideoclassVideo;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class for toolbar_celebS
   * or the Impl's cast fails.
   */
  @NonNull
  public final Toolbar toolbarCelebS;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in field-name order, so the Impl passes slots 4, 5, 1, 3, 2.
   */
  protected ActivityVideoLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgVolume, VideoView subVideoclassVideo, Toolbar toolbarCelebS,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgVolume = imgVolume;
    this.subVideoclassVideo = subVideoclassVideo;
    this.toolbarCelebS = toolbarCelebS;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityVideoLandingBinding>inflateInternal(inflater, R.layout.activity_video_landing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityVideoLandingBinding>inflateInternal(inflater, R.layout.activity_video_landing, null, false, bindingComponent);
  }

  public static ActivityVideoLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoLandingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from activity_video_landing.
    return (ActivityVideoLandingBinding)bind(bindingComponent, view, R.layout.activity_video_landing);
  }
}
