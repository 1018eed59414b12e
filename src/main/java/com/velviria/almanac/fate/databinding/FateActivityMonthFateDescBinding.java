/*
 * Exposes the single RecyclerView of the fate_activity_month_fate_desc layout and keeps the
 * FateMonthDescViewModel passed to setVm. The bind and inflate overloads all call
 * ViewDataBinding's bind or inflateInternal with that layout id, using DataBindingUtil's default
 * component when none is given, and cast the result to this type. The subclass implements setVm
 * and the list updates.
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
import com.velviria.almanac.fate.viewModel.FateMonthDescViewModel;

public abstract class FateActivityMonthFateDescBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Holds the model stored by setVm and returned by getVm; it is null until a model is set or
   * after setVm(null).
   */
  @Bindable
  protected FateMonthDescViewModel mVm;

  /**
   * vRvContent comes from the inflated layout; _localFieldCount is the number of LiveData slots
   * the subclass observes.
   */
  protected FateActivityMonthFateDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable FateMonthDescViewModel vm);

  @Nullable
  public FateMonthDescViewModel getVm() {
    return mVm;
  }

  public static FateActivityMonthFateDescBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fate_activity_month_fate_desc, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FateActivityMonthFateDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateActivityMonthFateDescBinding)bind(component, view, R.layout.fate_activity_month_fate_desc);
  }

  @NonNull
  public static FateActivityMonthFateDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateActivityMonthFateDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params to the inflated tree and, with attachToRoot true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static FateActivityMonthFateDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree gets no parent layout params.
    return (FateActivityMonthFateDescBinding)inflateInternal(inflater, R.layout.fate_activity_month_fate_desc, null, false, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static FateActivityMonthFateDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateActivityMonthFateDescBinding)inflateInternal(inflater, R.layout.fate_activity_month_fate_desc, root, attachToRoot, component);
  }
}
