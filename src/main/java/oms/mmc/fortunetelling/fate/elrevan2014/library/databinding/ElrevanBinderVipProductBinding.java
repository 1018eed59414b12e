/*
 * Declares the typed view fields and the single bindable variable mData for the
 * elrevan_binder_vip_product layout; ElrevanBinderVipProductBindingImpl supplies setData and the
 * update logic. The static inflate() and bind() overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * elrevan_binder_vip_product, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so only mData changes over the binding's life.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data-binding base for elrevan_binder_vip_product. The view fields are set once in the constructor,
 * and mData is the only bound variable.
 */
public abstract class ElrevanBinderVipProductBinding extends ViewDataBinding {
  @NonNull
  public final View cardBg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPayDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRecommend;

  /**
   * Holds the product last given to setData; getData() returns it as is, and it may be null.
   */
  @Bindable
  protected ElrevanVipViewModel.ElreVanVIPProduct mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ElrevanBinderVipProductBindingImpl passes 0, so no observable inside the data is followed.
   */
  protected ElrevanBinderVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBg, AppCompatTextView tvName, AppCompatTextView tvPayDesc,
      AppCompatTextView tvPrice, AppCompatTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.tvName = tvName;
    this.tvPayDesc = tvPayDesc;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  /**
   * The implementation shown stores the value in mData and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable ElrevanVipViewModel.ElreVanVIPProduct data);

  @Nullable
  public ElrevanVipViewModel.ElreVanVIPProduct getData() {
    return mData;
  }

  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding through DataBindingUtil; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ElrevanBinderVipProductBinding>inflateInternal(inflater, R.layout.elrevan_binder_vip_product, root, attachToRoot, component);
  }

  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElrevanBinderVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElrevanBinderVipProductBinding>inflateInternal(inflater, R.layout.elrevan_binder_vip_product, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this result is not marked NonNull, so callers should not rely on
   * that annotation here.
   */
  public static ElrevanBinderVipProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanBinderVipProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from elrevan_binder_vip_product. The result is cast to this type.
    return (ElrevanBinderVipProductBinding)bind(component, view, R.layout.elrevan_binder_vip_product);
  }
}
