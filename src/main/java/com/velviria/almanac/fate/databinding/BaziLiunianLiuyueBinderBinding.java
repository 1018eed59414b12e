/*
 * Declares the bindable variables of the bazi_liunian_liuyue_binder layout, an adapter and an ad
 * block, together with the static ways to obtain a binding for it. Each inflate overload funnels
 * into inflateInternal with this layout id, and each bind overload into the runtime's bind by
 * layout id. Overloads without a component pass DataBindingUtil's default one. Setting the
 * variables is left to the concrete subclass, which stores them in the protected fields that the
 * getters read back.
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

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.fate.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class BaziLiunianLiuyueBinderBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setAdapter; the subclass writes it and the getter only reads it.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Holds the ad block last given to setData; it stays null until set and may be set to null.
   */
  @Bindable
  protected AdBlockModel mData;

  protected BaziLiunianLiuyueBinderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static BaziLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaziLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaziLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the runtime creates; the result is
    // typed to this abstract class.
    return ViewDataBinding.<BaziLiunianLiuyueBinderBinding>inflateInternal(inflater, R.layout.bazi_liunian_liuyue_binder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaziLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaziLiunianLiuyueBinderBinding>inflateInternal(inflater, R.layout.bazi_liunian_liuyue_binder, null, false, component);
  }

  public static BaziLiunianLiuyueBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaziLiunianLiuyueBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the runtime picks the binding
    // class by the layout id.
    return (BaziLiunianLiuyueBinderBinding)bind(component, view, R.layout.bazi_liunian_liuyue_binder);
  }
}
