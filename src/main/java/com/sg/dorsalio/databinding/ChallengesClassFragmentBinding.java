/*
 * Gives typed access to the four views of challenges_class_fragment: a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar and a TextView named noDataFound. The static factories inflate the
 * layout or bind an existing view, and all of them go through ViewDataBinding with
 * R.layout.challenges_class_fragment. The constructor assigns the fields once for a subclass, and
 * callers then use those fields directly.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.dorsalio.R;

public abstract class ChallengesClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each argument has a different view type here, so a subclass that passes them in the wrong
   * order fails when it casts rather than silently swapping fields.
   */
  protected ChallengesClassFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataFound, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ChallengesClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null, and passes root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengesClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by the id, and the type argument only fixes the
    // type of the result.
    return ViewDataBinding.<ChallengesClassFragmentBinding>inflateInternal(inflater, R.layout.challenges_class_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengesClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the view and set its layout
    // parameters.
    return ViewDataBinding.<ChallengesClassFragmentBinding>inflateInternal(inflater, R.layout.challenges_class_fragment, null, false, component);
  }

  public static ChallengesClassFragmentBinding bind(@NonNull View view) {
    // view should be the root of an inflated challenges_class_fragment; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengesClassFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this layout id is this
    // type.
    return (ChallengesClassFragmentBinding)bind(component, view, R.layout.challenges_class_fragment);
  }
}
