/*
 * Declares the typed binding for fate_holder_day_yun: final references to eight views, a bindable
 * QuatatorToday, and static factories that either inflate the layout or bind an existing view.
 * Every factory ends in an overload that takes a binding component. A concrete subclass supplies
 * setBean and the work of writing values into the views.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

/**
 * Base binding for fate_holder_day_yun. It exposes the labelled views and one QuatatorToday
 * variable.
 */
public abstract class FateHolderDayYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHaoYun;

  @NonNull
  public final TextView tvHaoYunLabel;

  @NonNull
  public final TextView tvMeiYun;

  @NonNull
  public final TextView tvMeiYunLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiaoJie;

  @NonNull
  public final LinearLayout vLlBox;

  @NonNull
  public final FateLockBoxView vLockBox;

  /**
   * Held for subclasses. getBean returns it exactly as last stored, possibly null.
   */
  @Bindable
  protected QuatatorToday mBean;

  /**
   * The view arguments are stored unchanged, and the subclass decides which inflated view goes to
   * each parameter.
   */
  protected FateHolderDayYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHaoYun, TextView tvHaoYunLabel, TextView tvMeiYun, TextView tvMeiYunLabel,
      TextView tvTitle, TextView tvXiaoJie, LinearLayout vLlBox, FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHaoYun = tvHaoYun;
    this.tvHaoYunLabel = tvHaoYunLabel;
    this.tvMeiYun = tvMeiYun;
    this.tvMeiYunLabel = tvMeiYunLabel;
    this.tvTitle = tvTitle;
    this.tvXiaoJie = tvXiaoJie;
    this.vLlBox = vLlBox;
    this.vLockBox = vLockBox;
  }

  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so no parent's layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayYunBinding>inflateInternal(inflater, R.layout.fate_holder_day_yun, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderDayYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayYunBinding>inflateInternal(inflater, R.layout.fate_holder_day_yun, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fate_holder_day_yun, using the default component.
   */
  public static FateHolderDayYunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderDayYunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, and the result is cast to this
    // type.
    return (FateHolderDayYunBinding)ViewDataBinding.bind(component, view, R.layout.fate_holder_day_yun);
  }
}
