/*
 * Abstract binding for the direct_line_fragment layout, holding seventeen final view references,
 * among them three RecyclerViews, two ProgressBars, a SwipeRefreshLayout and an EditText. Static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * pass R.layout.direct_line_fragment to ViewDataBinding, which returns the layout's binding. The
 * fields are set once in the constructor and never reassigned.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.dorsalio.R;

public abstract class DirectLineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWriteMsg;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final LinearLayout llMessageCount;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView noDataFoundConversation;

  /**
   * progressBar and progressBarConversation share a type, as do the two no-data texts and the
   * three lists, so the compiler cannot catch a subclass that passes them in swapped order.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarConversation;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewConversation;

  @NonNull
  public final RecyclerView recyclerViewStickers;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutConversation;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlSendMessage;

  @NonNull
  public final RelativeLayout rlSubscriberChat;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Arguments must arrive in the same order as the fields are declared, which is alphabetical by
   * field name; DirectLineFragmentBindingImpl relies on this order when it casts bindings[15]
   * first for etWriteMsg.
   */
  protected DirectLineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWriteMsg, FrameLayout frame1, LinearLayout llMessageCount,
      LinearLayout llSendMessage, TextView noDataFound, TextView noDataFoundConversation,
      ProgressBar progressBar, ProgressBar progressBarConversation,
      RecyclerView recyclerViewComment, RecyclerView recyclerViewConversation,
      RecyclerView recyclerViewStickers, SwipeRefreshLayout refreshLayoutConversation,
      RelativeLayout rlMessage, RelativeLayout rlSendMessage, RelativeLayout rlSubscriberChat,
      TextView tvCoins, TextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWriteMsg = etWriteMsg;
    this.frame1 = frame1;
    this.llMessageCount = llMessageCount;
    this.llSendMessage = llSendMessage;
    this.noDataFound = noDataFound;
    this.noDataFoundConversation = noDataFoundConversation;
    this.progressBar = progressBar;
    this.progressBarConversation = progressBarConversation;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewConversation = recyclerViewConversation;
    this.recyclerViewStickers = recyclerViewStickers;
    this.refreshLayoutConversation = refreshLayoutConversation;
    this.rlMessage = rlMessage;
    this.rlSendMessage = rlSendMessage;
    this.rlSubscriberChat = rlSubscriberChat;
    this.tvCoins = tvCoins;
    this.tvMessageCount = tvMessageCount;
  }

  @NonNull
  public static DirectLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<DirectLineFragmentBinding>inflateInternal(inflater, R.layout.direct_line_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DirectLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false inflates a detached tree, so the root's layout_ attributes are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<DirectLineFragmentBinding>inflateInternal(inflater, R.layout.direct_line_fragment, null, false, bindingComponent);
  }

  public static DirectLineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectLineFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind wraps a view already inflated from direct_line_fragment instead of inflating a new one;
    // the cast assumes that layout.
    return (DirectLineFragmentBinding)bind(bindingComponent, view, R.layout.direct_line_fragment);
  }
}
