/*
 * Base type for binding fate_bazi_vip_product: it holds three text views, tvTitle, tvDesc and
 * tvPrice, and one bindable variable, data. The subclass implements setData and decides how data
 * reaches the views. The inflate and bind overloads differ only in whether a binding component is
 * passed; the ones without one use DataBindingUtil.getDefaultComponent.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

/**
 * Binding for R.layout.fate_bazi_vip_product.
 */
public abstract class FateBaziVipProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Written by the subclass's setData; getData returns it and gives null until data has been set.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.FateVIPProduct mData;

  protected FateBaziVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvDesc,
      android.widget.TextView tvPrice) {
    // _localFieldCount is passed on to ViewDataBinding, which sizes its table of watched
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  /**
   * Left to a subclass; getData only reads back whatever that implementation stored in mData.
   */
  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.FateVIPProduct data);

  @Nullable
  public com.velviria.almanac.fate.bean.FateVIPProduct getData() {
    return mData;
  }

  @NonNull
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<FateBaziVipProductBinding>inflateInternal(inflater, R.layout.fate_bazi_vip_product, root, attachToRoot, component);
  }

  @NonNull
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach set to false leave the returned binding's root detached.
    return ViewDataBinding.<FateBaziVipProductBinding>inflateInternal(inflater, R.layout.fate_bazi_vip_product, null, false, component);
  }

  public static FateBaziVipProductBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateBaziVipProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fate_bazi_vip_product layout id, and the cast assumes the binding found
    // for view is of this type, so view should be that layout's root.
    return (FateBaziVipProductBinding)bind(component, view, R.layout.fate_bazi_vip_product);
  }
}
