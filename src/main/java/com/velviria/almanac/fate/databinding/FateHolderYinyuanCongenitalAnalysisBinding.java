/*
 * Typed binding for fate_holder_yinyuan_congenital_analysis that exposes no views as fields, only
 * a BaZiYinYuanData held in mBean. Its inflate and bind overloads all pass that layout resource to
 * ViewDataBinding and cast the result to this type. A subclass supplies setBean, and getBean
 * returns what was last stored.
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

import com.velviria.almanac.fate.bean.BaZiYinYuanData;

public abstract class FateHolderYinyuanCongenitalAnalysisBinding extends ViewDataBinding {

  @Bindable
  protected BaZiYinYuanData mBean;

  /**
   * Takes no view arguments, since no view is kept as a field.
   */
  protected FateHolderYinyuanCongenitalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable BaZiYinYuanData bean);

  @Nullable
  public BaZiYinYuanData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderYinyuanCongenitalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so an app-wide DataBindingComponent set there
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderYinyuanCongenitalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanCongenitalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Other inflate overloads end here or in the two-argument form, where the layout resource is
    // fixed.
    return ViewDataBinding.<FateHolderYinyuanCongenitalAnalysisBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_congenital_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanCongenitalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderYinyuanCongenitalAnalysisBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_congenital_analysis, null, false, component);
  }

  public static FateHolderYinyuanCongenitalAnalysisBinding bind(@NonNull View view) {
    // For a view already inflated from fate_holder_yinyuan_congenital_analysis.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderYinyuanCongenitalAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderYinyuanCongenitalAnalysisBinding)bind(component, view, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_congenital_analysis);
  }
}
