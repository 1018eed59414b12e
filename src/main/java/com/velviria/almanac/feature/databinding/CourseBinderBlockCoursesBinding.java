/*
 * Declares the bindable surface of the course_binder_block_courses layout. It exposes a
 * CourseBlockAdapter.ItemData item and a BaseMultiTypeAdapter for its list. The static inflate and
 * bind factories default the component and delegate to ViewDataBinding.inflateInternal or bind
 * with that layout id. The concrete subclass implements both setters and maps the item onto title,
 * subtitle and list.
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

public abstract class CourseBinderBlockCoursesBinding extends ViewDataBinding {

  /**
   * The item holding the title resources and the course block; getData returns this stored
   * reference.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.binder.CourseBlockAdapter.ItemData mData;

  /**
   * The list adapter applied on every binding pass, whatever order the two setters run in.
   */
  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  protected CourseBinderBlockCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.binder.CourseBlockAdapter.ItemData data);

  @Nullable
  public com.velviria.almanac.feature.course.binder.CourseBlockAdapter.ItemData getData() {
    return mData;
  }

  /**
   * The implementation stores the adapter, raises the shared dirty bit and requests a rebind.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the root must be added to a
    // hierarchy by the caller.
    return (CourseBinderBlockCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_courses, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the root is added to the given parent as part of inflation.
    return (CourseBinderBlockCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_courses, root, attachToRoot, _bindingComponent);
  }

  /**
   * Returns the binding for a view already inflated from course_binder_block_courses, with the
   * default component.
   */
  public static CourseBinderBlockCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCoursesBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseBinderBlockCoursesBinding)bind(_bindingComponent, view, R.layout.course_binder_block_courses);
  }
}
