/*
 * Declares the data-binding class for the shengxiao_xingge_tab layout: it holds the layout's
 * rvContent RecyclerView plus two bindable variables, an RAdapter and a XingGeTabVm. The setters
 * are abstract, so a concrete subclass supplies the code that stores each value, while the getters
 * here only read back the protected fields. Every inflate and bind overload ends in a
 * ViewDataBinding library helper given this layout's id, and the overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.velviria.almanac.shengxiao.vm.XingGeTabVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoXinggeTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Null until something stores an adapter, since neither the constructor nor this class sets it;
   * getAdapter() returns whatever is here.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected XingGeTabVm mVm;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and rvContent arrives already
   * found, so no lookup happens in this class.
   */
  protected ShengxiaoXinggeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable XingGeTabVm vm);

  @Nullable
  public XingGeTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoXinggeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoXinggeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is handed straight to the library helper
    // instead of being handled by an explicit addView.
    return ViewDataBinding.<ShengxiaoXinggeTabBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoXinggeTabBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab, null, false, component);
  }

  public static ShengxiaoXinggeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoXinggeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this class; a
    // view from any other layout won't produce an instance of this type.
    return (ShengxiaoXinggeTabBinding)bind(component, view, R.layout.shengxiao_xingge_tab);
  }
}
