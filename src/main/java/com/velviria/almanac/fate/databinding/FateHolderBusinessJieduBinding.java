/*
 * Declares the abstract binding for the fate_holder_business_jiedu layout, which carries one
 * BusinessData variable in mBean. The inflate overloads route to ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads route to ViewDataBinding.bind. Where no component is
 * passed, DataBindingUtil's default component is used, and a concrete subclass must supply
 * setBean.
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
import com.velviria.almanac.fate.bean.BusinessData;

public abstract class FateHolderBusinessJieduBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBean; it is null until then, and getBean returns it.
   */
  @Bindable
  protected BusinessData mBean;

  protected FateHolderBusinessJieduBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static FateHolderBusinessJieduBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderBusinessJieduBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderBusinessJieduBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<FateHolderBusinessJieduBinding>inflateInternal(inflater, R.layout.fate_holder_business_jiedu, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderBusinessJieduBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FateHolderBusinessJieduBinding>inflateInternal(inflater, R.layout.fate_holder_business_jiedu, root, attachToRoot, component);
  }

  public static FateHolderBusinessJieduBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessJieduBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of the jiedu layout; the lookup is by that layout id.
    return (FateHolderBusinessJieduBinding)bind(component, view, R.layout.fate_holder_business_jiedu);
  }

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  /**
   * Implementations record the bean and schedule a rebind. Null is accepted.
   */
  public abstract void setBean(@Nullable BusinessData data);
}
