/*
 * Declares the binding for course_fragment_details, which carries a CourseDetailsVm and a
 * BaseMultiTypeAdapter but exposes no public view fields. Only the subclass reaches the layout's
 * list. The static inflate and bind methods all end in ViewDataBinding with this layout's resource
 * id and use the default component unless one is given. The concrete subclass implements setVm and
 * setAdapter to store the value and schedule a rebind.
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

public abstract class CourseFragmentDetailsBinding extends ViewDataBinding {

  /**
   * Protected so the subclass can read it during a pass; callers go through getVm and setVm.
   */
  @Bindable
  protected com.velviria.almanac.feature.course.vm.CourseDetailsVm mVm;

  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  protected CourseFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 1 here, matching its single observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseDetailsVm vm);

  @Nullable
  public com.velviria.almanac.feature.course.vm.CourseDetailsVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a detached root, because no parent is given and attach is false.
    return (CourseFragmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseFragmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_details, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view already inflated from course_fragment_details; the cast assumes the binding found
   * is of this type.
   */
  public static CourseFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseFragmentDetailsBinding)bind(_bindingComponent, view, R.layout.course_fragment_details);
  }
}
