/*
 * Exposes the six views of R.layout.activity_post_landing as typed final fields and provides
 * inflate and bind entry points. The inflate overloads create a new view tree, while bind adopts
 * an existing one. The overloads without a component argument delegate with DataBindingUtil's
 * default component, and all of them reach ViewDataBinding with activity_post_landing's ID.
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
 * Binding for the full-screen post viewer: an image, a video in a RelativeLayout, and the back
 * and full-screen controls.
 */
public abstract class ActivityPostLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final Toolbar toolbarCelebS;

  @NonNull
  public final VideoView videoViewPost;

  /**
   * Typed only as View, so callers need a cast to use any methods of the element's actual class.
   */
  @NonNull
  public final View videohidelayout;

  /**
   * The subclass calls this once; the fields are final, so the view references never change
   * afterwards.
   */
  protected ActivityPostLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullscreen, ImageView imgBack, ImageView imgPost, Toolbar toolbarCelebS,
      VideoView videoViewPost, View videohidelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreen = fullscreen;
    this.imgBack = imgBack;
    this.imgPost = imgPost;
    this.toolbarCelebS = toolbarCelebS;
    this.videoViewPost = videoViewPost;
    this.videohidelayout = videohidelayout;
  }

  @NonNull
  public static ActivityPostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPostLandingBinding>inflateInternal(inflater, R.layout.activity_post_landing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPostLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityPostLandingBinding>inflateInternal(inflater, R.layout.activity_post_landing, null, false, bindingComponent);
  }

  public static ActivityPostLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostLandingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result, so the view should come from activity_post_landing for the returned
    // binding to have this type.
    return (ActivityPostLandingBinding)bind(bindingComponent, view, R.layout.activity_post_landing);
  }
}
