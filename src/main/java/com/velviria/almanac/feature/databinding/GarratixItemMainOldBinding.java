/*
 * Binds the garratix_item_main_old layout to one nullable GarraTixDetailX variable, item. Inflate
 * overloads without a component delegate to the forms that take one, passing
 * DataBindingUtil.getDefaultComponent(). Those forms call ViewDataBinding.inflateInternal with
 * this layout id. bind wraps a view that already holds the layout. The subclass implements
 * setItem, which stores the value and schedules the rebind that fills the row's views.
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

public abstract class GarratixItemMainOldBinding extends ViewDataBinding {

  /**
   * Holds the current item, which getItem returns and the subclass's executeBindings reads. It is
   * null until setItem is called.
   */
  @Bindable
  protected com.velviria.almanac.feature.garratix.bean.GarraTixDetailX mItem;

  protected GarratixItemMainOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item);

  @Nullable
  public com.velviria.almanac.feature.garratix.bean.GarraTixDetailX getItem() {
    return mItem;
  }

  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GarratixItemMainOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_old, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemMainOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_old, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemMainOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMainOldBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (GarratixItemMainOldBinding)bind(_bindingComponent, view, R.layout.garratix_item_main_old);
  }
}
