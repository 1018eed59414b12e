/*
 * Declares the data-binding contract for fate_fragment_week_tab: four view fields and a bindable
 * BaziWeekViewModel, whose setter is left to the generated subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed
 * by the same layout id. The overloads without a component pass DataBindingUtil's default one.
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

import com.velviria.almanac.base.view.NestedRecyclerView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.fate.BaziWeekViewModel;

public abstract class FateFragmentWeekTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final RecyclerView vRvContent;

  /**
   * The view model that the layout expressions read. It stays null until setVm is called, and
   * getVm then returns it.
   */
  @Bindable
  protected BaziWeekViewModel mVm;

  /**
   * The view references arrive already resolved by the subclass. This constructor passes the
   * observed-field count to ViewDataBinding and then only stores them.
   */
  protected FateFragmentWeekTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, NestedRecyclerView rvFilter, TextView tvToday,
      RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvFilter = rvFilter;
    this.tvToday = tvToday;
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable BaziWeekViewModel vm);

  @Nullable
  public BaziWeekViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that supplies the default binding component and keeps the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentWeekTabBinding>inflateInternal(inflater, R.layout.fate_fragment_week_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateFragmentWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentWeekTabBinding>inflateInternal(inflater, R.layout.fate_fragment_week_tab, root, attachToRoot, component);
  }

  public static FateFragmentWeekTabBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast in the two-argument form assumes the view came from
    // fate_fragment_week_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentWeekTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateFragmentWeekTabBinding)bind(component, view, R.layout.fate_fragment_week_tab);
  }
}
