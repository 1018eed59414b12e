/*
 * Declares the binding type for the cause bz item layout. It exposes no view handles, only an
 * AnalyseCauseData value and an AnalyseCauseVm as bindable variables. The setters are abstract and
 * left to a concrete subclass, and the getters return the stored fields. The static inflate and
 * bind factories create or attach the binding through ViewDataBinding with this layout's id.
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
 * Binding for R.layout.quatator_item_analyse_cause_bz.
 */
public abstract class QuatatorItemAnalyseCauseBzBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseCauseData mData;

  /**
   * Holds the last view model given to setVm; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseCauseVm mVm;

  /**
   * Takes no view arguments, because only the two variables are exposed.
   */
  protected QuatatorItemAnalyseCauseBzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData data);

  @Nullable
  public com.velviria.almanac.fate.bean.AnalyseCauseData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.AnalyseCauseVm getVm() {
    return mVm;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_bz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_bz, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast assumes the view belongs to this layout.
   */
  public static QuatatorItemAnalyseCauseBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseBzBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCauseBzBinding)bind(component, view, R.layout.quatator_item_analyse_cause_bz);
  }
}
