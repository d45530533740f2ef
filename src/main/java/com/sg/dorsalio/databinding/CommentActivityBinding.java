/*
 * Declares the nine views of comment_activity as final fields, all filled in one constructor call,
 * and offers static factories that inflate that layout or bind a view already inflated from it.
 * Non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which give R.layout.comment_activity to ViewDataBinding. CommentActivityBindingImpl
 * passes the concrete views.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Binding for the comments screen: the comment list, quick messages, the sticker tray and the input
 * row.
 */
public abstract class CommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView imgStickers;

  /**
   * This LinearLayout is separate from recyclerViewStickers; the Impl fills it from slot 5 and the
   * sticker list from slot 6.
   */
  @NonNull
  public final LinearLayout llStickers;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from slot 2 (recycler_view_comment); recyclerViewMessages comes from slot 4.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RecyclerView recyclerViewStickers;

  /**
   * Typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView sendButton;

  /**
   * Parameters run in field-name order; CommentActivityBindingImpl passes slots 1, 7, 5, 8, 3, 2,
   * 4, 6, 9.
   */
  protected CommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, ImageView imgStickers, LinearLayout llStickers, EditText messageInput,
      ProgressBar progressBar, RecyclerView recyclerViewComment, RecyclerView recyclerViewMessages,
      RecyclerView recyclerViewStickers, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.imgStickers = imgStickers;
    this.llStickers = llStickers;
    this.messageInput = messageInput;
    this.progressBar = progressBar;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewMessages = recyclerViewMessages;
    this.recyclerViewStickers = recyclerViewStickers;
    this.sendButton = sendButton;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, only layout parameters are
    // taken from root.
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.comment_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the view is returned detached.
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.comment_activity, null, false, bindingComponent);
  }

  public static CommentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated comment_activity layout.
    return (CommentActivityBinding)bind(bindingComponent, view, R.layout.comment_activity);
  }
}
