/*
 * Declares the binding for the fate_holder_business_congenital_power layout, exposing a
 * CirclePercentageView and two RecyclerViews by their ids and holding the bindable BusinessData
 * bean. A concrete subclass implements setBean to push bean data into the views. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result, supplying DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import com.velviria.almanac.fate.widget.CirclePercentageView;

/**
 * 八字先天力量
 * 事业
 */
public abstract class FateHolderBusinessCongenitalPowerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps out of the layout.
   */
  @NonNull
  public final CirclePercentageView vCirclePercentage;

  @NonNull
  public final RecyclerView vRvWuXingDesc;

  @NonNull
  public final RecyclerView vRvWuXingValue;

  /**
   * Returned by getBean; changed through the subclass's setBean.
   */
  @Bindable
  protected BusinessData mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FateHolderBusinessCongenitalPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePercentageView vCirclePercentage, RecyclerView vRvWuXingDesc,
      RecyclerView vRvWuXingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCirclePercentage = vCirclePercentage;
    this.vRvWuXingDesc = vRvWuXingDesc;
    this.vRvWuXingValue = vRvWuXingValue;
  }

  public abstract void setBean(@Nullable BusinessData bean);

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderBusinessCongenitalPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderBusinessCongenitalPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessCongenitalPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads still route through this one; the component is passed as an
    // untyped Object.
    return (FateHolderBusinessCongenitalPowerBinding)ViewDataBinding.<FateHolderBusinessCongenitalPowerBinding>inflateInternal(inflater, R.layout.fate_holder_business_congenital_power, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessCongenitalPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FateHolderBusinessCongenitalPowerBinding)ViewDataBinding.<FateHolderBusinessCongenitalPowerBinding>inflateInternal(inflater, R.layout.fate_holder_business_congenital_power, null, false, component);
  }

  public static FateHolderBusinessCongenitalPowerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessCongenitalPowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce.
    return (FateHolderBusinessCongenitalPowerBinding)bind(component, view, R.layout.fate_holder_business_congenital_power);
  }
}
