/*
 * Abstract binding for the dialog_custom_alert layout that holds its heading text, message text
 * and OK button as final fields and supplies static ways to get an instance. An inflate overload
 * without a component passes DataBindingUtil's default component to the matching overload. That
 * overload hands R.layout.dialog_custom_alert to ViewDataBinding.inflateInternal, and bind does
 * the same for a view that is already inflated.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

public abstract class DialogCustomAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView okBtn;

  /**
   * _localFieldCount is the number of observed fields; DialogCustomAlertBindingImpl passes 0.
   */
  protected DialogCustomAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingTxt, TextView msgTxt, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingTxt = headingTxt;
    this.msgTxt = msgTxt;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCustomAlertBinding>inflateInternal(inflater, R.layout.dialog_custom_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the layout is inflated unattached, and the root's layout_ attributes get
    // no parent to apply them to.
    return ViewDataBinding.<DialogCustomAlertBinding>inflateInternal(inflater, R.layout.dialog_custom_alert, null, false, bindingComponent);
  }

  public static DialogCustomAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a dialog_custom_alert layout.
    return (DialogCustomAlertBinding)bind(bindingComponent, view, R.layout.dialog_custom_alert);
  }
}
