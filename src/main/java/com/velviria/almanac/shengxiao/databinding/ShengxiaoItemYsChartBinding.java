/*
 * Binds shengxiao_item_ys_chart, a ConstraintLayout root with a chart view, a title row, a nested
 * list and three text views. inflate turns the layout into views and passes the root to bind. bind
 * resolves each of the six ids below that root in a fixed order. It either returns a binding with
 * every field set or throws with the first id it could not find.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.ChartView;

/**
 * Mirrors ShengxiaoItemQuatatorChartBinding except that llTitle takes the place of divider; the
 * other five fields share its names and types.
 */
public final class ShengxiaoItemYsChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartView chartView;

  /**
   * Looked up as a LinearLayout, so a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the six views already checked
   * non-null.
   */
  private ShengxiaoItemYsChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartView chartView, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvSub,
      @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.llTitle = llTitle;
    this.rvSub = rvSub;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ShengxiaoItemYsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at parent.addView. Otherwise the root is added
   * before bind runs, so a bind failure leaves it attached.
   */
  @NonNull
  public static ShengxiaoItemYsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_ys_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemYsChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Example: with llTitle absent, chartView is found and id becomes the llTitle id. The break
    // jumps to the throw, so rvSub, tvDesc, tvSubTitle and tvTitle are never searched.
    missingId: {
      id = R.id.chartView;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast to ConstraintLayout runs last, so a wrong
      // root type throws ClassCastException here.
      return new ShengxiaoItemYsChartBinding((ConstraintLayout) rootView, chartView, llTitle,
          rvSub, tvDesc, tvSubTitle, tvTitle);
    }
    // The full resource name of the id that came back null goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
