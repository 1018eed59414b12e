/*
 * Declares the typed binding for the houtian item layout. Five view references are passed in once
 * through the constructor, three protected bindable inputs are read through getters, and the
 * setters are abstract for the concrete subclass. Static inflate and bind methods resolve
 * R.layout.quatator_item_analyse_cause_houtian and return the binding cast to this type.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;
import com.velviria.almanac.fate.widget.RHistogramView;

/**
 * Holds the views with ids from quatator_item_analyse_cause_houtian, plus three bindable inputs:
 * adapter, vm and data.
 */
public abstract class QuatatorItemAnalyseCauseHoutianBinding extends ViewDataBinding {

  @Bindable
  protected MultiTypeAdapter mAdapter;
  /**
   * The public final view references cannot be reassigned after construction. Each is supplied
   * through the protected constructor.
   */
  @NonNull
  public final TextView flGejuDz;
  @NonNull
  public final FrameLayout flGejuShishen1;
  @NonNull
  public final TextView flGejuTg;
  @NonNull
  public final AppCompatTextView tvGejuZg1;
  @Bindable
  protected AnalyseCauseVm mVm;
  @NonNull
  public final RHistogramView vRHistogramView;
  @Bindable
  protected AnalyseCauseData mData;

  protected QuatatorItemAnalyseCauseHoutianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1, RHistogramView vRHistogramView) {
    // The local field count reserves the observable slots for any fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
    this.vRHistogramView = vRHistogramView;
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setters are abstract, so each concrete binding decides how a new value is stored and applied.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);

  @Nullable
  public AnalyseCauseData getData() {
    return mData;
  }

  public abstract void setData(@Nullable AnalyseCauseData Data);

  @Nullable
  public AnalyseCauseVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AnalyseCauseVm Vm);

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The three-argument form supplies DataBindingUtil.getDefaultComponent() and delegates to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToParent is true.
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseHoutianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params from a container are not applied and the caller must attach
    // the root view.
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian, null, false, bindingComponent);
  }

  public static QuatatorItemAnalyseCauseHoutianBinding bind(@NonNull View view) {
    // bind works on an existing view rather than inflating one, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, cast here to this type, so view must come
    // from this layout.
    return (QuatatorItemAnalyseCauseHoutianBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_cause_houtian);
  }
}
