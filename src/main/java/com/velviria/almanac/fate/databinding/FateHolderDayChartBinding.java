/*
 * Declares the view-holder binding for fate_holder_day_chart and leaves setBean to a subclass that
 * decides how a QuatatorToday bean reaches the views. The protected constructor takes the
 * thirty-six views in alphabetical order of their field names and stores each in the field of the
 * same name. A subclass must therefore pass them in exactly that order. Every static inflate and
 * bind helper resolves to R.layout.fate_holder_day_chart, and the short forms pass the default
 * component through to the component-taking forms.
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
import com.velviria.almanac.fate.widget.BoundAnimLayout;
import com.velviria.almanac.fate.widget.BubbleDialogView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

/**
 * Base binding for fate_holder_day_chart. It has one public field per view with an id, plus the
 * bound QuatatorToday bean. Fields stay fixed for the binding's lifetime. Only the bean changes.
 */
public abstract class FateHolderDayChartBinding extends ViewDataBinding {
  /**
   * There are four BoundAnimLayout fields: llColor, llDirection, llFood and llNum. They share name
   * stems with the tv*Label and tvLucky* text views below.
   */
  @NonNull
  public final BoundAnimLayout llColor;

  @NonNull
  public final BoundAnimLayout llDirection;

  @NonNull
  public final BoundAnimLayout llFood;

  /**
   * A plain LinearLayout, unlike the four BoundAnimLayout rows beside it.
   */
  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final BoundAnimLayout llNum;

  @NonNull
  public final LinearLayout llScore;

  /**
   * One of five VerticalProgressView fields, each sharing a name stem with a TextView and a
   * DanceNumberView score field. For example, pbCaiYun goes with tvCaiYun and tvCaiYunScore.
   */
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

  /**
   * The only SemiCircleProgressView, separate from the five vertical bars; it shares its stem with
   * tvTotal.
   */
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
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as BubbleDialogView despite the tv prefix, so code must not treat it as a TextView
   * unless that type is one.
   */
  @NonNull
  public final BubbleDialogView tvDesc;

  @NonNull
  public final TextView tvDirectionLabel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFoodLabel;

  @NonNull
  public final TextView tvGanQing;

  @NonNull
  public final DanceNumberView tvGanQingScore;

  @NonNull
  public final TextView tvJianKang;

  @NonNull
  public final DanceNumberView tvJianKangScore;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyDirection;

  @NonNull
  public final TextView tvLuckyFood;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvShiYe;

  @NonNull
  public final DanceNumberView tvShiYeScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Protected so the subclass's setBean can store it; getBean returns it, and it is null until a
   * bean is set.
   */
  @Bindable
  protected QuatatorToday mBean;

  protected FateHolderDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood,
      LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe, SemiCircleProgressView pbTotal,
      TextView tvCaiYun, DanceNumberView tvCaiYunScore, TextView tvChuXing,
      DanceNumberView tvChuXingScore, TextView tvColorLabel, TextView tvDate,
      BubbleDialogView tvDesc, TextView tvDirectionLabel, TextView tvEnter, TextView tvFoodLabel,
      TextView tvGanQing, DanceNumberView tvGanQingScore, TextView tvJianKang,
      DanceNumberView tvJianKangScore, TextView tvLuckyColor, TextView tvLuckyDirection,
      TextView tvLuckyFood, TextView tvLuckyNum, TextView tvNumLabel, TextView tvShiYe,
      DanceNumberView tvShiYeScore, TextView tvTag, TextView tvTitle, TextView tvTotal) {
    // The local field count is passed straight to ViewDataBinding; this class registers no
    // observed fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.llColor = llColor;
    this.llDirection = llDirection;
    this.llFood = llFood;
    this.llLucky = llLucky;
    this.llNum = llNum;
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
    this.tvColorLabel = tvColorLabel;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDirectionLabel = tvDirectionLabel;
    this.tvEnter = tvEnter;
    this.tvFoodLabel = tvFoodLabel;
    this.tvGanQing = tvGanQing;
    this.tvGanQingScore = tvGanQingScore;
    this.tvJianKang = tvJianKang;
    this.tvJianKangScore = tvJianKangScore;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyDirection = tvLuckyDirection;
    this.tvLuckyFood = tvLuckyFood;
    this.tvLuckyNum = tvLuckyNum;
    this.tvNumLabel = tvNumLabel;
    this.tvShiYe = tvShiYe;
    this.tvShiYeScore = tvShiYeScore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Only declared here; the stored value is exposed through getBean once an implementation has
   * written mBean.
   */
  public abstract void setBean(@Nullable QuatatorToday bean);

  @Nullable
  public QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderDayChartBinding bind(@NonNull View view) {
    // Wraps a view of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate paths end in one of the two inflateInternal calls, which carry the layout
    // id so ViewDataBinding can build the matching binding.
    return ViewDataBinding.<FateHolderDayChartBinding>inflateInternal(inflater, R.layout.fate_holder_day_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderDayChartBinding>inflateInternal(inflater, R.layout.fate_holder_day_chart, null, false, component);
  }

  @Deprecated
  public static FateHolderDayChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to fate_holder_day_chart.
    return (FateHolderDayChartBinding)bind(component, view, R.layout.fate_holder_day_chart);
  }
}
