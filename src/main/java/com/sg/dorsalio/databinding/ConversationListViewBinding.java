/*
 * Holds final references to the six views of conversation_list_view and offers static factories
 * for them. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.conversation_list_view, and each bind overload to ViewDataBinding.bind with the same
 * layout id; the forms without a component argument pass DataBindingUtil's default component. The
 * subclass constructor supplies the views from its slot array.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for conversation_list_view: one conversation row with the subscriber and the last
 * message.
 */
public abstract class ConversationListViewBinding extends ViewDataBinding {
  /**
   * Slot 6 (img_media) in the subclass; the constructor parameters follow field order, not slot
   * order.
   */
  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView imgSender;

  /**
   * Cast from slot 1 (rl_conversation_info) as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlConversationInfo;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvSenderComment;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Each view is stored as passed; _localFieldCount goes to the superclass, and the subclass
   * passes 0.
   */
  protected ConversationListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMedia, ImageView imgSender, RelativeLayout rlConversationInfo,
      TextView tvCommentTime, TextView tvSenderComment, TextView tvSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedia = imgMedia;
    this.imgSender = imgSender;
    this.rlConversationInfo = rlConversationInfo;
    this.tvCommentTime = tvCommentTime;
    this.tvSenderComment = tvSenderComment;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static ConversationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the returned row; with root
    // null none are applied.
    return ViewDataBinding.<ConversationListViewBinding>inflateInternal(inflater, R.layout.conversation_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConversationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent: the row is returned unattached, with no layout params from a parent.
    return ViewDataBinding.<ConversationListViewBinding>inflateInternal(inflater, R.layout.conversation_list_view, null, false, bindingComponent);
  }

  public static ConversationListViewBinding bind(@NonNull View view) {
    // Uses an already inflated row view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationListViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConversationListViewBinding)bind(bindingComponent, view, R.layout.conversation_list_view);
  }
}
