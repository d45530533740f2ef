/*
 * Gives typed access to the back button, the RecyclerView and the no-data TextView of the
 * mycelebytemessage layout, plus the static inflate and bind overloads that produce a binding for
 * it. A caller inflates through inflate, or wraps a view already inflated from that layout through
 * bind. Both go through ViewDataBinding with R.layout.mycelebytemessage, which picks the subclass
 * that finds the views, and the short overloads supply DataBindingUtil.getDefaultComponent().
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
 * Base type for mycelebytemessage: the back button, the list of the user's own Celebyte requests
 * and its empty text.
 */
public abstract class MycelebytemessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView myCelebyteMessagesRv;

  @NonNull
  public final TextView noDataFound;

  /**
   * Arguments come in field-name order (buttonBack, myCelebyteMessagesRv, noDataFound), whatever
   * their place in the layout.
   */
  protected MycelebytemessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RecyclerView myCelebyteMessagesRv, TextView noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.myCelebyteMessagesRv = myCelebyteMessagesRv;
    this.noDataFound = noDataFound;
  }

  @NonNull
  public static MycelebytemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MycelebytemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<MycelebytemessageBinding>inflateInternal(inflater, R.layout.mycelebytemessage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MycelebytemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MycelebytemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the result has no parent.
    return ViewDataBinding.<MycelebytemessageBinding>inflateInternal(inflater, R.layout.mycelebytemessage, null, false, bindingComponent);
  }

  public static MycelebytemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MycelebytemessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the library's ViewDataBinding result for mycelebytemessage to this type.
    return (MycelebytemessageBinding)bind(bindingComponent, view, R.layout.mycelebytemessage);
  }
}
