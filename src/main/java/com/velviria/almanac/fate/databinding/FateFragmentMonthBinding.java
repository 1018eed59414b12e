/*
 * Declares the fields and entry points of the data binding for the fate month fragment layout: one
 * content RecyclerView and a FateMonthViewModel slot. The static inflate and bind overloads pass
 * the fate_fragment_month layout id to ViewDataBinding helpers. When no component is given, the
 * default one from DataBindingUtil is used. Subclasses implement setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.FateMonthViewModel;

public abstract class FateFragmentMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  @Bindable
  protected FateMonthViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FateFragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable FateMonthViewModel vm);

  @Nullable
  public FateMonthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMonthBinding>inflateInternal(inflater, R.layout.fate_fragment_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateFragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMonthBinding>inflateInternal(inflater, R.layout.fate_fragment_month, null, false, component);
  }

  public static FateFragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fate_fragment_month.
    return (FateFragmentMonthBinding)bind(component, view, R.layout.fate_fragment_month);
  }
}
