/*
 * Holds final references to the six views of R.layout.activity_schedule_video, among them two
 * RelativeLayout rows, and offers static factories for them. inflate creates the tree and bind
 * adopts one that is already built. Each pair has an overload that fills in the binding component
 * through DataBindingUtil before reaching ViewDataBinding with this layout's ID.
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
 * Base type for activity_schedule_video: the date and time pickers and the schedule button.
 */
public abstract class ActivityScheduleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  /**
   * Typed as a TextView, so it offers no EditText-specific methods.
   */
  @NonNull
  public final TextView etTime;

  /**
   * rlDate and rlTime are RelativeLayout containers, separate from the tvDate and etTime text
   * views.
   */
  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScheduleCall;

  /**
   * The subclass calls this once with the views it found; the fields are final from then on.
   */
  protected ActivityScheduleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, TextView etTime, RelativeLayout rlDate, RelativeLayout rlTime,
      TextView tvDate, TextView tvScheduleCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.etTime = etTime;
    this.rlDate = rlDate;
    this.rlTime = rlTime;
    this.tvDate = tvDate;
    this.tvScheduleCall = tvScheduleCall;
  }

  @NonNull
  public static ActivityScheduleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityScheduleVideoBinding>inflateInternal(inflater, R.layout.activity_schedule_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScheduleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with the given component, so the caller attaches binding.getRoot() where
    // needed.
    return ViewDataBinding.<ActivityScheduleVideoBinding>inflateInternal(inflater, R.layout.activity_schedule_video, null, false, bindingComponent);
  }

  public static ActivityScheduleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells DataBindingUtil which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityScheduleVideoBinding)bind(bindingComponent, view, R.layout.activity_schedule_video);
  }
}
