/*
 * Declares the binding type for the quatator_item_analyse_cause_create layout: four named views,
 * the vm and data variables in protected @Bindable fields with getters, and static factories that
 * inflate the layout or wrap an already inflated view. The setters are abstract;
 * QuatatorItemAnalyseCauseCreateBindingImpl stores each value, marks it dirty and requests a
 * rebind, and the getters return whatever was last stored.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;

/**
 * Binding for R.layout.quatator_item_analyse_cause_create. It has two variables, vm and data. The
 * public fields are the views this class exposes by name; everything else in the layout is reached
 * only by the generated subclass.
 */
public abstract class QuatatorItemAnalyseCauseCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  /**
   * Written only through the subclass setters; null is allowed and makes the subclass clear or
   * hide whatever depends on it.
   */
  @Bindable
  protected AnalyseCauseVm mVm;

  @Bindable
  protected AnalyseCauseData mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, along with views taken from its slot array.
   */
  protected QuatatorItemAnalyseCauseCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  public abstract void setVm(@Nullable AnalyseCauseVm vm);

  @Nullable
  public AnalyseCauseVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable AnalyseCauseData data);

  @Nullable
  public AnalyseCauseData getData() {
    return mData;
  }

  /**
   * Uses the library's default binding component; root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseCreateBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_create, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the one above, and both pass this layout's id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseCreateBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_create, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout; the default component is used, as in inflate.
   */
  public static QuatatorItemAnalyseCauseCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCauseCreateBinding)bind(component, view, R.layout.quatator_item_analyse_cause_create);
  }
}
