/*
 * Declares the views and the two bindable variables of the week chart layout, plus static helpers
 * that inflate or bind that layout. Callers get an instance through inflate or bind, then call
 * setWeek and setTabIndex; FateHolderWeekChartBindingImpl stores those values and writes text from
 * them on rebind. The view fields are public and final and are set once by the constructor. Other
 * code can therefore drive views the binding never writes to, such as the tab strip, the progress
 * views and the lucky items.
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

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.bean.Week;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.BoundAnimLayout;
import com.velviria.almanac.fate.widget.BubbleDialogView;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.SemiCircleProgressView;
import com.velviria.almanac.widget.VerticalProgressView;

public abstract class FateHolderWeekChartBinding extends ViewDataBinding {
  /**
   * Held only as references. The subclass writes nothing into the BoundAnimLayout and LinearLayout
   * containers.
   */
  @NonNull
  public final BoundAnimLayout llColor;

  @NonNull
  public final BoundAnimLayout llDirection;

  @NonNull
  public final BoundAnimLayout llFood;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final BoundAnimLayout llNum;

  @NonNull
  public final LinearLayout llScore;

  /**
   * The subclass never sets progress on these vertical bars or on the semicircle pbTotal, so their
   * values depend entirely on other code.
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

  @NonNull
  public final SemiCircleProgressView pbTotal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCaiYun;

  /**
   * The five DanceNumberView score fields are the views whose text the subclass rewrites from the
   * week's figures for the selected tab.
   */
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

  @NonNull
  public final BubbleDialogView tvDesc;

  @NonNull
  public final TextView tvDirectionLabel;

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

  /**
   * The subclass writes week.tag here, or an empty string when the tag or the week is null.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Boxed and nullable. The subclass unboxes a null index to 0 before it reads scores.
   */
  @Bindable
  protected Integer mTabIndex;

  /**
   * Supplies both the tag text and the figure list that the score views read from.
   */
  @Bindable
  protected Week mWeek;

  protected FateHolderWeekChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundAnimLayout llColor, BoundAnimLayout llDirection, BoundAnimLayout llFood,
      LinearLayout llLucky, BoundAnimLayout llNum, LinearLayout llScore,
      VerticalProgressView pbCaiYun, VerticalProgressView pbChuXing, VerticalProgressView pbGanQing,
      VerticalProgressView pbJianKang, VerticalProgressView pbShiYe, SemiCircleProgressView pbTotal,
      TabLayout tabLayout, TextView tvCaiYun, DanceNumberView tvCaiYunScore, TextView tvChuXing,
      DanceNumberView tvChuXingScore, TextView tvColorLabel, TextView tvDate, BubbleDialogView tvDesc,
      TextView tvDirectionLabel, TextView tvFoodLabel, TextView tvGanQing,
      DanceNumberView tvGanQingScore, TextView tvJianKang, DanceNumberView tvJianKangScore,
      TextView tvLuckyColor, TextView tvLuckyDirection, TextView tvLuckyFood, TextView tvLuckyNum,
      TextView tvNumLabel, TextView tvShiYe, DanceNumberView tvShiYeScore, TextView tvTag,
      TextView tvTitle, TextView tvTotal) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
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
    this.tabLayout = tabLayout;
    this.tvCaiYun = tvCaiYun;
    this.tvCaiYunScore = tvCaiYunScore;
    this.tvChuXing = tvChuXing;
    this.tvChuXingScore = tvChuXingScore;
    this.tvColorLabel = tvColorLabel;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDirectionLabel = tvDirectionLabel;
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
   * The subclass stores the index, marks it dirty and schedules a rebind. getTabIndex returns the
   * stored value right away and does not wait for that rebind.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setWeek(@Nullable Week week);

  @Nullable
  public Week getWeek() {
    return mWeek;
  }

  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from R.layout.fate_holder_week_chart.
   */
  public static FateHolderWeekChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the week chart layout and returns its binding. The cast through the
    // type parameter depends on that layout mapping to this class.
    return ViewDataBinding.<FateHolderWeekChartBinding>inflateInternal(inflater, R.layout.fate_holder_week_chart, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FateHolderWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FateHolderWeekChartBinding>inflateInternal(inflater, R.layout.fate_holder_week_chart, null, false, bindingComponent);
  }

  @Deprecated
  public static FateHolderWeekChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from the week chart layout.
    return (FateHolderWeekChartBinding)bind(bindingComponent, view, R.layout.fate_holder_week_chart);
  }
}
