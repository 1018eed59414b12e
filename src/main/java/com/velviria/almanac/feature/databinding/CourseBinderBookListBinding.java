/*
 * Declares the typed binding for the course_binder_book_list layout, carrying one Book variable.
 * Static factories inflate the layout or bind an existing view, with the short overloads filling
 * in DataBindingUtil.getDefaultComponent(). Subclasses implement setData, while this class stores
 * the Book and returns it from getData.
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

public abstract class CourseBinderBookListBinding extends ViewDataBinding {

  /**
   * Holds the Book last passed to setData, possibly null; getData returns it unchanged.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.bean.Book mData;

  protected CourseBinderBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and trigger a rebind.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.Book data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.Book getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps this three-argument form usable without setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (CourseBinderBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_book_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id is fixed, so only course_binder_book_list is produced.
    return (CourseBinderBookListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_book_list, root, attachToRoot, _bindingComponent);
  }

  public static CourseBinderBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBookListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from course_binder_book_list.
    return (CourseBinderBookListBinding)bind(_bindingComponent, view, R.layout.course_binder_book_list);
  }
}
