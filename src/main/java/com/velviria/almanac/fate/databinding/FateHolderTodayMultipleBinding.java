/*
 * Gives typed access to the fate_holder_today_multiple layout: four public TextView fields set
 * once in the constructor, a bindable FortuneToday bean, and static bind and inflate factories.
 * The convenience factories pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding's bind or inflateInternal and cast the result to this type. Reading
 * the bean is handled here, while storing a new one is left to a concrete subclass through
 * setBean.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.FortuneToday;

public abstract class FateHolderTodayMultipleBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTvBadPower;

  @NonNull
  public final TextView vTvBigTitle;

  @NonNull
  public final TextView vTvGoodPower;

  @NonNull
  public final TextView vTvZongshu;

  @Bindable
  protected FortuneToday mBean;

  protected FateHolderTodayMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTvBadPower, TextView vTvBigTitle, TextView vTvGoodPower, TextView vTvZongshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvBadPower = vTvBadPower;
    this.vTvBigTitle = vTvBigTitle;
    this.vTvGoodPower = vTvGoodPower;
    this.vTvZongshu = vTvZongshu;
  }

  public static FateHolderTodayMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderTodayMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderTodayMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from fate_holder_today_multiple, the layout id passed
    // alongside it.
    return (FateHolderTodayMultipleBinding) bind(component, view, R.layout.fate_holder_today_multiple);
  }

  @Deprecated
  @NonNull
  public static FateHolderTodayMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateHolderTodayMultipleBinding) inflateInternal(inflater, R.layout.fate_holder_today_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderTodayMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderTodayMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, leaving the
    // caller to add it to a parent.
    return (FateHolderTodayMultipleBinding) inflateInternal(inflater, R.layout.fate_holder_today_multiple, null, false, component);
  }

  @Nullable
  public FortuneToday getBean() {
    // Returns the field as is, which is null until a bean has been stored.
    return mBean;
  }

  /**
   * Left abstract so the concrete binding decides how a new bean is stored and when views are
   * rebound; the annotation allows null.
   */
  public abstract void setBean(@Nullable FortuneToday bean);
}
