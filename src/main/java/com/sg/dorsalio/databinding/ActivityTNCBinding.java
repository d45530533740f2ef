/*
 * Declares the terms screen's back image, title text and WebView, with static factories bound to
 * R.layout.activity_t_n_c. The three fields are set once by the protected constructor from views
 * that a subclass finds in the tree. inflate creates that tree first, while bind takes one that
 * already exists. Without a component argument, the default DataBindingUtil component is used.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

/**
 * Base type for activity_t_n_c: a title bar over the page shown in a web view.
 */
public abstract class ActivityTNCBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding loads nothing into this WebView; its caller gives it its content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in field-name order: ivBack, tvTitle, webView.
   */
  protected ActivityTNCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTNCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTNCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTNCBinding>inflateInternal(inflater, R.layout.activity_t_n_c, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTNCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTNCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attaching, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityTNCBinding>inflateInternal(inflater, R.layout.activity_t_n_c, null, false, bindingComponent);
  }

  public static ActivityTNCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTNCBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (ActivityTNCBinding)bind(bindingComponent, view, R.layout.activity_t_n_c);
  }
}
