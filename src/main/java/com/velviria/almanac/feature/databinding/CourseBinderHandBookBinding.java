/*
 * Declares the typed binding for the course_binder_hand_book layout with two variables: an
 * ItemData from BookBinder and a HandBookAdapter. Both have abstract setters implemented by the
 * subclass and plain getters here. Static factories inflate the layout or bind an existing view,
 * with the short overloads filling in DataBindingUtil.getDefaultComponent().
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

public abstract class CourseBinderHandBookBinding extends ViewDataBinding {

  /**
   * Holds the item that supplies the title and list; it is null until set.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.binder.BookBinder.ItemData mData;

  /**
   * Set independently of mData, and either may be null.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter mAdapter;

  protected CourseBinderHandBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.binder.BookBinder.ItemData data);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BookBinder.ItemData getData() {
    return mData;
  }

  /**
   * Implementations must store the adapter and request a rebind, as setData does.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter adapter);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BookBinder.HandBookAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a detached tree that the caller attaches.
    return (CourseBinderHandBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_hand_book, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Adds the tree to root only when attachToRoot is true.
    return (CourseBinderHandBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_hand_book, root, attachToRoot, _bindingComponent);
  }

  public static CourseBinderHandBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderHandBookBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the fixed layout id.
    return (CourseBinderHandBookBinding)bind(_bindingComponent, view, R.layout.course_binder_hand_book);
  }
}
