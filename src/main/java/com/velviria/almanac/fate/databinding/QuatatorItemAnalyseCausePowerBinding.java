/*
 * Declares the binding for the quatator_item_analyse_cause_power layout. Its ten final view
 * references are handed in once through the constructor, and it carries two bindable variables
 * whose setters a concrete subclass implements. Static factories either inflate the layout or
 * attach to an existing root view. Callers obtain an instance that way and then set data and vm.
 * The getters only report what was last stored.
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
import com.velviria.almanac.fate.widget.RArcView;

/**
 * Binding for the quatator_item_analyse_cause_power layout. It holds two bindable variables, data
 * and vm, and ten id'd views, including the RArcView and five vTv* TextViews. The concrete
 * subclass decides which views react to data or vm.
 */
public abstract class QuatatorItemAnalyseCausePowerBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only in the constructor, so it refers to the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  /**
   * Typed as RArcView rather than as a plain View, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final RArcView vRArcView;

  @NonNull
  public final TextView vTvHuo;

  @NonNull
  public final TextView vTvJin;

  @NonNull
  public final TextView vTvMu;

  @NonNull
  public final TextView vTvShui;

  @NonNull
  public final TextView vTvTu;

  /**
   * Protected so the subclass setter can store into it. The getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected AnalyseCauseData mData;

  @Bindable
  protected AnalyseCauseVm mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it. The view arguments are stored in the same order as they are declared.
   */
  protected QuatatorItemAnalyseCausePowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1, RArcView vRArcView, TextView vTvHuo, TextView vTvJin,
      TextView vTvMu, TextView vTvShui, TextView vTvTu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
    this.vRArcView = vRArcView;
    this.vTvHuo = vTvHuo;
    this.vTvJin = vTvJin;
    this.vTvMu = vTvMu;
    this.vTvShui = vTvShui;
    this.vTvTu = vTvTu;
  }

  @Nullable
  public AnalyseCauseData getData() {
    return mData;
  }

  /**
   * getData reads mData, so an implementation must store its argument there for the getter to see
   * it.
   */
  public abstract void setData(@Nullable AnalyseCauseData data);

  @Nullable
  public AnalyseCauseVm getVm() {
    return mVm;
  }

  /**
   * Same rule as setData: getVm reads mVm directly.
   */
  public abstract void setVm(@Nullable AnalyseCauseVm vm);

  @NonNull
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<QuatatorItemAnalyseCausePowerBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_power, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCausePowerBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_power, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseCausePowerBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCausePowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_item_analyse_cause_power. The result is cast to this
    // type.
    return (QuatatorItemAnalyseCausePowerBinding)bind(component, view, R.layout.quatator_item_analyse_cause_power);
  }
}
