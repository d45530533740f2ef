/*
 * Abstract binding type for the PDF list screen layout: the protected constructor stores the text,
 * progress bar, list and refresh layout that a subclass passes in. The static factories produce an
 * instance either by inflating R.layout.pdf_class_fragment or by binding to a view already
 * inflated from it. Every non-deprecated factory resolves DataBindingUtil's default component and
 * delegates to its deprecated twin, so the deprecated overloads hold the only calls into
 * ViewDataBinding.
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

/**
 * Binding for pdf_class_fragment: a pull-to-refresh list with a progress bar and a
 * no-data text.
 */
public abstract class PdfClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The argument order here differs from the slot order in the implementation, which passes slot 4
   * first and slot 1 last. Keep both in step when adding a view.
   */
  protected PdfClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataFound, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PdfClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PdfClassFragmentBinding>inflateInternal(inflater, R.layout.pdf_class_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PdfClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PdfClassFragmentBinding>inflateInternal(inflater, R.layout.pdf_class_fragment, null, false, bindingComponent);
  }

  public static PdfClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfClassFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to the screen's binding type.
    return (PdfClassFragmentBinding)bind(bindingComponent, view, R.layout.pdf_class_fragment);
  }
}
