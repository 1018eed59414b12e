/*
 * Binds the vip_binder_block_weal_child layout to an AdContentModel held in mData, and gives
 * callers typed ways to create that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.vip_binder_block_weal_child, and both bind
 * overloads pass the same id. The shorter forms only fill in the default binding component, a null
 * parent or a false attach flag. Writing the model and refreshing the views is left to a subclass
 * through setData.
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

public abstract class VipBinderBlockWealChildBinding extends ViewDataBinding {

  @Bindable
  protected oms.mmc.repository.dto.model.AdContentModel mData;

  protected VipBinderBlockWealChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (VipBinderBlockWealChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_weal_child, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VipBinderBlockWealChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (VipBinderBlockWealChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_binder_block_weal_child, root, attachToRoot, _bindingComponent);
  }

  public static VipBinderBlockWealChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinderBlockWealChildBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VipBinderBlockWealChildBinding)bind(_bindingComponent, view, R.layout.vip_binder_block_weal_child);
  }
}
