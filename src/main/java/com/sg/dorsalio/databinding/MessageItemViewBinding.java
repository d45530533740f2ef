/*
 * Holds the CardView and its message TextView from message_item_view and provides the static
 * inflate and bind entry points for that layout. Every path reaches ViewDataBinding with
 * R.layout.message_item_view, where the library creates the subclass that looks up both views.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for message_item_view: one ready-made message in a card.
 */
public abstract class MessageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Expects the card first and the text second; both arrive already found and cast.
   */
  protected MessageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessage = cvMessage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout parameters to the inflated tree; when
    // true, the tree is added to root.
    return ViewDataBinding.<MessageItemViewBinding>inflateInternal(inflater, R.layout.message_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<MessageItemViewBinding>inflateInternal(inflater, R.layout.message_item_view, null, false, bindingComponent);
  }

  public static MessageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets the binding for view under message_item_view and narrows it to this type.
    return (MessageItemViewBinding)bind(bindingComponent, view, R.layout.message_item_view);
  }
}
