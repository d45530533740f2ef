/*
 * Exposes the views of the app_bar_main layout as typed final fields: a toolbar, a coin icon with
 * its text, a settings icon, call and go-live rows with their image and text views, and a nested
 * binding for the included content_main layout. Every static inflate and bind method ends in the
 * ViewDataBinding library. The library builds the concrete subclass, and that subclass passes each
 * located view into the protected constructor. The fields are filled once there, so callers can
 * read them as soon as an inflate or bind call returns.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AppBarMainBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout iconCoin;

  @NonNull
  public final AppCompatImageView iconCoinImg;

  @NonNull
  public final TextView iconCoinText;

  @NonNull
  public final CircleImageView imgCeleb;

  @NonNull
  public final AppCompatImageView imgConCall;

  @NonNull
  public final AVLoadingIndicatorView imgLiveBlink;

  @NonNull
  public final AppCompatImageView menuIconSett;

  @NonNull
  public final RelativeLayout rlConCall;

  @NonNull
  public final RelativeLayout rlGoLive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConCall;

  @NonNull
  public final TextView tvLive;

  /**
   * Binding of the included content_main layout rather than a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ContentMainBinding contentmain;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed slots to keep, and the subclass passes 1, the slot that watches contentmain.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentmain, RelativeLayout iconCoin, AppCompatImageView iconCoinImg,
      TextView iconCoinText, CircleImageView imgCeleb, AppCompatImageView imgConCall,
      AVLoadingIndicatorView imgLiveBlink, AppCompatImageView menuIconSett,
      RelativeLayout rlConCall, RelativeLayout rlGoLive, Toolbar toolbar, TextView tvConCall,
      TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentmain = contentmain;
    // Links contentmain to this binding so the include's rebind requests go through this one; it
    // must follow the assignment above, because it reads the field.
    setContainedBinding(this.contentmain);
    this.iconCoin = iconCoin;
    this.iconCoinImg = iconCoinImg;
    this.iconCoinText = iconCoinText;
    this.imgCeleb = imgCeleb;
    this.imgConCall = imgConCall;
    this.imgLiveBlink = imgLiveBlink;
    this.menuIconSett = menuIconSett;
    this.rlConCall = rlConCall;
    this.rlGoLive = rlGoLive;
    this.toolbar = toolbar;
    this.tvConCall = tvConCall;
    this.tvLive = tvLive;
  }

  /**
   * Inflates app_bar_main with the default binding component; with attachToRoot false, root only
   * lends layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters apply until the
   * view is added somewhere.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from app_bar_main; the cast assumes the view came from that
   * layout.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
  }
}
