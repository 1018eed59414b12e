/*
 * Typed binding for fate_holder_yinyuan_analysis that exposes the layout's RecyclerView as a
 * public field and holds a BaZiYinYuanData in mBean. Its inflate and bind helpers all pass that
 * layout resource to ViewDataBinding and cast the result. The Impl supplies setBean and fills the
 * chart view from the bean.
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

import com.velviria.almanac.fate.bean.BaZiYinYuanData;

public abstract class FateHolderYinyuanAnalysisBinding extends ViewDataBinding {

  @Bindable
  protected BaZiYinYuanData mBean;

  /**
   * The only view exposed here, which the Impl sets from mapped slot 2; other views stay private
   * to the Impl and are updated through binding.
   */
  @NonNull
  public final RecyclerView vRvContentList;

  /**
   * View references arrive from the subclass after mapping, so the field can be final.
   */
  protected FateHolderYinyuanAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContentList = vRvContentList;
  }

  public abstract void setBean(@Nullable BaZiYinYuanData bean);

  @Nullable
  public BaZiYinYuanData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderYinyuanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderYinyuanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, where the layout resource is
    // fixed.
    return ViewDataBinding.<FateHolderYinyuanAnalysisBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderYinyuanAnalysisBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_analysis, null, false, component);
  }

  public static FateHolderYinyuanAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderYinyuanAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderYinyuanAnalysisBinding)bind(component, view, com.velviria.almanac.fate.R.layout.fate_holder_yinyuan_analysis);
  }
}
