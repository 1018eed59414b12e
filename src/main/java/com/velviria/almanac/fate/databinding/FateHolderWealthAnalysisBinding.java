/*
 * Declares the binding for the fate_holder_wealth_analysis layout, which has one WealthData
 * variable. Each static overload without a component forwards to the deprecated one that takes
 * DataBindingUtil's default component. That overload then calls ViewDataBinding's inflateInternal
 * or bind with this layout id. The returned object is a concrete subclass that implements setBean
 * by storing the value in mBean and scheduling a rebind; getBean reads it back.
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
import com.velviria.almanac.fate.bean.WealthData;

public abstract class FateHolderWealthAnalysisBinding extends ViewDataBinding {
  @NonNull
  public static FateHolderWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderWealthAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_analysis, null, false, component);
  }

  @Deprecated
  public static FateHolderWealthAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FateHolderWealthAnalysisBinding)bind(component, view, R.layout.fate_holder_wealth_analysis);
  }

  public abstract void setBean(@Nullable WealthData bean);

  @Nullable
  public WealthData getBean() {
    return mBean;
  }

  @Bindable
  protected WealthData mBean;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The analysis subclass
   * passes 0.
   */
  protected FateHolderWealthAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
