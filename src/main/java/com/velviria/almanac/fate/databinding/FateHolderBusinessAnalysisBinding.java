/*
 * Declares the binding for the fate_holder_business_analysis layout, exposing only the
 * RecyclerView vRvContentList and holding the bindable BusinessData bean. The concrete subclass
 * writes the bean into its views through setBean; the static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

/**
 * 八字排盘(八字命理标题和排盘)
 * 事业
 */
public abstract class FateHolderBusinessAnalysisBinding extends ViewDataBinding {
  /**
   * The shown subclass binds no bean data to this list.
   */
  @NonNull
  public final RecyclerView vRvContentList;

  /**
   * Kept here so getBean works on the base type; setBean in the subclass is its only writer.
   */
  @Bindable
  protected BusinessData mBean;

  protected FateHolderBusinessAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContentList = vRvContentList;
  }

  public abstract void setBean(@Nullable BusinessData bean);

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return (FateHolderBusinessAnalysisBinding)ViewDataBinding.<FateHolderBusinessAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_business_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FateHolderBusinessAnalysisBinding)ViewDataBinding.<FateHolderBusinessAnalysisBinding>inflateInternal(inflater, R.layout.fate_holder_business_analysis, null, false, component);
  }

  public static FateHolderBusinessAnalysisBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateHolderBusinessAnalysisBinding)bind(component, view, R.layout.fate_holder_business_analysis);
  }
}
