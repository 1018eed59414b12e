/*
 * Binds the garratix_item_main_new_title layout to a single nullable String variable, name. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead. bind attaches to a view
 * that already holds the layout. The concrete subclass supplies setName, which stores the value in
 * mName and schedules the rebind that puts it on screen.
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

public abstract class GarratixItemMainNewTitleBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setName. getName returns it, and the subclass reads it when it
   * rebinds. It is null until a value is set.
   */
  @Bindable
  protected java.lang.String mName;

  protected GarratixItemMainNewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new_title, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new_title, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemMainNewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMainNewTitleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets the library return the binding class that matches this layout for the
    // given view.
    return (GarratixItemMainNewTitleBinding)bind(_bindingComponent, view, R.layout.garratix_item_main_new_title);
  }
}
