/*
 * Abstract binding for the home_action_bar layout, whose only exposed view is the CircleImageView
 * menuIcon. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given and pass R.layout.home_action_bar to ViewDataBinding, which returns the layout's
 * binding with menuIcon set once through the protected constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeActionBarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView menuIcon;

  /**
   * HomeActionBarBindingImpl passes 0 for _localFieldCount and its slot 1 view for menuIcon.
   */
  protected HomeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
  }

  @NonNull
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated bar is added to root; with false it only borrows root's
    // layout parameters.
    return ViewDataBinding.<HomeActionBarBinding>inflateInternal(inflater, R.layout.home_action_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeActionBarBinding>inflateInternal(inflater, R.layout.home_action_bar, null, false, bindingComponent);
  }

  public static HomeActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActionBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects view to come from home_action_bar.
    return (HomeActionBarBinding)bind(bindingComponent, view, R.layout.home_action_bar);
  }
}
