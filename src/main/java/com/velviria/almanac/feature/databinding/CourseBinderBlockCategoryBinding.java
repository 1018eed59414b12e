/*
 * Declares the bindable surface of the course_binder_block_category layout, which exposes two
 * variables: a BookCategoryData item and a RecyclerView adapter. The static inflate and bind
 * factories resolve the default component and delegate to ViewDataBinding.inflateInternal or bind
 * with that layout id. The concrete subclass implements both setters and decides how the two
 * values reach the list.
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

public abstract class CourseBinderBlockCategoryBinding extends ViewDataBinding {

  /**
   * Source of the list contents; getData returns the same reference the setter stored.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.bean.BookCategoryData mData;

  /**
   * The adapter handed to the list on each binding pass. It is raw-typed, so any
   * RecyclerView.Adapter subclass is accepted.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected CourseBinderBlockCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.bean.BookCategoryData data);

  @Nullable
  public com.velviria.almanac.feature.course.bean.BookCategoryData getData() {
    return mData;
  }

  /**
   * The implementation stores the adapter and requests a rebind. Adapter and data may be set in
   * either order, because each set schedules a pass that reads both.
   */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false. Layout params from a parent are
    // therefore not applied, and the caller adds the root view itself.
    return (CourseBinderBlockCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_category, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the root is added to the given parent immediately.
    return (CourseBinderBlockCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_category, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from course_binder_block_category, using the default component.
   */
  public static CourseBinderBlockCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockCategoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseBinderBlockCategoryBinding)bind(_bindingComponent, view, R.layout.course_binder_block_category);
  }
}
