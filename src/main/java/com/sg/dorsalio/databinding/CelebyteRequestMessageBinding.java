/*
 * Exposes the 24 views of the celebyte_request_message layout as public final fields: an
 * ImageView, two CheckBoxes, three EditTexts, a Spinner, plus TextViews, LinearLayouts and a
 * RelativeLayout. Static factories inflate the layout or bind an existing view, and every path
 * reaches ViewDataBinding with R.layout.celebyte_request_message. The constructor stores each view
 * once and only subclasses can call it, so which view lands in which field depends on the order
 * the subclass passes them in. Callers then work with the views only through these fields.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public abstract class CelebyteRequestMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final CheckBox chkMktPvt;

  @NonNull
  public final CheckBox chkTermsCond;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final EditText etMobNum;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llRequestCelebyte;

  @NonNull
  public final EditText mobNum;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final LinearLayout rel3;

  @NonNull
  public final LinearLayout rel5;

  /**
   * rel6 is a TextView, while rel1, rel2, rel3 and rel5 are LinearLayouts, so code that treats
   * them alike must not assume one type.
   */
  @NonNull
  public final TextView rel6;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRequestNowCost;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final EditText writeMsg;

  /**
   * The parameters are assigned to the same-named fields, so a subclass that swaps two arguments
   * of the same type, such as two of the EditTexts, swaps the fields without any error.
   */
  protected CelebyteRequestMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, CheckBox chkMktPvt, CheckBox chkTermsCond,
      TextView dateDay, LinearLayout dateLayout, TextView dateMonth, TextView dateYear,
      EditText etMobNum, LinearLayout llMobile, LinearLayout llRequestCelebyte, EditText mobNum,
      LinearLayout rel1, LinearLayout rel2, LinearLayout rel3, LinearLayout rel5, TextView rel6,
      RelativeLayout rlHead, Spinner spinnerCountry, TextView textCount, TextView tvBookNow,
      TextView tvCountryCode, TextView tvRequestNowCost, TextView tvTermsCondition,
      EditText writeMsg) {
    // _localFieldCount is passed to ViewDataBinding, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.chkMktPvt = chkMktPvt;
    this.chkTermsCond = chkTermsCond;
    this.dateDay = dateDay;
    this.dateLayout = dateLayout;
    this.dateMonth = dateMonth;
    this.dateYear = dateYear;
    this.etMobNum = etMobNum;
    this.llMobile = llMobile;
    this.llRequestCelebyte = llRequestCelebyte;
    this.mobNum = mobNum;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rlHead = rlHead;
    this.spinnerCountry = spinnerCountry;
    this.textCount = textCount;
    this.tvBookNow = tvBookNow;
    this.tvCountryCode = tvCountryCode;
    this.tvRequestNowCost = tvRequestNowCost;
    this.tvTermsCondition = tvTermsCondition;
    this.writeMsg = writeMsg;
  }

  @NonNull
  public static CelebyteRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component, which can be null. With
    // attachToRoot true the inflated view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form; both give inflateInternal the
    // same layout id.
    return ViewDataBinding.<CelebyteRequestMessageBinding>inflateInternal(inflater, R.layout.celebyte_request_message, root, attachToRoot, component);
  }

  @NonNull
  public static CelebyteRequestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false: the caller adds the view to a parent and supplies its
    // layout parameters.
    return ViewDataBinding.<CelebyteRequestMessageBinding>inflateInternal(inflater, R.layout.celebyte_request_message, null, false, component);
  }

  public static CelebyteRequestMessageBinding bind(@NonNull View view) {
    // Meant for the root of a view already inflated from celebyte_request_message; it uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebyteRequestMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as ViewDataBinding.bind expects, and casts the result to this
    // type.
    return (CelebyteRequestMessageBinding)bind(component, view, R.layout.celebyte_request_message);
  }
}
