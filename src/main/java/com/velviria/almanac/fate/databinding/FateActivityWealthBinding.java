/*
 * Abstract data-binding holder for the wealth page: it exposes an empty/load box, a RecyclerView
 * and a SmartRefreshLayout plus the vm variable. It leaves setVm and all view updates to a
 * generated subclass. Every inflate and bind overload goes through ViewDataBinding with the layout
 * id, so the concrete class comes from the binding component. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fate_activity_wealth.
 */
public abstract class FateActivityWealthBinding extends ViewDataBinding {
  @NonNull
  public final com.velviria.almanac.fate.widget.EmptyAndLoadView vEmptyBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout vSmartRefresh;

  /**
   * Null until a setVm implementation stores a model; getVm returns it exactly as stored.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.FateWealthViewModel mVm;

  /**
   * _localFieldCount fixes how many observable slots the base class allocates for this layout.
   */
  protected FateActivityWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviria.almanac.fate.widget.EmptyAndLoadView vEmptyBox,
      androidx.recyclerview.widget.RecyclerView vRvContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  /**
   * Abstract here, so the concrete binding chosen when inflating supplies the storing and the view
   * updates.
   */
  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateWealthViewModel vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.FateWealthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateActivityWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's attachToRoot rules: root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateActivityWealthBinding>inflateInternal(inflater, R.layout.fate_activity_wealth, root, attachToRoot, component);
  }

  @NonNull
  public static FateActivityWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached, with no parent layout params.
    return ViewDataBinding.<FateActivityWealthBinding>inflateInternal(inflater, R.layout.fate_activity_wealth, null, false, component);
  }

  public static FateActivityWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fate_activity_wealth. The base method returns that
    // layout's binding, which is cast here.
    return (FateActivityWealthBinding)bind(component, view, R.layout.fate_activity_wealth);
  }
}
