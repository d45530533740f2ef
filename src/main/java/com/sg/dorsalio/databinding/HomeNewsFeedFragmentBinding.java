/*
 * Abstract binding for the home_news_feed_fragment layout that exposes a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar and a no-data TextView as final fields set once by the constructor.
 * The static inflate overloads either attach to a given parent or inflate detached. Like bind,
 * they default the binding component to DataBindingUtil's before handing
 * R.layout.home_news_feed_fragment to ViewDataBinding.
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

public abstract class HomeNewsFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters follow alphabetical field order, which is the reverse of the slot numbers
   * HomeNewsFeedFragmentBindingImpl assigns, so that class passes bindings[4] first and
   * bindings[1] last.
   */
  protected HomeNewsFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataFound, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeNewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This overload is marked deprecated; the three-argument overload reaches it with the default
    // component.
    return ViewDataBinding.<HomeNewsFeedFragmentBinding>inflateInternal(inflater, R.layout.home_news_feed_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeNewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeNewsFeedFragmentBinding>inflateInternal(inflater, R.layout.home_news_feed_fragment, null, false, bindingComponent);
  }

  public static HomeNewsFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsFeedFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind reuses an already inflated home_news_feed_fragment view rather than inflating a new
    // one; the cast assumes that layout.
    return (HomeNewsFeedFragmentBinding)bind(bindingComponent, view, R.layout.home_news_feed_fragment);
  }
}
