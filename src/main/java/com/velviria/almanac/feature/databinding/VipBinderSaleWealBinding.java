/*
 * Binds the vip_binder_sale_weal layout, exposing its icon image view and title text view as
 * public fields and keeping a VipWeal model in mData. A subclass passes the two views to the
 * constructor and implements setData. All inflate and bind overloads resolve to
 * R.layout.vip_binder_sale_weal and differ only in parent, attach flag and binding component.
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

public abstract class VipBinderSaleWealBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so the reference holds for the binding's whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Null until a subclass's setData stores a value; getData returns the last one stored.
   */
  @Bindable
  protected com.velviria.almanac.feature.vip.bean.VipWeal mData;

  protected VipBinderSaleWealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.vip.bean.VipWeal data);

  @Nullable
  public com.velviria.almanac.feature.vip.bean.VipWeal getData() {
    return mData;
  }

  @NonNull
  public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Because the parent is null, layout_ attributes on the layout's root view are not applied.
    return (VipBinderSaleWealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_sale_weal, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (VipBinderSaleWealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_sale_weal, root, attachToRoot, _bindingComponent);
  }

  public static VipBinderSaleWealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderSaleWealBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VipBinderSaleWealBinding)bind(_bindingComponent, view, R.layout.vip_binder_sale_weal);
  }
}
