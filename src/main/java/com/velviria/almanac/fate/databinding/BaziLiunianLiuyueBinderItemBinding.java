/*
 * Declares the single bindable variable of the bazi_liunian_liuyue_binder_item layout, an ad
 * content entry, along with the static ways to get a binding for it. The inflate overloads end in
 * inflateInternal with this layout id, and the bind overloads end in the runtime's layout-id
 * lookup. Overloads without a component use DataBindingUtil's default. The concrete subclass
 * implements setData and writes the protected field that getData returns.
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

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class BaziLiunianLiuyueBinderItemBinding extends ViewDataBinding {
  /**
   * Null until setData is called; setData also accepts null.
   */
  @Bindable
  protected AdContentModel mData;

  protected BaziLiunianLiuyueBinderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static BaziLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaziLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaziLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to the item layout's id, so the runtime creates the matching concrete binding class.
    return ViewDataBinding.<BaziLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.bazi_liunian_liuyue_binder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaziLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaziLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.bazi_liunian_liuyue_binder_item, null, false, component);
  }

  public static BaziLiunianLiuyueBinderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaziLiunianLiuyueBinderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this item layout.
    return (BaziLiunianLiuyueBinderItemBinding)bind(component, view, R.layout.bazi_liunian_liuyue_binder_item);
  }
}
