/*
 * Gives typed access to the three TextViews of dialog_confirm and static ways to create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_confirm and every bind overload in ViewDataBinding.bind with that id; overloads
 * without a component take DataBindingUtil's default one.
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

/**
 * Binding for R.layout.dialog_confirm: the message and the cancel and confirm buttons.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView methods apply without a cast; okBtn is the same.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmMsgTxt;

  @NonNull
  public final TextView okBtn;

  /**
   * Stores the three views as passed, in field order; _localFieldCount goes to the superclass.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView confirmMsgTxt, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmMsgTxt = confirmMsgTxt;
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the dialog view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the view is returned unattached, with no layout params from a parent.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_confirm root; the cast in the next overload assumes the
    // view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogConfirmBinding)bind(bindingComponent, view, R.layout.dialog_confirm);
  }
}
