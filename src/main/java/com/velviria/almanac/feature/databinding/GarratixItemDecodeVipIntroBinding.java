/*
 * Declares the typed handle for the garratix_item_decode_vip_intro layout, whose only bindable
 * value is a String called data. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with that layout id, with or without a parent. Bind overloads
 * attach to a view already inflated from it. The concrete subclass implements setData and decides
 * how the string reaches the view.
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

public abstract class GarratixItemDecodeVipIntroBinding extends ViewDataBinding {

  /**
   * Current text, read by getData. Assigning it without setData leaves the view unchanged because
   * no rebind is requested.
   */
  @Bindable
  protected java.lang.String mData;

  protected GarratixItemDecodeVipIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the caller decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return (GarratixItemDecodeVipIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_decode_vip_intro, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemDecodeVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemDecodeVipIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_decode_vip_intro, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemDecodeVipIntroBinding bind(@NonNull View view) {
    // Attaches to an existing view tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemDecodeVipIntroBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixItemDecodeVipIntroBinding)bind(_bindingComponent, view, R.layout.garratix_item_decode_vip_intro);
  }
}
