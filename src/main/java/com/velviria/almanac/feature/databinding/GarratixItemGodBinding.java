/*
 * Declares the typed handle for the garratix_item_god layout, which carries two bindable values: a
 * GarraTixDetailX item and a nullable Boolean selection flag. Static inflate and bind overloads
 * all pass this layout's id to ViewDataBinding. They differ only in whether a parent, an attach
 * flag or a custom binding component is given. The concrete subclass supplies both setters and the
 * rebinding that applies them.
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

public abstract class GarratixItemGodBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.feature.garratix.bean.GarraTixDetailX mItem;

  /**
   * Boxed, so null is allowed; the subclass treats null as not selected when it applies the value.
   */
  @Bindable
  protected java.lang.Boolean mIsSelect;

  protected GarratixItemGodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item);

  @Nullable
  public com.velviria.almanac.feature.garratix.bean.GarraTixDetailX getItem() {
    return mItem;
  }

  /**
   * Each call requests a rebind, but pending rebinds coalesce, so setting this and setItem
   * together still leads to one pass.
   */
  public abstract void setIsSelect(@Nullable java.lang.Boolean isSelect);

  @Nullable
  public java.lang.Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation: there is no parent and attachToRoot is false.
    return (GarratixItemGodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_god, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemGodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_god, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemGodBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemGodBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixItemGodBinding)bind(_bindingComponent, view, R.layout.garratix_item_god);
  }
}
