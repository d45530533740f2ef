/*
 * Exposes seven views of message_activity as public final fields, with static factories to inflate
 * that layout or bind a view already inflated from it. The subclass finds the views and calls the
 * protected constructor. Callers get a binding only through inflate or bind, which resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed on R.layout.message_activity.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for message_activity: one direct line thread, its stickers row and the send box.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final EditText etWriteMsg;

  @NonNull
  public final TextView llSendMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewStickers;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. A subclass must
   * pass each view in exactly this position: two RecyclerViews and two TextViews share types, so a
   * swap would still compile.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, EditText etWriteMsg, TextView llSendMessage,
      ProgressBar progressBar, RecyclerView recyclerViewComment, RecyclerView recyclerViewStickers,
      TextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.etWriteMsg = etWriteMsg;
    this.llSendMessage = llSendMessage;
    this.progressBar = progressBar;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewStickers = recyclerViewStickers;
    this.tvMessageCount = tvMessageCount;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the result is unattached.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, bindingComponent);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind result to this type for R.layout.message_activity.
    return (MessageActivityBinding)bind(bindingComponent, view, R.layout.message_activity);
  }
}
