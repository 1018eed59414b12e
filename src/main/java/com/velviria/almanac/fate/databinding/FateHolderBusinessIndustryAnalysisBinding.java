/*
 * Declares the abstract binding for the fate_holder_business_industry_analysis layout, which
 * carries one BusinessData variable in mBean. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Where no component is passed, DataBindingUtil's default component is
 * filled in. A subclass implements setBean; the one in this document stores the value in mBean, so
 * getBean returns it.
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

public abstract class FateHolderBusinessIndustryAnalysisBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBean and is read by getBean and by the subclass during a
   * rebind. It stays null until setBean is called.
   */
  @Bindable
  protected BusinessData mBean;

  protected FateHolderBusinessIndustryAnalysisBinding(Object component, View root,
      int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static FateHolderBusinessIndustryAnalysisBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Passes the default component on; when attachToRoot is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderBusinessIndustryAnalysisBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderBusinessIndustryAnalysisBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent, so layout params from a container are not applied and nothing is
    // attached.
    return ViewDataBinding.<FateHolderBusinessIndustryAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_business_industry_analysis, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderBusinessIndustryAnalysisBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FateHolderBusinessIndustryAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_business_industry_analysis, root, attachToRoot, component);
  }

  public static FateHolderBusinessIndustryAnalysisBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessIndustryAnalysisBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of this layout; ViewDataBinding.bind resolves the binding
    // by the layout id.
    return (FateHolderBusinessIndustryAnalysisBinding)bind(component, view, R.layout.fate_holder_business_industry_analysis);
  }

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  /**
   * Implementations record the new bean and schedule a rebind of the views. Null is accepted.
   */
  public abstract void setBean(@Nullable BusinessData data);
}
