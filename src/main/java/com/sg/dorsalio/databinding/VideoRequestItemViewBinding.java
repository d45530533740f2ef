/*
 * Typed holder for the fourteen views of video_request_item_view, plus static factories that
 * inflate that layout or wrap an already inflated root. The overloads without a component argument
 * forward to their deprecated twins with DataBindingUtil's default component. The concrete
 * subclass supplies every field from one walk of the view tree.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for video_request_item_view: one video call request row with its status, accept/reject
 * actions and start button.
 */
public abstract class VideoRequestItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSender;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView statusMsg;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRequestFor;

  @NonNull
  public final TextView tvRequestOn;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvStart;

  /**
   * Held as a plain View, so only generic View calls work on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each field is final and set only here. Parameters follow field name order, not the slot order
   * the subclass uses, and _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected VideoRequestItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSender, LinearLayout llAction, RelativeLayout rlStart, TextView statusMsg,
      TextView tvAccept, TextView tvCallDuration, TextView tvMessage, TextView tvReject,
      TextView tvRequestFor, TextView tvRequestOn, TextView tvScheduleTime, TextView tvSenderName,
      TextView tvStart, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSender = imgSender;
    this.llAction = llAction;
    this.rlStart = rlStart;
    this.statusMsg = statusMsg;
    this.tvAccept = tvAccept;
    this.tvCallDuration = tvCallDuration;
    this.tvMessage = tvMessage;
    this.tvReject = tvReject;
    this.tvRequestFor = tvRequestFor;
    this.tvRequestOn = tvRequestOn;
    this.tvScheduleTime = tvScheduleTime;
    this.tvSenderName = tvSenderName;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
  }

  @NonNull
  public static VideoRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<VideoRequestItemViewBinding>inflateInternal(inflater, R.layout.video_request_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoRequestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<VideoRequestItemViewBinding>inflateInternal(inflater, R.layout.video_request_item_view, null, false, bindingComponent);
  }

  public static VideoRequestItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRequestItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated video_request_item_view; the generic result is cast to
    // this type.
    return (VideoRequestItemViewBinding)bind(bindingComponent, view, R.layout.video_request_item_view);
  }
}
