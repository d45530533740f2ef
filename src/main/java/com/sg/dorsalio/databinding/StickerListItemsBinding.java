/*
 * Typed holder for the three views of sticker_list_items, with static factories that inflate that
 * layout or wrap an already inflated root. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component. The concrete subclass fills the
 * fields from one walk of the inflated tree.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Binding for one sticker: its picture and coin price.
 */
public abstract class StickerListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final TextView tvCoinsCount;

  /**
   * The fields are final and set only here. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected StickerListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSticker, LinearLayout llSticker, TextView tvCoinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSticker = imgSticker;
    this.llSticker = llSticker;
    this.tvCoinsCount = tvCoinsCount;
  }

  @NonNull
  public static StickerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<StickerListItemsBinding>inflateInternal(inflater, R.layout.sticker_list_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StickerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<StickerListItemsBinding>inflateInternal(inflater, R.layout.sticker_list_items, null, false, bindingComponent);
  }

  public static StickerListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerListItemsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated sticker_list_items; the generic result is cast to this
    // type.
    return (StickerListItemsBinding)bind(bindingComponent, view, R.layout.sticker_list_items);
  }
}
