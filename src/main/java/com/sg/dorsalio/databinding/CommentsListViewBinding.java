/*
 * Exposes the six views of comments_list_view as final fields and offers static factories that
 * inflate that layout or bind a view already inflated from it. Non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give
 * R.layout.comments_list_view to ViewDataBinding. A subclass passes the concrete views to the
 * constructor.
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

import com.sg.dorsalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one comment: the author's picture and name, the text or sticker, the time and an
 * options button.
 */
public abstract class CommentsListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPopup;

  /**
   * A CircleImageView from the hdodenhof circleimageview library, not a plain ImageView like
   * imgMedia.
   */
  @NonNull
  public final CircleImageView commentUserImage;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters run in field-name order, with btnPopup first and tvUserName last.
   */
  protected CommentsListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPopup, CircleImageView commentUserImage, ImageView imgMedia,
      TextView tvCommentTime, TextView tvUserComment, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopup = btnPopup;
    this.commentUserImage = commentUserImage;
    this.imgMedia = imgMedia;
    this.tvCommentTime = tvCommentTime;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static CommentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, only layout parameters are
    // taken from root.
    return ViewDataBinding.<CommentsListViewBinding>inflateInternal(inflater, R.layout.comments_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the view is returned detached.
    return ViewDataBinding.<CommentsListViewBinding>inflateInternal(inflater, R.layout.comments_list_view, null, false, bindingComponent);
  }

  public static CommentsListViewBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsListViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a comments_list_view layout.
    return (CommentsListViewBinding)bind(bindingComponent, view, R.layout.comments_list_view);
  }
}
