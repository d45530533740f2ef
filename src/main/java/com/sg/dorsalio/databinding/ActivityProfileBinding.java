/*
 * Gives typed access to the ten views of R.layout.activity_profile, including a CircleImageView
 * from the hdodenhof library and a LinearLayout row, and supplies the inflate and bind factories.
 * The factories without a component look up DataBindingUtil's default one. All of them then go
 * through ViewDataBinding's inflateInternal or bind with activity_profile's layout ID, so the
 * object returned is the concrete binding for that layout, cast to this type.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.dorsalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_profile: the user's card and the account rows below it.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Unlike llChangePassword, llDeactivateAccount and llTnc, which are TextViews, this row is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final TextView llChangePassword;

  @NonNull
  public final TextView llDeactivateAccount;

  @NonNull
  public final TextView llTnc;

  @NonNull
  public final ImageView profileBack;

  @NonNull
  public final TextView profileEdit;

  /**
   * A CircleImageView, so the library's view draws the image clipped to a circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileUserEmail;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final TextView tvCoins;

  /**
   * The parameters arrive in alphabetical field order, and the subclass picks each one from its
   * own index in the bindings array.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccountBalance, TextView llChangePassword, TextView llDeactivateAccount,
      TextView llTnc, ImageView profileBack, TextView profileEdit, CircleImageView profileImage,
      TextView profileUserEmail, TextView profileUserName, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountBalance = llAccountBalance;
    this.llChangePassword = llChangePassword;
    this.llDeactivateAccount = llDeactivateAccount;
    this.llTnc = llTnc;
    this.profileBack = profileBack;
    this.profileEdit = profileEdit;
    this.profileImage = profileImage;
    this.profileUserEmail = profileUserEmail;
    this.profileUserName = profileUserName;
    this.tvCoins = tvCoins;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and the call still returns this
    // binding rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root with attach set to false, so the tree stays detached until the caller
    // places it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an activity_profile tree, because the layout ID tells
    // DataBindingUtil which binding class to create.
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
