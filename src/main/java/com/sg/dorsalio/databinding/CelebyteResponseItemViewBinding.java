/*
 * Gives typed access to the three views of celebyte_response_item_view: two ImageViews and the
 * FrameLayout around them. Each static factory inflates that layout or binds a view already
 * inflated from it, through ViewDataBinding with R.layout.celebyte_response_item_view, and the
 * constructor sets the fields once for a subclass.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public abstract class CelebyteResponseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView celebyteImage;

  @NonNull
  public final ImageView celebytePlay;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The two ImageViews are the same type, so a subclass that passes them in the wrong order swaps
   * celebyteImage and celebytePlay without any error.
   */
  protected CelebyteResponseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView celebyteImage, ImageView celebytePlay,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.celebyteImage = celebyteImage;
    this.celebytePlay = celebytePlay;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static CelebyteResponseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; the component is DataBindingUtil's current default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteResponseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and the type argument only types the result.
    return ViewDataBinding.<CelebyteResponseItemViewBinding>inflateInternal(inflater, R.layout.celebyte_response_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CelebyteResponseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteResponseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the view and gives it layout
    // parameters.
    return ViewDataBinding.<CelebyteResponseItemViewBinding>inflateInternal(inflater, R.layout.celebyte_response_item_view, null, false, component);
  }

  public static CelebyteResponseItemViewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated celebyte_response_item_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebyteResponseItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding of this type for this layout
    // id.
    return (CelebyteResponseItemViewBinding)bind(component, view, R.layout.celebyte_response_item_view);
  }
}
