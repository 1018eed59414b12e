/*
 * Declares the typed handle for the garratix_item_main_new_body layout, bound to one
 * GarraTixDetailX item. Static inflate overloads create the layout from its id through
 * ViewDataBinding.inflateInternal, with or without a parent. Bind overloads wrap a view already
 * inflated from it. The concrete subclass implements setItem and turns the item into view content.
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

public abstract class GarratixItemMainNewBodyBinding extends ViewDataBinding {

  /**
   * Held for getItem. Changing it directly instead of through setItem leaves the views showing the
   * old item.
   */
  @Bindable
  protected com.velviria.almanac.feature.garratix.bean.GarraTixDetailX mItem;

  protected GarratixItemMainNewBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item);

  @Nullable
  public com.velviria.almanac.feature.garratix.bean.GarraTixDetailX getItem() {
    return mItem;
  }

  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so attachToRoot is forced false and the view comes back detached.
    return (GarratixItemMainNewBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new_body, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new_body, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemMainNewBodyBinding bind(@NonNull View view) {
    // Default-component form of the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMainNewBodyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewBodyBinding)bind(_bindingComponent, view, R.layout.garratix_item_main_new_body);
  }
}
