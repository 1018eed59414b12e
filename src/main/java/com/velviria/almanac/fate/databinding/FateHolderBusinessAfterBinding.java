/*
 * Declares the binding for the fate_holder_business_after layout: it exposes the HistogramView and
 * the RecyclerView by their ids and holds the bindable BusinessData bean, which the concrete
 * subclass pushes into its views from setBean. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result, filling in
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BusinessData;
import com.velviria.almanac.fate.widget.HistogramView;

/**
 * 职业
 */
public abstract class FateHolderBusinessAfterBinding extends ViewDataBinding {
  @NonNull
  public final HistogramView vHistogram;

  @NonNull
  public final RecyclerView vRvShiShenList;

  /**
   * Read by getBean; written only through setBean in the concrete class, which also schedules a
   * rebind.
   */
  @Bindable
  protected BusinessData mBean;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the shown subclass passes
   * 0.
   */
  protected FateHolderBusinessAfterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HistogramView vHistogram, RecyclerView vRvShiShenList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHistogram = vHistogram;
    this.vRvShiShenList = vRvShiShenList;
  }

  public abstract void setBean(@Nullable BusinessData bean);

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderBusinessAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderBusinessAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateHolderBusinessAfterBinding)ViewDataBinding.<FateHolderBusinessAfterBinding>inflateInternal(inflater, R.layout.fate_holder_business_after, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FateHolderBusinessAfterBinding)ViewDataBinding.<FateHolderBusinessAfterBinding>inflateInternal(inflater, R.layout.fate_holder_business_after, null, false, component);
  }

  public static FateHolderBusinessAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce for an already inflated
    // view.
    return (FateHolderBusinessAfterBinding)bind(component, view, R.layout.fate_holder_business_after);
  }
}
