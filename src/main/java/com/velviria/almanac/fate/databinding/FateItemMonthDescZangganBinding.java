/*
 * Abstract data-binding type for layout fate_item_month_desc_zanggan that declares no view fields;
 * every static factory ends in ViewDataBinding's bind or inflateInternal with that layout id and
 * casts the result. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

public abstract class FateItemMonthDescZangganBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, the root view and their count of locally observed
   * fields through to ViewDataBinding.
   */
  protected FateItemMonthDescZangganBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FateItemMonthDescZangganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateItemMonthDescZangganBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (FateItemMonthDescZangganBinding)bind(component, view, R.layout.fate_item_month_desc_zanggan);
  }

  @NonNull
  public static FateItemMonthDescZangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateItemMonthDescZangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateItemMonthDescZangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FateItemMonthDescZangganBinding)inflateInternal(inflater, R.layout.fate_item_month_desc_zanggan, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FateItemMonthDescZangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the one-argument inflate but with an
    // explicit component.
    return (FateItemMonthDescZangganBinding)inflateInternal(inflater, R.layout.fate_item_month_desc_zanggan, null, false, component);
  }
}
