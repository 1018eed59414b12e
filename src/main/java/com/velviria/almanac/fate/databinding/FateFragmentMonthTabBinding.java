/*
 * Declares the data-binding contract for fate_fragment_month_tab: five view fields and a bindable
 * BaziMonthViewModel, with setVm left to the generated subclass that reacts to it. Every inflate
 * overload routes to ViewDataBinding.inflateInternal and both bind overloads to
 * ViewDataBinding.bind, each keyed by the same layout id. The short forms pass the default binding
 * component from DataBindingUtil.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.view.NestedRecyclerView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.fate.BaziMonthViewModel;

public abstract class FateFragmentMonthTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Holds the view model that the layout expressions read. Subclasses assign it in setVm, and
   * getVm returns it, which is null until one is set.
   */
  @Bindable
  protected BaziMonthViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view references
   * arrive already resolved by the subclass's mapping.
   */
  protected FateFragmentMonthTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, MultipleStatusView statusView,
      TextView tvToday, RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.statusView = statusView;
    this.tvToday = tvToday;
    this.vRvContent = vRvContent;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind as well as
   * store the value.
   */
  public abstract void setVm(@Nullable BaziMonthViewModel vm);

  @Nullable
  public BaziMonthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and unattached. The component argument lets a
    // custom binding component supply the adapters.
    return ViewDataBinding.<FateFragmentMonthTabBinding>inflateInternal(inflater, R.layout.fate_fragment_month_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateFragmentMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMonthTabBinding>inflateInternal(inflater, R.layout.fate_fragment_month_tab, root, attachToRoot, component);
  }

  public static FateFragmentMonthTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentMonthTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateFragmentMonthTabBinding)bind(component, view, R.layout.fate_fragment_month_tab);
  }
}
