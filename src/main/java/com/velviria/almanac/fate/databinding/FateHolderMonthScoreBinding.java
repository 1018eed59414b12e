/*
 * Binds the month score layout: it holds that layout's histogram view and three bindable values (a
 * histogram data list, a line data list and a MonthGeneral), which a subclass pushes into the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fate_holder_month_score. The bind overloads wrap a view already inflated from that
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so the subclass decides how a change marks views for refresh, while the
 * getters only return the stored fields.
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
import com.velviria.almanac.fate.bean.MonthGeneral;
import com.velviria.almanac.fate.widget.HistogramView;

import java.util.List;

public abstract class FateHolderMonthScoreBinding extends ViewDataBinding {
  /**
   * The histogram view takes the bean and row lists together whenever bindings run.
   */
  @NonNull
  public final HistogramView vHisData;

  @Bindable
  protected List<HistogramView.HistogramData> mBean;

  @Bindable
  protected MonthGeneral mData;

  @Bindable
  protected List<HistogramView.LineData> mRow;

  protected FateHolderMonthScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistogramView vHisData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHisData = vHisData;
  }

  /**
   * Subclasses store the list and schedule a rebind, so getBean returns this value right away,
   * before any view has been updated.
   */
  public abstract void setBean(@Nullable List<HistogramView.HistogramData> bean);

  @Nullable
  public List<HistogramView.HistogramData> getBean() {
    return mBean;
  }

  public abstract void setData(@Nullable MonthGeneral data);

  @Nullable
  public MonthGeneral getData() {
    return mData;
  }

  public abstract void setRow(@Nullable List<HistogramView.LineData> row);

  @Nullable
  public List<HistogramView.LineData> getRow() {
    return mRow;
  }

  @NonNull
  public static FateHolderMonthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root and the
    // binding is still returned.
    return ViewDataBinding.<FateHolderMonthScoreBinding>inflateInternal(inflater, R.layout.fate_holder_month_score, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderMonthScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthScoreBinding>inflateInternal(inflater, R.layout.fate_holder_month_score, null, false, component);
  }

  public static FateHolderMonthScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fate_holder_month_score, the layout id
    // passed here.
    return (FateHolderMonthScoreBinding)bind(component, view, R.layout.fate_holder_month_score);
  }
}
