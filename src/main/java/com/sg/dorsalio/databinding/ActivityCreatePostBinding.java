/*
 * Gives typed access to the fourteen views of R.layout.activity_create_post once it has been
 * inflated or bound. Those views are a header, an image and video preview with a play overlay,
 * caption and price inputs, the category row, the paid switch and the share action. The static
 * factories send every call to ViewDataBinding, either inflating the layout or wrapping an already
 * inflated root. The concrete subclass resolves each view and passes it in through the protected
 * constructor. Screen code then reads and writes the public final fields directly.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for activity_create_post: the post form: media preview, caption, category, paid switch
 * and price.
 */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  /**
   * This field and the other fields are final and set only in the constructor, so a binding always
   * refers to one view tree.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SwitchCompat isPaidSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final LinearLayout llPostData;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvCategoryHead;

  @NonNull
  public final TextView tvSharePost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * The subclass must pass the views in this exact parameter order. Two EditTexts, three
   * ImageViews and several RelativeLayouts sit next to each other, so a swap would still compile.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etTitle, ImageView imgPlay, SwitchCompat isPaidSwitch,
      ImageView ivBack, ImageView ivPost, LinearLayout llPostData, RelativeLayout rlAmount,
      RelativeLayout rlCategory, RelativeLayout rlVideoView, TextView tvCategoryHead,
      TextView tvSharePost, TextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etTitle = etTitle;
    this.imgPlay = imgPlay;
    this.isPaidSwitch = isPaidSwitch;
    this.ivBack = ivBack;
    this.ivPost = ivPost;
    this.llPostData = llPostData;
    this.rlAmount = rlAmount;
    this.rlCategory = rlCategory;
    this.rlVideoView = rlVideoView;
    this.tvCategoryHead = tvCategoryHead;
    this.tvSharePost = tvSharePost;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, then uses the same inflation path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view itself. When it is true, the tree is added to root.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false here means the view is detached and unparented until the caller
    // places it.
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, bindingComponent);
  }

  public static ActivityCreatePostBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must come from activity_create_post.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns this layout's binding type for view. That holds only
    // for a view inflated from activity_create_post.
    return (ActivityCreatePostBinding)bind(bindingComponent, view, R.layout.activity_create_post);
  }
}
