/*
 * Holds the twenty views of the video-call request screen: seven day text views, five other text
 * views, two spinners, three edit texts, a checkbox, a back image and a LinearLayout. Each is
 * final and set once by the protected constructor, which takes them in field-name order after the
 * component, the root and the local field count. The static inflate and bind overloads obtain an
 * instance for R.layout.activity_video_call_request. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for activity_video_call_request: day chips, duration, cost, contact fields, message,
 * terms and the book button.
 */
public abstract class ActivityVideoCallRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  /**
   * A CheckBox, so its state is read with isChecked rather than from text.
   */
  @NonNull
  public final CheckBox chkTermsCond;

  /**
   * A Spinner, so its value comes from the selected item, not from getText.
   */
  @NonNull
  public final Spinner etDuration;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobNum;

  /**
   * Exposed as a LinearLayout, so listeners can be set on this container as well as on tvBookNow.
   */
  @NonNull
  public final LinearLayout llBookNow;

  /**
   * Also a Spinner; tvCountryCode is a separate TextView that this binding does not link to the
   * selection.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTermsCond;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final EditText writeMsg;

  /**
   * Takes twenty view arguments in field-name order, and a subclass must pass each one cast to its
   * declared type for the call to compile.
   */
  protected ActivityVideoCallRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, CheckBox chkTermsCond, Spinner etDuration, EditText etEmail,
      EditText etMobNum, LinearLayout llBookNow, Spinner spinnerCountry, TextView textCount,
      TextView tvBookNow, TextView tvCost, TextView tvCountryCode, TextView tvFri, TextView tvMon,
      TextView tvSat, TextView tvSun, TextView tvTermsCond, TextView tvThu, TextView tvTue,
      TextView tvWed, EditText writeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.chkTermsCond = chkTermsCond;
    this.etDuration = etDuration;
    this.etEmail = etEmail;
    this.etMobNum = etMobNum;
    this.llBookNow = llBookNow;
    this.spinnerCountry = spinnerCountry;
    this.textCount = textCount;
    this.tvBookNow = tvBookNow;
    this.tvCost = tvCost;
    this.tvCountryCode = tvCountryCode;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvTermsCond = tvTermsCond;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.writeMsg = writeMsg;
  }

  @NonNull
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoCallRequestBinding>inflateInternal(inflater, R.layout.activity_video_call_request, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityVideoCallRequestBinding>inflateInternal(inflater, R.layout.activity_video_call_request, null, false, bindingComponent);
  }

  public static ActivityVideoCallRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallRequestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id given here decides which binding the library builds for the view, and the cast
    // narrows it to this type.
    return (ActivityVideoCallRequestBinding)bind(bindingComponent, view, R.layout.activity_video_call_request);
  }
}
