/*
 * Abstract data-binding base for the tab item layout, holding the tvTab text view and the tabText
 * variable. Instances come from the static inflate and bind methods, which pass the default
 * binding component and the shengxiao_main_tab_item layout to ViewDataBinding; the concrete
 * subclass implements setTabText and pushes the value into tvTab.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

public abstract class ShengxiaoMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  @Bindable
  protected String mTabText;

  protected ShengxiaoMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setTabText(@Nullable String tabText);

  /**
   * Returns the last value given to setTabText, not the text currently shown, which may lag until
   * bindings run.
   */
  @Nullable
  public String getTabText() {
    return mTabText;
  }

  /**
   * Supplies DataBindingUtil's default component to the component-taking inflate.
   */
  @NonNull
  public static ShengxiaoMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShengxiaoMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoMainTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_main_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShengxiaoMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoMainTabItemBinding>inflateInternal(inflater, R.layout.shengxiao_main_tab_item, null, false, component);
  }

  @Deprecated
  public static ShengxiaoMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return a binding for shengxiao_main_tab_item, the layout id passed
    // in.
    return (ShengxiaoMainTabItemBinding)bind(component, view, R.layout.shengxiao_main_tab_item);
  }
}
