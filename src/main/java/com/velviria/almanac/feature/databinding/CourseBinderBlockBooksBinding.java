/*
 * Declares the data-binding holder for the course_binder_block_books layout, which exposes no view
 * fields and only two bindable variables, a BooksBlockData and a RecyclerView adapter. The
 * abstract setters are implemented by CourseBinderBlockBooksBindingImpl, which keeps its views
 * private and writes both values into them. The getters here return the protected fields. All
 * inflate and bind overloads go through ViewDataBinding with this layout id.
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

public abstract class CourseBinderBlockBooksBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.feature.course.binder.BooksBlockBinder.BooksBlockData mData;

  /**
   * Typed as a raw RecyclerView.Adapter, so any adapter can be set. The Impl passes it, together
   * with the list from mData, to BindingAdapters.setRvAdapter.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  /**
   * Takes no view arguments because the views are held privately by the Impl and are not exposed
   * here.
   */
  protected CourseBinderBlockBooksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.course.binder.BooksBlockBinder.BooksBlockData data);

  @Nullable
  public com.velviria.almanac.feature.course.binder.BooksBlockBinder.BooksBlockData getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attaching, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return (CourseBinderBlockBooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_books, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseBinderBlockBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseBinderBlockBooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_binder_block_books, root, attachToRoot, _bindingComponent);
  }

  public static CourseBinderBlockBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBinderBlockBooksBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the binding lookup which binding type to create for the view, so the
    // cast to this class holds.
    return (CourseBinderBlockBooksBinding)bind(_bindingComponent, view, R.layout.course_binder_block_books);
  }
}
