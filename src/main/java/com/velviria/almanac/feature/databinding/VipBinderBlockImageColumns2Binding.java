/*
 * Typed handle for the vip_binder_block_image_columns2 layout, with two bindable inputs, a block
 * model and a multi-type adapter, and no publicly named views. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding, and the short forms add DataBindingUtil's
 * default component. The concrete subclass implements the abstract setters by storing each value
 * and scheduling a rebind; the getters here just return the stored fields.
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

public abstract class VipBinderBlockImageColumns2Binding extends ViewDataBinding {

  /**
   * Block model whose title and ad list the subclass binds; null until setData runs.
   */
  @Bindable
  protected oms.mmc.repository.dto.model.AdBlockModel mData;

  /**
   * Handed, together with the model's ad list, to the nested RecyclerView; null until setAdapter
   * runs.
   */
  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * The subclass passes 0 local fields, because it registers nothing for observation.
   */
  protected VipBinderBlockImageColumns2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdBlockModel getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static VipBinderBlockImageColumns2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderBlockImageColumns2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockImageColumns2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and a false attach flag build the tree standalone, with no parent layout
    // params.
    return (VipBinderBlockImageColumns2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockImageColumns2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root immediately.
    return (VipBinderBlockImageColumns2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_image_columns2, root, attachToRoot, _bindingComponent);
  }

  public static VipBinderBlockImageColumns2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockImageColumns2Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from vip_binder_block_image_columns2.
    return (VipBinderBlockImageColumns2Binding)bind(_bindingComponent, view, R.layout.vip_binder_block_image_columns2);
  }
}
