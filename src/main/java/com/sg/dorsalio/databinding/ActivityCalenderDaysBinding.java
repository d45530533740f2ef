/*
 * Holds typed handles to the views of the activity_calender_days layout so screen code can read
 * and toggle each weekday row without calling findViewById. An instance comes from one of the
 * inflate methods, which inflate the layout through the data binding library, or from bind, which
 * attaches to a view tree that is already inflated. In both cases the library creates the concrete
 * subclass, and that subclass fills these fields in its constructor. The fields are final, so an
 * instance keeps pointing at the same views for its whole life.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for activity_calender_days: one checkable row per weekday and the save button.
 */
public abstract class ActivityCalenderDaysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final CheckedTextView ctFri;

  @NonNull
  public final CheckedTextView ctMon;

  @NonNull
  public final CheckedTextView ctSat;

  @NonNull
  public final CheckedTextView ctSun;

  @NonNull
  public final CheckedTextView ctThu;

  @NonNull
  public final CheckedTextView ctTue;

  @NonNull
  public final CheckedTextView ctWed;

  @NonNull
  public final TextView llSaveNow;

  /**
   * The views arrive in the alphabetical order of the field names, not in the order they appear in
   * the layout. Seven of the parameters share the type CheckedTextView, so passing Monday's view
   * in the ctFri slot would still compile but would wire the wrong day.
   */
  protected ActivityCalenderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, CheckedTextView ctFri, CheckedTextView ctMon, CheckedTextView ctSat,
      CheckedTextView ctSun, CheckedTextView ctThu, CheckedTextView ctTue, CheckedTextView ctWed,
      TextView llSaveNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.ctFri = ctFri;
    this.ctMon = ctMon;
    this.ctSat = ctSat;
    this.ctSun = ctSun;
    this.ctThu = ctThu;
    this.ctTue = ctTue;
    this.ctWed = ctWed;
    this.llSaveNow = llSaveNow;
  }

  @NonNull
  public static ActivityCalenderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never have to pass one, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCalenderDaysBinding>inflateInternal(inflater, R.layout.activity_calender_days, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCalenderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root is detached until the caller
    // places it, for example with setContentView.
    return ViewDataBinding.<ActivityCalenderDaysBinding>inflateInternal(inflater, R.layout.activity_calender_days, null, false, bindingComponent);
  }

  public static ActivityCalenderDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderDaysBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from activity_calender_days.
    return (ActivityCalenderDaysBinding)bind(bindingComponent, view, R.layout.activity_calender_days);
  }
}
