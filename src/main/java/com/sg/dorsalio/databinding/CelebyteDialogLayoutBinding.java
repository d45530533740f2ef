/*
 * Exposes the views of the celebyte_dialog_layout layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding: inflateInternal or bind, always with
 * R.layout.celebyte_dialog_layout, and the result is cast to this type. The fields are set once in
 * the constructor, which only a subclass can call after it has located the views. Callers then
 * reach each view through a field instead of looking it up by id.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

public abstract class CelebyteDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final AppCompatImageView downArrowSubscriber;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout llCelebyteCelebrity;

  @NonNull
  public final LinearLayout llCelebyteSubscriber;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llMyCelebyte;

  @NonNull
  public final LinearLayout llMyCelebyteRequest;

  @NonNull
  public final LinearLayout llRequestNow;

  @NonNull
  public final RecyclerView postRecycleviewList;

  @NonNull
  public final RelativeLayout rlYourCelebyte;

  @NonNull
  public final AppCompatImageView topArrow;

  @NonNull
  public final AppCompatImageView topArrowSubscriber;

  @NonNull
  public final TextView tvRequestNowCost;

  @NonNull
  public final TextView viewAll;

  /**
   * Subclasses pass the views in exactly this parameter order; a cast that does not match the real
   * view type fails with ClassCastException. _localFieldCount goes unchanged to ViewDataBinding as
   * the number of observable fields it tracks.
   */
  protected CelebyteDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downArrow, AppCompatImageView downArrowSubscriber, LinearLayout lay1,
      LinearLayout lay3, LinearLayout lay4, LinearLayout llCelebyteCelebrity,
      LinearLayout llCelebyteSubscriber, LinearLayout llMy, LinearLayout llMyCelebyte,
      LinearLayout llMyCelebyteRequest, LinearLayout llRequestNow,
      RecyclerView postRecycleviewList, RelativeLayout rlYourCelebyte,
      AppCompatImageView topArrow, AppCompatImageView topArrowSubscriber, TextView tvRequestNowCost,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.downArrowSubscriber = downArrowSubscriber;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.llCelebyteCelebrity = llCelebyteCelebrity;
    this.llCelebyteSubscriber = llCelebyteSubscriber;
    this.llMy = llMy;
    this.llMyCelebyte = llMyCelebyte;
    this.llMyCelebyteRequest = llMyCelebyteRequest;
    this.llRequestNow = llRequestNow;
    this.postRecycleviewList = postRecycleviewList;
    this.rlYourCelebyte = rlYourCelebyte;
    this.topArrow = topArrow;
    this.topArrowSubscriber = topArrowSubscriber;
    this.tvRequestNowCost = tvRequestNowCost;
    this.viewAll = viewAll;
  }

  @NonNull
  public static CelebyteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as its default component, which may be null.
    // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type of inflateInternal; the layout id is
    // what decides which layout is inflated.
    return ViewDataBinding.<CelebyteDialogLayoutBinding>inflateInternal(inflater, R.layout.celebyte_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CelebyteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it falls through to the overload that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CelebyteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to take layout parameters from, so the caller
    // sets them when adding the view. attachToRoot has to be false because there is nothing to
    // attach to.
    return ViewDataBinding.<CelebyteDialogLayoutBinding>inflateInternal(inflater, R.layout.celebyte_dialog_layout, null, false, component);
  }

  public static CelebyteDialogLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated celebyte_dialog_layout; the default component is
    // passed on as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CelebyteDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, and the cast assumes the binding produced for
    // that id is this type.
    return (CelebyteDialogLayoutBinding)bind(component, view, R.layout.celebyte_dialog_layout);
  }
}
