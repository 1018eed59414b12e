/*
 * Binds the garratix_item_my_save layout to one nullable MyGarraTix variable, data. When no
 * component is given, the static inflate overloads fill in the default binding component. They
 * then call ViewDataBinding.inflateInternal with this layout id. bind wraps a view of the layout
 * that is already inflated. setData is left to the concrete subclass, which stores the value in
 * mData and schedules the rebind that updates the row.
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

public abstract class GarratixItemMySaveBinding extends ViewDataBinding {

  /**
   * Holds the latest value given to setData; getData returns it unchanged.
   */
  @Bindable
  protected com.velviria.almanac.feature.garratix.bean.MyGarraTix mData;

  protected GarratixItemMySaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.garratix.bean.MyGarraTix data);

  @Nullable
  public com.velviria.almanac.feature.garratix.bean.MyGarraTix getData() {
    return mData;
  }

  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach set to false leaves the caller to place the root view.
    return (GarratixItemMySaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_my_save, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemMySaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_my_save, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemMySaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMySaveBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixItemMySaveBinding)bind(_bindingComponent, view, R.layout.garratix_item_my_save);
  }
}
