/*
 * Pairs the tvText label view with the mTabText variable for one tab item. The inflate and bind
 * factories all hand R.layout.shengxiao_xingge_tab_item to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. ShengxiaoXinggeTabItemBindingImpl
 * supplies setTabText, which stores the value and schedules a rebind.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

/**
 * A data binding for R.layout.shengxiao_xingge_tab_item: one tab label with its text as variable.
 */
public abstract class ShengxiaoXinggeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mTabText;

  /**
   * ShengxiaoXinggeTabItemBindingImpl passes 0 local fields here because it observes no LiveData
   * or observable fields.
   */
  protected ShengxiaoXinggeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tab view is added to root before the binding is
    // returned.
    return ViewDataBinding.<ShengxiaoXinggeTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoXinggeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view wherever the tab
    // goes.
    return ViewDataBinding.<ShengxiaoXinggeTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_xingge_tab_item, null, false, component);
  }

  public static ShengxiaoXinggeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoXinggeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout and casts it to this type.
    return (ShengxiaoXinggeTabItemBinding)bind(component, view, R.layout.shengxiao_xingge_tab_item);
  }
}
