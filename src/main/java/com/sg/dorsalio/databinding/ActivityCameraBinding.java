/*
 * Gives screen code typed handles to the twenty views of activity_camera. These are nine ImageView
 * buttons and thumbnails, two TextViews, a CameraX PreviewView, five RelativeLayout panels, a
 * RecyclerView gallery, a material TabLayout and a VideoView. Instances come from the inflate
 * methods, which inflate the layout through the data binding library, or from bind, which attaches
 * to an existing tree; the library builds the concrete subclass that fills the fields. Only
 * references are held here. Camera setup, adapters, tab listeners and video playback all have to
 * be attached by the caller after inflation.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sg.dorsalio.R;

/**
 * Base type for activity_camera: the camera screen with its gallery, photo and video panels and the
 * tab bar.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraCloseButton;

  @NonNull
  public final ImageView cameraTorchButton;

  @NonNull
  public final ImageView facingBackButton;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgNext;

  @NonNull
  public final ImageView imgPickFromGallery;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSelectedImage;

  @NonNull
  public final ImageView photoButton;

  /**
   * The CameraX view whose surface a camera Preview use case can render into once the caller
   * connects it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlCameraPreview;

  @NonNull
  public final RelativeLayout rlGalleryPreview;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final RelativeLayout rlVideoView;

  /**
   * The gallery list has no adapter or layout manager set in this type, so it shows nothing until
   * the caller provides both.
   */
  @NonNull
  public final RecyclerView rvGallery;

  /**
   * Starts with whatever tabs the layout declares; the caller adds any selection listener.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView videoButton;

  /**
   * Plain platform VideoView; the caller has to set a video source before calling start.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The parameters are in alphabetical order by field name, and twenty views arrive here. Several
   * share the types ImageView or RelativeLayout, so a swapped argument still compiles but binds
   * the wrong view.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraCloseButton, ImageView cameraTorchButton, ImageView facingBackButton,
      ImageView imgBack, TextView imgNext, ImageView imgPickFromGallery, ImageView imgPlay,
      ImageView imgSelectedImage, ImageView photoButton, PreviewView previewView,
      RelativeLayout rlCameraPreview, RelativeLayout rlGalleryPreview, RelativeLayout rlProgressBar,
      RelativeLayout rlTimer, RelativeLayout rlVideoView, RecyclerView rvGallery,
      TabLayout tabLayout, TextView tvTimer, ImageView videoButton, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCloseButton = cameraCloseButton;
    this.cameraTorchButton = cameraTorchButton;
    this.facingBackButton = facingBackButton;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgPickFromGallery = imgPickFromGallery;
    this.imgPlay = imgPlay;
    this.imgSelectedImage = imgSelectedImage;
    this.photoButton = photoButton;
    this.previewView = previewView;
    this.rlCameraPreview = rlCameraPreview;
    this.rlGalleryPreview = rlGalleryPreview;
    this.rlProgressBar = rlProgressBar;
    this.rlTimer = rlTimer;
    this.rlVideoView = rlVideoView;
    this.rvGallery = rvGallery;
    this.tabLayout = tabLayout;
    this.tvTimer = tvTimer;
    this.videoButton = videoButton;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated camera tree is added to root. When it is false, root
    // only provides layout parameters.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be the root of an activity_camera tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_camera.
    return (ActivityCameraBinding)bind(bindingComponent, view, R.layout.activity_camera);
  }
}
