/*
 * Declares the data-binding surface of the xingzuo_fm_quatator layout: one public view field,
 * vLoadView, and one bindable variable, mVm, whose setter XingzuoFmQuatatorBindingImpl implements.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.xingzuo_fm_quatator. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class XingzuoFmQuatatorBinding extends ViewDataBinding {

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @Bindable
  protected com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * XingzuoFmQuatatorBindingImpl passes 1, for vm.selectData.
   */
  protected XingzuoFmQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView vLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm vm);

  @Nullable
  public com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm getVm() {
    return mVm;
  }

  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (XingzuoFmQuatatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xingzuo_fm_quatator, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static XingzuoFmQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (XingzuoFmQuatatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xingzuo_fm_quatator, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated xingzuo_fm_quatator layout; the layout id passed on
   * below is what selects the binding class.
   */
  public static XingzuoFmQuatatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XingzuoFmQuatatorBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (XingzuoFmQuatatorBinding)bind(_bindingComponent, view, R.layout.xingzuo_fm_quatator);
  }
}
