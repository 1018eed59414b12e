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
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm;

import oms.mmc.fast.multitype.RAdapter;

/**
 * A data binding for R.layout.shengxiao_xingzuo_tab, with an adapter and a view model as variables.
 * The setters are abstract, and the getters read protected fields that stay null until assigned.
 */
public abstract class ShengxiaoXingzuoTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected XingZuoTabVm mVm;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ShengxiaoXingzuoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable XingZuoTabVm vm);

  @Nullable
  public XingZuoTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoXingzuoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoXingzuoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXingzuoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for its layout id.
    return ViewDataBinding.<ShengxiaoXingzuoTabBinding>inflateInternal(inflater, R.layout.shengxiao_xingzuo_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXingzuoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoXingzuoTabBinding>inflateInternal(inflater, R.layout.shengxiao_xingzuo_tab, null, false, component);
  }

  public static ShengxiaoXingzuoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoXingzuoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from shengxiao_xingzuo_tab. A view from another layout
    // does not produce this type.
    return (ShengxiaoXingzuoTabBinding)bind(component, view, R.layout.shengxiao_xingzuo_tab);
  }
}
