/*
 * Declares the bindable surface of the course_binder_block_courses_child layout around a single
 * MainCourse variable. The static inflate and bind factories fill in the default component and
 * delegate to ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass
 * implements setData and pushes the course's image and name into the views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class CourseBinderBlockCoursesChildBinding extends ViewDataBinding {

  /**
   * The course last given to setData; getData returns exactly this reference.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.bean.MainCourse mData;

  protected CourseBinderBlockCoursesChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the course, flag the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.MainCourse data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.MainCourse getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // place.
    return (CourseBinderBlockCoursesChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_courses_child, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated root is attached to the given parent.
    return (CourseBinderBlockCoursesChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_courses_child, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from course_binder_block_courses_child, with the default
   * component.
   */
  public static CourseBinderBlockCoursesChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCoursesChildBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseBinderBlockCoursesChildBinding)bind(_bindingComponent, view, R.layout.course_binder_block_courses_child);
  }
}
