/*
 * Declares the binding for course_fragment_hand_book, exposing its RecyclerView and TabLayout and
 * holding a CourseHandBookVm and a BaseMultiTypeAdapter as data variables. Every inflate and bind
 * overload ends in ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is passed. The subclass fills the two view fields in its constructor and
 * implements setVm and setAdapter to store the value and request a rebind. The binding pass never
 * touches the tab layout.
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

public abstract class CourseFragmentHandBookBinding extends ViewDataBinding {

  /**
   * Receives the rows from the view-model's item list on each binding pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Not tied to any variable; callers set up tabs through this field.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Written by setVm in the subclass, which also flags the binding dirty.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.vm.CourseHandBookVm mVm;

  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  protected CourseFragmentHandBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.google.android.material.tabs.TabLayout tabLayout) {
    // The subclass passes 1 here, one slot for the observed item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseHandBookVm vm);

  @Nullable
  public com.velviria.almanac.feature.course.vm.CourseHandBookVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the root to a container.
    return (CourseFragmentHandBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_hand_book, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseFragmentHandBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_hand_book, root, attachToRoot, _bindingComponent);
  }

  public static CourseFragmentHandBookBinding bind(@NonNull View view) {
    // For a view already inflated from course_fragment_hand_book.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentHandBookBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseFragmentHandBookBinding)bind(_bindingComponent, view, R.layout.course_fragment_hand_book);
  }
}
