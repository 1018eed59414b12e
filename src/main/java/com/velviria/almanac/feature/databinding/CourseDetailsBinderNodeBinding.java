/*
 * Declares a bindable CourseChapter for the course_details_binder_node layout, with a getter, an
 * abstract setter and static factories. CourseDetailsBinderNodeBindingImpl supplies the setter,
 * storing the chapter and asking for a rebind. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which inflate or
 * bind through ViewDataBinding.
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

public abstract class CourseDetailsBinderNodeBinding extends ViewDataBinding {

  /**
   * Null until setData runs; the subclass reads it during its binding pass.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.bean.CourseChapter mData;

  /**
   * The Impl subclass passes 0, as it observes no fields.
   */
  protected CourseDetailsBinderNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.CourseChapter data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.CourseChapter getData() {
    return mData;
  }

  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (CourseDetailsBinderNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_details_binder_node, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only serves as
    // the parent for layout parameters.
    return (CourseDetailsBinderNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_details_binder_node, root, attachToRoot, _bindingComponent);
  }

  public static CourseDetailsBinderNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsBinderNodeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of course_details_binder_node.
    return (CourseDetailsBinderNodeBinding)bind(_bindingComponent, view, R.layout.course_details_binder_node);
  }
}
