/*
 * Data-bound holder for the fate_holder_month_chart layout. It exposes public final references to
 * the layout's score bars, score numbers, labels, text fields and lock box, plus the Month bean
 * the layout binds to. Every static inflate and bind overload passes this layout's ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * unless one is supplied, and casts the result to this type. setBean is abstract:
 * FateHolderMonthChartBindingImpl stores the bean, marks it dirty and schedules a rebind. Its
 * executeBindings then fills only the subtitle, tag and description from the bean, and callers set
 * the remaining views directly.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.Month;
import com.velviria.almanac.fate.widget.FateLockBoxView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

public abstract class FateHolderMonthChartBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final VerticalProgressView pbCaiYun;

  @NonNull
  public final VerticalProgressView pbChuXing;

  @NonNull
  public final VerticalProgressView pbGanQing;

  @NonNull
  public final VerticalProgressView pbJianKang;

  @NonNull
  public final VerticalProgressView pbShiYe;

  @NonNull
  public final SemiCircleProgressView pbTotal;

  @NonNull
  public final TextView tvCaiYun;

  @NonNull
  public final DanceNumberView tvCaiYunScore;

  @NonNull
  public final TextView tvChuXing;

  @NonNull
  public final DanceNumberView tvChuXingScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final DanceNumberView tvShiYeScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final FateLockBoxView vLockBox;

  @Bindable
  protected Month mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0. Each view argument is stored as given, so callers must supply them in
   * the declared order.
   */
  protected FateHolderMonthChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout llScore, VerticalProgressView pbCaiYun,
      VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe,
      SemiCircleProgressView pbTotal, TextView tvCaiYun, DanceNumberView tvCaiYunScore,
      TextView tvChuXing, DanceNumberView tvChuXingScore, TextView tvDate, TextView tvDesc,
      TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvShiYe, DanceNumberView tvShiYeScore,
      TextView tvSubTitle, TextView tvTag, TextView tvTitle, TextView tvTotal,
      FateLockBoxView vLockBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llScore = llScore;
    this.pbCaiYun = pbCaiYun;
    this.pbChuXing = pbChuXing;
    this.pbGanQing = pbGanQing;
    this.pbJianKang = pbJianKang;
    this.pbShiYe = pbShiYe;
    this.pbTotal = pbTotal;
    this.tvCaiYun = tvCaiYun;
    this.tvCaiYunScore = tvCaiYunScore;
    this.tvChuXing = tvChuXing;
    this.tvChuXingScore = tvChuXingScore;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vLockBox = vLockBox;
  }

  /**
   * The implementation stores the bean in mBean, which getBean reads back, and requests a rebind
   * instead of updating the views immediately.
   */
  public abstract void setBean(@Nullable Month bean);

  @Nullable
  public Month getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which makes this the overload to use instead
    // of the deprecated one that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<FateHolderMonthChartBinding>inflateInternal(inflater, R.layout.fate_holder_month_chart, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FateHolderMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FateHolderMonthChartBinding>inflateInternal(inflater, R.layout.fate_holder_month_chart, root, attachToRoot, _bindingComponent);
  }

  /**
   * Does not inflate; it wraps a view that has already been inflated from this layout.
   */
  public static FateHolderMonthChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthChartBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view came from fate_holder_month_chart, because
    // ViewDataBinding.bind picks the binding class by this layout ID.
    return (FateHolderMonthChartBinding)bind(_bindingComponent, view, R.layout.fate_holder_month_chart);
  }
}
