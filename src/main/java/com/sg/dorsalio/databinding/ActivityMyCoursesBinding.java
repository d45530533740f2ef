/*
 * Exposes the back icon, course list and progress bar of the my-courses layout. It also provides
 * static factories that inflate R.layout.activity_my_courses or wrap an existing tree of it. Every
 * factory routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass sets each final view
 * field once in its constructor.
 */
package com.sg.dorsalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.dorsalio.R;

/**
 * Binding for the my-courses screen: a back button, the course list and a progress bar.
 */
public abstract class ActivityMyCoursesBinding extends ViewDataBinding {
  /**
   * Non-null. The subclass fills it from slot 1 of the mapped view array.
   */
  @NonNull
  public final ImageView buttonBack;

  /**
   * Comes from slot 3, even though it is the second view parameter.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCourses;

  /**
   * View arguments are in field-name order (back, progress, list). The subclass supplies them from
   * slots 1, 3 and 2.
   */
  protected ActivityMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, ProgressBar progressBar, RecyclerView rvCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.progressBar = progressBar;
    this.rvCourses = rvCourses;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, R.layout.activity_my_courses, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent. The caller must attach binding.getRoot().
   */
  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMyCoursesBinding>inflateInternal(inflater, R.layout.activity_my_courses, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_my_courses tree. The default component is used.
   */
  public static ActivityMyCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoursesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMyCoursesBinding)bind(bindingComponent, view, R.layout.activity_my_courses);
  }
}
