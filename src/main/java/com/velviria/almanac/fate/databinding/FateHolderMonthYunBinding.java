/*
 * Base binding for the month yun layout. It holds the two text views that receive the type text,
 * the content container and the lock box, plus one bindable MonthData that the subclass turns into
 * texts and colors. Inflation uses ViewDataBinding.inflateInternal with
 * R.layout.fate_holder_month_yun, and bind wraps an existing view of the same layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.velviria.almanac.base.bean.MonthData;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public abstract class FateHolderMonthYunBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHaoYun;

  @NonNull
  public final TextView tvMeiYun;

  /**
   * vContent and vLockBox get no bound values; nothing in the bindings writes to them.
   */
  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final FateLockBoxView vLockBox;

  @Bindable
  protected MonthData mBean;

  protected FateHolderMonthYunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHaoYun, TextView tvMeiYun, LinearLayout vContent, FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHaoYun = tvHaoYun;
    this.tvMeiYun = tvMeiYun;
    this.vContent = vContent;
    this.vLockBox = vLockBox;
  }

  /**
   * The subclass stores the value and schedules a rebind, so getBean returns the last value set,
   * which may be null.
   */
  public abstract void setBean(@Nullable MonthData bean);

  @Nullable
  public MonthData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<FateHolderMonthYunBinding>inflateInternal(inflater, R.layout.fate_holder_month_yun, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthYunBinding>inflateInternal(inflater, R.layout.fate_holder_month_yun, null, false, component);
  }

  public static FateHolderMonthYunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthYunBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from fate_holder_month_yun; the result is cast to this
    // type.
    return (FateHolderMonthYunBinding)bind(component, view, R.layout.fate_holder_month_yun);
  }
}
