/*
 * Declares the binding type for the caiyun bz item layout. It exposes no view handles, only two
 * bindable variables: an AnalyseCaiYunData value and an AnalyseCaiYunVm. The setters are abstract
 * and left to the concrete subclass, the getters return the stored fields, and the static inflate
 * and bind factories build or attach the binding through ViewDataBinding using this layout's id.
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

/**
 * Binding for R.layout.quatator_item_analyse_caiyun_bz.
 */
public abstract class QuatatorItemAnalyseCaiyunBzBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseCaiYunData mData;

  /**
   * Holds the last view model given to setVm; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm mVm;

  /**
   * Takes no view arguments, because this binding exposes only its two variables.
   */
  protected QuatatorItemAnalyseCaiyunBzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData data);

  @Nullable
  public com.velviria.almanac.fate.bean.AnalyseCaiYunData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm getVm() {
    return mVm;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_bz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_bz, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, and the cast assumes the view's binding belongs
   * to this layout.
   */
  public static QuatatorItemAnalyseCaiyunBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunBzBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunBzBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_bz);
  }
}
