/*
 * Gives callers typed handles to the two ImageViews of media_item_view, plus static ways to get a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.media_item_view, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The library then builds the concrete subclass that finds the views. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for one gallery cell: the picture and a play mark for videos.
 */
public abstract class MediaItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Receives the views already found and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected MediaItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, ImageView imgPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.imgPlay = imgPlay;
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MediaItemViewBinding>inflateInternal(inflater, R.layout.media_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<MediaItemViewBinding>inflateInternal(inflater, R.layout.media_item_view, null, false, bindingComponent);
  }

  public static MediaItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MediaItemViewBinding)bind(bindingComponent, view, R.layout.media_item_view);
  }
}
