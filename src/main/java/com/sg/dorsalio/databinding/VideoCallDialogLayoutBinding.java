/*
 * Gives typed access to the twenty-four named views of video_call_dialog_layout: four
 * AppCompatImageViews, twelve LinearLayouts and eight TextViews. It also supplies inflate and bind
 * factories for that layout. Factories without a component pass DataBindingUtil's default
 * component to deprecated twins, which call inflateInternal or bind with
 * R.layout.video_call_dialog_layout. Every field is final and is set once by the concrete
 * subclass's constructor. VideoCallFragmentBinding holds an instance of this type for its included
 * copy of the layout.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public abstract class VideoCallDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final AppCompatImageView downArrowSubscriber;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay6;

  @NonNull
  public final LinearLayout layCelebrity;

  @NonNull
  public final LinearLayout llMyCalender;

  @NonNull
  public final LinearLayout llMyVideoRequest;

  @NonNull
  public final LinearLayout llRequestNow;

  @NonNull
  public final LinearLayout llRequestNow2;

  @NonNull
  public final LinearLayout llVideoCelebrity;

  @NonNull
  public final LinearLayout llVideoRequests;

  @NonNull
  public final LinearLayout llVideoSubscriber;

  @NonNull
  public final AppCompatImageView topArrow;

  @NonNull
  public final AppCompatImageView topArrowSubscriber;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvRequestNowCost;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * The twenty-four view parameters follow the field order, which is alphabetical by name rather
   * than the order of the slot table. Many share the LinearLayout or TextView type, so a misplaced
   * argument compiles and quietly fills the wrong field.
   */
  protected VideoCallDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downArrow, AppCompatImageView downArrowSubscriber, LinearLayout lay1,
      LinearLayout lay3, LinearLayout lay4, LinearLayout lay6, LinearLayout layCelebrity,
      LinearLayout llMyCalender, LinearLayout llMyVideoRequest, LinearLayout llRequestNow,
      LinearLayout llRequestNow2, LinearLayout llVideoCelebrity, LinearLayout llVideoRequests,
      LinearLayout llVideoSubscriber, AppCompatImageView topArrow,
      AppCompatImageView topArrowSubscriber, TextView tvFri, TextView tvMon,
      TextView tvRequestNowCost, TextView tvSat, TextView tvSun, TextView tvThu, TextView tvTue,
      TextView tvWed) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.downArrowSubscriber = downArrowSubscriber;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay6 = lay6;
    this.layCelebrity = layCelebrity;
    this.llMyCalender = llMyCalender;
    this.llMyVideoRequest = llMyVideoRequest;
    this.llRequestNow = llRequestNow;
    this.llRequestNow2 = llRequestNow2;
    this.llVideoCelebrity = llVideoCelebrity;
    this.llVideoRequests = llVideoRequests;
    this.llVideoSubscriber = llVideoSubscriber;
    this.topArrow = topArrow;
    this.topArrowSubscriber = topArrowSubscriber;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvRequestNowCost = tvRequestNowCost;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  /**
   * attachToRoot false uses root only for layout parameters; true also adds the inflated tree to
   * root.
   */
  @NonNull
  public static VideoCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return ViewDataBinding.<VideoCallDialogLayoutBinding>inflateInternal(inflater, R.layout.video_call_dialog_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so container layout parameters are not applied to the returned root.
   */
  @NonNull
  public static VideoCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    return ViewDataBinding.<VideoCallDialogLayoutBinding>inflateInternal(inflater, R.layout.video_call_dialog_layout, null, false, _bindingComponent);
  }

  /**
   * Wraps a video_call_dialog_layout tree that already exists. The layout id passed on selects
   * which binding class the library builds for the view.
   */
  public static VideoCallDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallDialogLayoutBinding bind(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (VideoCallDialogLayoutBinding)bind(_bindingComponent, view, R.layout.video_call_dialog_layout);
  }
}
