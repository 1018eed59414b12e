/*
 * Every inflate overload reaches inflateInternal with the fixed road layout, and the forms without
 * a component use DataBindingUtil's default one. bind casts the binding found for an existing view
 * of that layout. The two stored fields are returned as-is by their getters.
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
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;

/**
 * Base binding for quatator_item_analyse_caiyun_road, holding an AnalyseCaiYunData and an
 * AnalyseCaiYunVm; the concrete subclass implements both setters.
 */
public abstract class QuatatorItemAnalyseCaiyunRoadBinding extends ViewDataBinding {
  /**
   * Null until setData runs.
   */
  @Bindable
  protected AnalyseCaiYunData mData;

  /**
   * Null until setVm runs.
   */
  @Bindable
  protected AnalyseCaiYunVm mVm;

  protected QuatatorItemAnalyseCaiyunRoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AnalyseCaiYunData data);

  @Nullable
  public AnalyseCaiYunData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root it is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates quatator_item_analyse_caiyun_road.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunRoadBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_road, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned on its own.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunRoadBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_road, null, false, component);
  }

  public static QuatatorItemAnalyseCaiyunRoadBinding bind(@NonNull View view) {
    // Same default component as the inflate forms that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunRoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from quatator_item_analyse_caiyun_road for this cast to hold.
    return (QuatatorItemAnalyseCaiyunRoadBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_road);
  }
}
