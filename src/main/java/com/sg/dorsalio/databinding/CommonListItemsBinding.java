/*
 * Typed holder for the twenty-three views of the common_list_items layout, plus static factories
 * that inflate that layout or attach to an existing view. The four inflate overloads and two bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with R.layout.common_list_items, and
 * the subclass constructor fills every field from the slot array built by mapBindings. Fields are
 * final, so they point at one inflated view tree for the binding's whole life.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one feed post: creator header, caption, media with lock and play overlays, course
 * and PDF actions, and the like, comment and share row.
 */
public abstract class CommonListItemsBinding extends ViewDataBinding {
  /**
   * Filled from slot 13 (btn_buy) by the subclass; each field below is likewise set once from the
   * slot of its matching id.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  /**
   * Cast from slot 3 as a TextView, so only TextView methods are available without a further cast;
   * btnShare is also a TextView.
   */
  @NonNull
  public final TextView btnPopup;

  @NonNull
  public final TextView btnShare;

  /**
   * A CircleImageView from the hdodenhof library, cast from slot 1 (img_creator).
   */
  @NonNull
  public final CircleImageView imgCreator;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgVideoPost;

  @NonNull
  public final LinearLayout linPdf;

  @NonNull
  public final LinearLayout llPremiumLock;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlShowTrailer;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDownloadPdf;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostCaption;

  @NonNull
  public final TextView tvViewCourse;

  /**
   * Parameters come in alphabetical field order, not slot order; the subclass maps each slot to
   * its place, so a new view needs both a parameter here and a matching cast there.
   * _localFieldCount is passed straight to the superclass.
   */
  protected CommonListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBuy, LinearLayout btnComment, LinearLayout btnLike, TextView btnPopup,
      TextView btnShare, CircleImageView imgCreator, ImageView imgLike, ImageView imgLock,
      ImageView imgPlay, ImageView imgPost, ImageView imgVideoPost, LinearLayout linPdf,
      LinearLayout llPremiumLock, LinearLayout llPrice, RelativeLayout rlShowTrailer,
      TextView tvBuyCourse, TextView tvCoins, TextView tvCommentCount, TextView tvCreatorName,
      TextView tvDownloadPdf, TextView tvLikeCount, TextView tvPostCaption, TextView tvViewCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnPopup = btnPopup;
    this.btnShare = btnShare;
    this.imgCreator = imgCreator;
    this.imgLike = imgLike;
    this.imgLock = imgLock;
    this.imgPlay = imgPlay;
    this.imgPost = imgPost;
    this.imgVideoPost = imgVideoPost;
    this.linPdf = linPdf;
    this.llPremiumLock = llPremiumLock;
    this.llPrice = llPrice;
    this.rlShowTrailer = rlShowTrailer;
    this.tvBuyCourse = tvBuyCourse;
    this.tvCoins = tvCoins;
    this.tvCommentCount = tvCommentCount;
    this.tvCreatorName = tvCreatorName;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvLikeCount = tvLikeCount;
    this.tvPostCaption = tvPostCaption;
    this.tvViewCourse = tvViewCourse;
  }

  @NonNull
  public static CommonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; the four-argument overload accepts a
    // null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; with root null nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<CommonListItemsBinding>inflateInternal(inflater, R.layout.common_list_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<CommonListItemsBinding>inflateInternal(inflater, R.layout.common_list_items, null, false, bindingComponent);
  }

  public static CommonListItemsBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListItemsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of common_list_items; the layout id tells the
    // binder which binding class to build.
    return (CommonListItemsBinding)bind(bindingComponent, view, R.layout.common_list_items);
  }
}
