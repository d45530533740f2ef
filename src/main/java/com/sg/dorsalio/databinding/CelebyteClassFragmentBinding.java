/*
 * Exposes celebyte_class_fragment as typed fields: a sliding-up panel, a background image,
 * fullscreen and volume icons, a RecyclerView, a VideoView and the nested binding of the included
 * celebyte_dialog_layout. The static inflate and bind overloads all end in the ViewDataBinding
 * library, which builds the concrete subclass and feeds the found views into the protected
 * constructor. The included binding is linked to this one during construction, so its rebind
 * requests come through this binding.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class CelebyteClassFragmentBinding extends ViewDataBinding {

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

  @NonNull
  public final VideoView videoView;

  /**
   * A child binding, not a view; the dialog's views are reached through its own fields.
   */
  @NonNull
  public final CelebyteDialogLayoutBinding celebyteDialog;

  /**
   * The argument order differs from the field order, with celebyteDialog third, and the subclass
   * passes its slots in exactly this order.
   */
  protected CelebyteClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingUpPanelLayout activityMain, ImageView bgImageCelebyte,
      CelebyteDialogLayoutBinding celebyteDialog, AppCompatImageView fullscreen,
      RecyclerView homeRecycleviewListCelebList, AppCompatImageView imgVolume, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bgImageCelebyte = bgImageCelebyte;
    this.celebyteDialog = celebyteDialog;
    // Links the include right after it is stored, so its rebind requests go through this binding
    // from the start.
    setContainedBinding(this.celebyteDialog);
    this.fullscreen = fullscreen;
    this.homeRecycleviewListCelebList = homeRecycleviewListCelebList;
    this.imgVolume = imgVolume;
    this.videoView = videoView;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static CelebyteClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelebyteClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CelebyteClassFragmentBinding>inflateInternal(inflater, R.layout.celebyte_class_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static CelebyteClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelebyteClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CelebyteClassFragmentBinding>inflateInternal(inflater, R.layout.celebyte_class_fragment, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from celebyte_class_fragment; the cast assumes that layout.
   */
  @NonNull
  public static CelebyteClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CelebyteClassFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CelebyteClassFragmentBinding)bind(bindingComponent, view, R.layout.celebyte_class_fragment);
  }
}
