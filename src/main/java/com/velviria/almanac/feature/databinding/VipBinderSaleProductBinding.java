/*
 * Wraps the vip_binder_sale_product layout with typed references to six of its views and one
 * nullable VipProduct variable. All the static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass chosen for the layout then finds the views and fills the final fields through the
 * protected constructor. Callers push a product in with setData, which the subclass implements,
 * and read it back with getData.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.bean.VipProduct;

public abstract class VipBinderSaleProductBinding extends ViewDataBinding {

  @NonNull
  public final View cardBg;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final Space tvDiscountCenter;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Receives views the subclass has already located; the fields are final, so these references
   * stay fixed for the binding's lifetime.
   */
  protected VipBinderSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBg, ImageView ivDiscount, Space tvDiscountCenter, AppCompatTextView tvName,
      AppCompatTextView tvSalePrice, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.ivDiscount = ivDiscount;
    this.tvDiscountCenter = tvDiscountCenter;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
    this.tvUnit = tvUnit;
  }

  @Bindable
  protected VipProduct mData;

  public abstract void setData(@Nullable VipProduct data);

  @Nullable
  public VipProduct getData() {
    return mData;
  }

  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBinderSaleProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_product, root, attachToRoot, component);
  }

  @NonNull
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBinderSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<VipBinderSaleProductBinding>inflateInternal(inflater, R.layout.vip_binder_sale_product, null, false, component);
  }

  public static VipBinderSaleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderSaleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a vip_binder_sale_product layout, so that the
    // returned binding is of this type.
    return (VipBinderSaleProductBinding)bind(component, view, R.layout.vip_binder_sale_product);
  }
}
