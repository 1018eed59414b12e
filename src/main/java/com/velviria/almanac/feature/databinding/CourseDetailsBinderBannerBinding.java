/*
 * Declares the typed binding for the course_details_binder_banner layout, whose only variable is a
 * String set through setData. Static factories inflate the layout or bind an existing view, with
 * the short overloads filling in DataBindingUtil.getDefaultComponent(). The subclass implements
 * setData and the view updates.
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

public abstract class CourseDetailsBinderBannerBinding extends ViewDataBinding {

  /**
   * Holds the last String passed to setData; it is null until set or when null is passed.
   */
  @Bindable
  protected java.lang.String mData;

  protected CourseDetailsBinderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static CourseDetailsBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers skip passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailsBinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a detached tree.
    return (CourseDetailsBinderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_details_binder_banner, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseDetailsBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Attaches to root only if attachToRoot is true.
    return (CourseDetailsBinderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_details_binder_banner, root, attachToRoot, _bindingComponent);
  }

  public static CourseDetailsBinderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsBinderBannerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the fixed layout id.
    return (CourseDetailsBinderBannerBinding)bind(_bindingComponent, view, R.layout.course_details_binder_banner);
  }
}
