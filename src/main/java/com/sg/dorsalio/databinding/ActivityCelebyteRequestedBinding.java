/*
 * Gives screen code typed access to the three views of activity_celebyte_requested: a back image,
 * a RecyclerView for the list and a TextView for the empty-state message. Instances come from
 * inflate, which inflates the layout through the data binding library, or from bind, which
 * attaches to an existing tree; the library builds the subclass that sets these final fields. The
 * caller still has to give the list an adapter and layout manager and decide when the empty-state
 * text is visible.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Base type for activity_celebyte_requested: the back button, the list of Celebyte requests and its
 * empty text.
 */
public abstract class ActivityCelebyteRequestedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView myCelebyteMessagesRv;

  @NonNull
  public final TextView noDataFound;

  /**
   * The parameters follow field-name order. The three views have distinct types, so an argument
   * placed in the wrong slot fails to compile rather than binding the wrong view.
   */
  protected ActivityCelebyteRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RecyclerView myCelebyteMessagesRv, TextView noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.myCelebyteMessagesRv = myCelebyteMessagesRv;
    this.noDataFound = noDataFound;
  }

  @NonNull
  public static ActivityCelebyteRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebyteRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityCelebyteRequestedBinding>inflateInternal(inflater, R.layout.activity_celebyte_requested, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCelebyteRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCelebyteRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving the returned root for the caller to attach.
    return ViewDataBinding.<ActivityCelebyteRequestedBinding>inflateInternal(inflater, R.layout.activity_celebyte_requested, null, false, bindingComponent);
  }

  public static ActivityCelebyteRequestedBinding bind(@NonNull View view) {
    // The view must be the root of an activity_celebyte_requested tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCelebyteRequestedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from activity_celebyte_requested.
    return (ActivityCelebyteRequestedBinding)bind(bindingComponent, view, R.layout.activity_celebyte_requested);
  }
}
