/*
 * Gives typed access to the views of the course posts screen once R.layout.activity_courses_data
 * has been inflated. The static inflate and bind methods route through the data binding library.
 * Each returns an instance whose final fields hold the five views. A caller either inflates the
 * layout fresh or binds a view already inflated from it. The concrete subclass locates the views
 * and passes them in through the protected constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Binding for one course's posts: a back button, the list, a progress bar and the buy bar.
 */
public abstract class ActivityCoursesDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBuyCourse;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView tvBuyCourse;

  /**
   * Takes views the subclass has already found. The subclass in this package passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  protected ActivityCoursesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, ProgressBar progressBar, RelativeLayout rlBuyCourse,
      RecyclerView rvCourses, TextView tvBuyCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.progressBar = progressBar;
    this.rlBuyCourse = rlBuyCourse;
    this.rvCourses = rvCourses;
    this.tvBuyCourse = tvBuyCourse;
  }

  @NonNull
  public static ActivityCoursesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters. The type argument fixes the result as this binding type.
    return ViewDataBinding.<ActivityCoursesDataBinding>inflateInternal(inflater, R.layout.activity_courses_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCoursesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent means the root view is attached nowhere and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityCoursesDataBinding>inflateInternal(inflater, R.layout.activity_courses_data, null, false, bindingComponent);
  }

  public static ActivityCoursesDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursesDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_courses_data layout.
    return (ActivityCoursesDataBinding)bind(bindingComponent, view, R.layout.activity_courses_data);
  }
}
