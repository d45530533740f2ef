/*
 * Exposes the ten views of activity_add_go_live as final fields and offers the usual ways to
 * inflate or bind that layout. Each overload ends in ViewDataBinding with the layout id, with
 * DataBindingUtil's default component when none is given. The protected constructor receives the
 * views from ActivityAddGoLiveBindingImpl in field order.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for activity_add_go_live: the schedule-a-live form (caption, date, time, duration,
 * price).
 */
public abstract class ActivityAddGoLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCaption;

  /**
   * A Spinner, so its value comes from a selection rather than typed text.
   */
  @NonNull
  public final Spinner etDuration;

  /**
   * A TextView, not an EditText like etAmount and etCaption.
   */
  @NonNull
  public final TextView etTime;

  /**
   * Held as RelativeLayouts, separate from tvDate and etTime.
   */
  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScheduleGoLive;

  /**
   * Ten view parameters, each stored unchanged in the field of the same name.
   */
  protected ActivityAddGoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, EditText etAmount, EditText etCaption, Spinner etDuration,
      TextView etTime, RelativeLayout rlDate, RelativeLayout rlTime, TextView textCount,
      TextView tvDate, TextView tvScheduleGoLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.etAmount = etAmount;
    this.etCaption = etCaption;
    this.etDuration = etDuration;
    this.etTime = etTime;
    this.rlDate = rlDate;
    this.rlTime = rlTime;
    this.textCount = textCount;
    this.tvDate = tvDate;
    this.tvScheduleGoLive = tvScheduleGoLive;
  }

  @NonNull
  public static ActivityAddGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; true also adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddGoLiveBinding>inflateInternal(inflater, R.layout.activity_add_go_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddGoLiveBinding>inflateInternal(inflater, R.layout.activity_add_go_live, null, false, bindingComponent);
  }

  public static ActivityAddGoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoLiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_add_go_live; the result is cast to this type.
    return (ActivityAddGoLiveBinding)bind(bindingComponent, view, R.layout.activity_add_go_live);
  }
}
