/*
 * Declares the data-binding contract for the fate_fragment_day_tab layout: five view fields, a
 * BaziDayViewModel variable, and the factory methods that build an instance. Every inflate and
 * bind method resolves to ViewDataBinding.inflateInternal or bind with this layout id. The library
 * then picks and constructs the concrete subclass, which implements setVm and the binding
 * expressions. The forms that take no component pass DataBindingUtil's default component.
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
import com.velviria.almanac.fate.viewModel.fate.BaziDayViewModel;

public abstract class FateFragmentDayTabBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvToday;

  @Bindable
  protected BaziDayViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
   * so it can size its listener slots to match.
   */
  protected FateFragmentDayTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, RecyclerView rvContent, NestedRecyclerView rvFilter,
      MultipleStatusView statusView, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvContent = rvContent;
    this.rvFilter = rvFilter;
    this.statusView = statusView;
    this.tvToday = tvToday;
  }

  /**
   * Implementations store the model and request a rebind, so the views are updated in a later
   * binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable BaziDayViewModel vm);

  @Nullable
  public BaziDayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentDayTabBinding>inflateInternal(inflater, R.layout.fate_fragment_day_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentDayTabBinding>inflateInternal(inflater, R.layout.fate_fragment_day_tab, null, false, component);
  }

  public static FateFragmentDayTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentDayTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered under this layout id for the given view, then
    // casts it to this type.
    return (FateFragmentDayTabBinding)bind(component, view, R.layout.fate_fragment_day_tab);
  }
}
