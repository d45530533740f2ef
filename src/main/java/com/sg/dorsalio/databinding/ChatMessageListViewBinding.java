/*
 * Exposes the nine views of chat_message_list_view as final fields and offers static factories
 * that inflate that layout or bind an inflated one. The fields pair up by name, tvUserComment with
 * tvSenderComment, imgMedia with imgMediaSender and tvCommentTime with tvSenderCommentTime, while
 * commentUserImage has no sender counterpart. Non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.chat_message_list_view to ViewDataBinding.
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
 * Base type for chat_message_list_view: a message row drawn either on the receiver's side or on the
 * sender's side.
 */
public abstract class ChatMessageListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentUserImage;

  @NonNull
  public final ImageView imgMedia;

  /**
   * Sender counterpart of imgMedia; the Impl fills it from slot 8, and imgMedia from slot 4.
   */
  @NonNull
  public final ImageView imgMediaSender;

  @NonNull
  public final RelativeLayout rlReceiver;

  @NonNull
  public final RelativeLayout rlSender;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvSenderComment;

  @NonNull
  public final TextView tvSenderCommentTime;

  @NonNull
  public final TextView tvUserComment;

  /**
   * Parameters run in field-name order; ChatMessageListViewBindingImpl passes slots 2, 4, 8, 1, 6,
   * 5, 7, 9, 3 to fill them.
   */
  protected ChatMessageListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentUserImage, ImageView imgMedia, ImageView imgMediaSender,
      RelativeLayout rlReceiver, RelativeLayout rlSender, TextView tvCommentTime,
      TextView tvSenderComment, TextView tvSenderCommentTime, TextView tvUserComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentUserImage = commentUserImage;
    this.imgMedia = imgMedia;
    this.imgMediaSender = imgMediaSender;
    this.rlReceiver = rlReceiver;
    this.rlSender = rlSender;
    this.tvCommentTime = tvCommentTime;
    this.tvSenderComment = tvSenderComment;
    this.tvSenderCommentTime = tvSenderCommentTime;
    this.tvUserComment = tvUserComment;
  }

  @NonNull
  public static ChatMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChatMessageListViewBinding>inflateInternal(inflater, R.layout.chat_message_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ChatMessageListViewBinding>inflateInternal(inflater, R.layout.chat_message_list_view, null, false, bindingComponent);
  }

  public static ChatMessageListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageListViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a chat_message_list_view row.
    return (ChatMessageListViewBinding)bind(bindingComponent, view, R.layout.chat_message_list_view);
  }
}
