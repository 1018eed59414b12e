/*
 * Abstract data-binding holder for one tab item: it exposes the tvTab TextView and a tabText
 * string variable. The string setter and the text update are left to a generated subclass. All
 * inflate and bind overloads defer to ViewDataBinding with fate_adapter_more_tab_item, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

/**
 * Binding for R.layout.fate_adapter_more_tab_item.
 */
public abstract class FateAdapterMoreTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTab;

  /**
   * Holds the last value a setTabText implementation stored; getTabText returns null before any
   * value is set.
   */
  @Bindable
  protected java.lang.String mTabText;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this layout.
   */
  protected FateAdapterMoreTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * Abstract, so the concrete binding picked at inflate time decides how the text is stored and
   * pushed to tvTab.
   */
  public abstract void setTabText(@Nullable java.lang.String tabText);

  @Nullable
  public java.lang.String getTabText() {
    return mTabText;
  }

  @NonNull
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterMoreTabItemBinding>inflateInternal(inflater, R.layout.fate_adapter_more_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterMoreTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and carries no parent layout params.
    return ViewDataBinding.<FateAdapterMoreTabItemBinding>inflateInternal(inflater, R.layout.fate_adapter_more_tab_item, null, false, component);
  }

  public static FateAdapterMoreTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterMoreTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fate_adapter_more_tab_item; the binding found for it is
    // cast to this type.
    return (FateAdapterMoreTabItemBinding)bind(component, view, R.layout.fate_adapter_more_tab_item);
  }
}
