/*
 * Base type for binding fate_adapter_week_yun: it holds seven view references and two bindable
 * variables, figure and bean, whose setters a subclass must supply. The inflate and bind overloads
 * differ only in whether a binding component is passed; the ones without one use
 * DataBindingUtil.getDefaultComponent. Each overload returns the binding as this type. Callers
 * keep that reference and read the views through its fields.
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
 * Binding for R.layout.fate_adapter_week_yun.
 */
public abstract class FateAdapterWeekYunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout vLlBox;

  @NonNull
  public final android.widget.TextView tvBestTime;

  @NonNull
  public final android.widget.TextView tvBestAnalysis;

  @NonNull
  public final android.widget.TextView tvWorstTime;

  @NonNull
  public final android.widget.TextView tvWorstAnalysis;

  @NonNull
  public final com.velviria.almanac.fate.widget.FateLockBoxView vLockBox;

  /**
   * Holds the value stored by the subclass's setFigure; getFigure returns it and gives null until
   * a figure is set.
   */
  @Bindable
  protected com.velviria.almanac.base.bean.FigureX mFigure;

  /**
   * Holds the value stored by the subclass's setBean; getBean returns it as is, so it is null
   * until a bean is set.
   */
  @Bindable
  protected com.velviria.almanac.base.bean.MostTime mBean;

  protected FateAdapterWeekYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.LinearLayout vLlBox,
      android.widget.TextView tvBestTime,
      android.widget.TextView tvBestAnalysis,
      android.widget.TextView tvWorstTime,
      android.widget.TextView tvWorstAnalysis,
      com.velviria.almanac.fate.widget.FateLockBoxView vLockBox) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of watched observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLlBox = vLlBox;
    this.tvBestTime = tvBestTime;
    this.tvBestAnalysis = tvBestAnalysis;
    this.tvWorstTime = tvWorstTime;
    this.tvWorstAnalysis = tvWorstAnalysis;
    this.vLockBox = vLockBox;
  }

  /**
   * Left to the subclass, which decides how storing a figure affects the views; getFigure only
   * reads back mFigure.
   */
  public abstract void setFigure(@Nullable com.velviria.almanac.base.bean.FigureX figure);

  @Nullable
  public com.velviria.almanac.base.bean.FigureX getFigure() {
    return mFigure;
  }

  /**
   * Left to the subclass; getBean only returns what that setter put in mBean.
   */
  public abstract void setBean(@Nullable com.velviria.almanac.base.bean.MostTime bean);

  @Nullable
  public com.velviria.almanac.base.bean.MostTime getBean() {
    return mBean;
  }

  @NonNull
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<FateAdapterWeekYunBinding>inflateInternal(inflater, R.layout.fate_adapter_week_yun, root, attachToRoot, component);
  }

  @NonNull
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateAdapterWeekYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach set to false, so the returned binding's root is detached.
    return ViewDataBinding.<FateAdapterWeekYunBinding>inflateInternal(inflater, R.layout.fate_adapter_week_yun, null, false, component);
  }

  public static FateAdapterWeekYunBinding bind(@NonNull View view) {
    // Binds an existing view with the default component and no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterWeekYunBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fate_adapter_week_yun layout; the lookup uses that layout id,
    // and the cast assumes the binding found is of this type.
    return (FateAdapterWeekYunBinding)bind(component, view, R.layout.fate_adapter_week_yun);
  }
}
