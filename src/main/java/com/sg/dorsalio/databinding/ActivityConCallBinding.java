/*
 * Gives screen code typed handles to the fourteen views of activity_con_call: a back image, three
 * LinearLayouts named for the celebrity, subscriber and join groups, and ten TextViews for
 * headings, subheadings, a timer and the schedule, start, start-now, cancel and join actions.
 * Instances come from inflate, which inflates the layout through the data binding library, or from
 * bind, which attaches to an existing tree; the library's subclass sets every final field in its
 * constructor. Showing or hiding each group, click handling and the timer text are left to the
 * caller.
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
 * Base type for activity_con_call: the host and viewer panels of the conference call screen, their
 * actions and the countdown.
 */
public abstract class ActivityConCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llCelebrity;

  @NonNull
  public final LinearLayout llJoinGoLive;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final TextView tvCancelGoLive;

  @NonNull
  public final TextView tvCelebHead;

  @NonNull
  public final TextView tvCelebSubhead;

  @NonNull
  public final TextView tvCelebTimer;

  @NonNull
  public final TextView tvJoinGoLive;

  @NonNull
  public final TextView tvScheduleGoLive;

  @NonNull
  public final TextView tvStartGoLive;

  @NonNull
  public final TextView tvStartGoLiveNow;

  @NonNull
  public final TextView tvSubscriberHead;

  @NonNull
  public final TextView tvSubscriberSubhead;

  /**
   * The parameters are in alphabetical order. Ten of them are TextViews, so a misplaced argument,
   * such as swapping tvStartGoLive and tvStartGoLiveNow, compiles without error and binds the
   * wrong view.
   */
  protected ActivityConCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llCelebrity, LinearLayout llJoinGoLive,
      LinearLayout llSubscriber, TextView tvCancelGoLive, TextView tvCelebHead,
      TextView tvCelebSubhead, TextView tvCelebTimer, TextView tvJoinGoLive,
      TextView tvScheduleGoLive, TextView tvStartGoLive, TextView tvStartGoLiveNow,
      TextView tvSubscriberHead, TextView tvSubscriberSubhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llCelebrity = llCelebrity;
    this.llJoinGoLive = llJoinGoLive;
    this.llSubscriber = llSubscriber;
    this.tvCancelGoLive = tvCancelGoLive;
    this.tvCelebHead = tvCelebHead;
    this.tvCelebSubhead = tvCelebSubhead;
    this.tvCelebTimer = tvCelebTimer;
    this.tvJoinGoLive = tvJoinGoLive;
    this.tvScheduleGoLive = tvScheduleGoLive;
    this.tvStartGoLive = tvStartGoLive;
    this.tvStartGoLiveNow = tvStartGoLiveNow;
    this.tvSubscriberHead = tvSubscriberHead;
    this.tvSubscriberSubhead = tvSubscriberSubhead;
  }

  @NonNull
  public static ActivityConCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityConCallBinding>inflateInternal(inflater, R.layout.activity_con_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityConCallBinding>inflateInternal(inflater, R.layout.activity_con_call, null, false, bindingComponent);
  }

  public static ActivityConCallBinding bind(@NonNull View view) {
    // The view must be the root of an activity_con_call tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_con_call.
    return (ActivityConCallBinding)bind(bindingComponent, view, R.layout.activity_con_call);
  }
}
