/*
 * Declares the typed binding for the course_binder_book_chapter layout with one Chapter variable.
 * It exposes ivMark directly because that ImageView has an id but no bound expression. Static
 * factories inflate the layout or attach to an existing view, and each overload lacking a
 * component argument forwards DataBindingUtil.getDefaultComponent(). The subclass supplies setData
 * and decides what is written to the views.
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

public abstract class CourseBinderBookChapterBinding extends ViewDataBinding {

  /**
   * Public so callers can set the mark image themselves; the binding never writes to it.
   */
  @NonNull
  public final android.widget.ImageView ivMark;

  /**
   * Holds the Chapter last given to setData; it stays null until set.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.bean.Chapter mData;

  protected CourseBinderBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMark) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned from the view the subclass mapped at slot 2, so it is non-null after construction.
    this.ivMark = ivMark;
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.Chapter data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.Chapter getData() {
    return mData;
  }

  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false return a detached tree.
    return (CourseBinderBookChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_book_chapter, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root.
    return (CourseBinderBookChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_book_chapter, root, attachToRoot, _bindingComponent);
  }

  public static CourseBinderBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBookChapterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Reuses an already-inflated view rather than creating a new one.
    return (CourseBinderBookChapterBinding)bind(_bindingComponent, view, R.layout.course_binder_book_chapter);
  }
}
