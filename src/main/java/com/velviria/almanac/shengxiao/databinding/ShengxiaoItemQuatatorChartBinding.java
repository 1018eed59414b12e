/*
 * Binds shengxiao_item_quatator_chart, a ConstraintLayout root with a chart view, a divider, a
 * nested list and three text views. inflate builds the view tree and hands its root to bind. bind
 * searches below that root for each of the six ids in order and builds the binding only if all of
 * them are found; otherwise it throws, naming the first absent id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of shengxiao_item_quatator_chart. It shares id names like chartView, rvSub and
 * tvTitle with other layouts, but lookups only search below rootView, so those layouts never
 * interfere.
 */
public final class ShengxiaoItemQuatatorChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only creator; it passes the six views already checked non-null.
   */
  private ShengxiaoItemQuatatorChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartView chartView, @NonNull View divider, @NonNull RecyclerView rvSub,
      @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.divider = divider;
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
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static ShengxiaoItemQuatatorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   * The root is attached before bind runs, so a later missing-view failure leaves root inside
   * parent.
   */
  @NonNull
  public static ShengxiaoItemQuatatorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemQuatatorChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if tvSubTitle is absent, chartView, divider, rvSub and tvDesc are found, and id
    // then becomes the tvSubTitle id. The break skips tvTitle and the return, and the throw names
    // tvSubTitle.
    missingId: {
      id = R.id.chartView;
      // A view under this id that is not a ChartView fails with ClassCastException on assignment,
      // not with the missing-view message.
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The ConstraintLayout cast runs only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ShengxiaoItemQuatatorChartBinding((ConstraintLayout) rootView, chartView, divider,
          rvSub, tvDesc, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
