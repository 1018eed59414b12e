/*
 * Declares the data-binding contract for the fragment tab layout: a list view, a status view and
 * two bindable variables, adapter and vm. The subclass supplies the setters and the update logic.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.shengxiao_fragment_main_tab. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.shengxiao.R;

public abstract class ShengxiaoFragmentMainTabBinding extends ViewDataBinding {

  @Bindable
  protected oms.mmc.fast.multitype.RAdapter mAdapter;

  @Bindable
  protected com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm mVm;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView statusView;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  protected ShengxiaoFragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, com.galravan.widget.multiple.MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
  }

  /**
   * An implementation is expected to store the value, mark it dirty and request a rebind, rather
   * than update views directly.
   */
  public abstract void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm Vm);

  @Nullable
  public com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so it behaves like the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShengxiaoFragmentMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds the binding class registered for it.
    // The result is typed as this abstract class.
    return ViewDataBinding.<ShengxiaoFragmentMainTabBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_main_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShengxiaoFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoFragmentMainTabBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_main_tab, null, false, component);
  }

  @Deprecated
  public static ShengxiaoFragmentMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id, and the cast relies on that check.
    return (ShengxiaoFragmentMainTabBinding) bind(component, view, R.layout.shengxiao_fragment_main_tab);
  }
}
