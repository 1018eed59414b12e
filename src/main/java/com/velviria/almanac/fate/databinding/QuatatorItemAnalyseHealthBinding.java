/*
 * Declares the binding for the quatator_item_analyse_health layout. It holds six final view
 * references, among them blockDaYun and an RArcView, and two bindable variables, data and vm.
 * Callers create it through the inflate or bind factories and then assign the variables through
 * setters that a concrete subclass must implement. The getters just return what those setters
 * stored.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseHealthData;
import com.velviria.almanac.fate.viewModel.AnalyseHealthVm;
import com.velviria.almanac.fate.widget.RArcView;

/**
 * Binding for the quatator_item_analyse_health layout. It holds bindable data and vm and six id'd
 * views, among them blockDaYun and an RArcView. What each variable drives is decided by the
 * concrete subclass.
 */
public abstract class QuatatorItemAnalyseHealthBinding extends ViewDataBinding {
  /**
   * This and the other view fields are final and assigned only in the constructor, so each keeps
   * pointing at one view from inflation onward.
   */
  @NonNull
  public final LinearLayout blockDaYun;

  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  /**
   * Declared as RArcView rather than as a plain View, so callers can reach that widget's own API
   * without casting.
   */
  @NonNull
  public final RArcView vRArcView;

  /**
   * Protected so the subclass can write it from setData. It may be null until set.
   */
  @Bindable
  protected AnalyseHealthData mData;

  @Bindable
  protected AnalyseHealthVm mVm;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable tracking. The views are then
   * stored in the order received.
   */
  protected QuatatorItemAnalyseHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockDaYun, TextView flGejuDz, FrameLayout flGejuShishen1,
      TextView flGejuTg, AppCompatTextView tvGejuZg1, RArcView vRArcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
    this.vRArcView = vRArcView;
  }

  @Nullable
  public AnalyseHealthData getData() {
    return mData;
  }

  /**
   * getData reads mData directly, so an implementation must store its argument there for the
   * getter to return it.
   */
  public abstract void setData(@Nullable AnalyseHealthData data);

  @Nullable
  public AnalyseHealthVm getVm() {
    return mVm;
  }

  /**
   * The same rule as setData applies to mVm and getVm.
   */
  public abstract void setVm(@Nullable AnalyseHealthVm vm);

  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<QuatatorItemAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_health, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is also added to root during inflation.
    return ViewDataBinding.<QuatatorItemAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_health, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseHealthBinding bind(@NonNull View view) {
    // Attaches to an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_item_analyse_health. The result is cast to this type.
    return (QuatatorItemAnalyseHealthBinding)bind(component, view, R.layout.quatator_item_analyse_health);
  }
}
