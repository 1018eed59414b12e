/*
 * Gathers the eleven required views of the special-day detail layout into one object of final
 * fields: an app bar, a top section, a number row, a list and several text views. Inflation passes
 * through bind, which looks the views up one at a time in a fixed order. It either builds the
 * binding with all of them or stops at the first absent view and throws. Callers read the public
 * fields directly and put getRoot() on screen.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcActivitySpecialDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DrawableTextView tvExpand;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * that check is what backs the NonNull annotations on the fields.
   */
  private AlcActivitySpecialDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llNum, @NonNull RecyclerView rvList,
      @NonNull DrawableTextView tvExpand, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainText, @NonNull TextView tvNum, @NonNull TextView tvOrigin,
      @NonNull TextView tvOriginText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.llNum = llNum;
    this.rvList = rvList;
    this.tvExpand = tvExpand;
    this.tvExplain = tvExplain;
    this.tvExplainText = tvExplainText;
    this.tvNum = tvNum;
    this.tvOrigin = tvOrigin;
    this.tvOriginText = tvOriginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_special_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySpecialDayDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The layout id is app_bar_layout while the field is appBarLayout, so the field name is not
      // the id the layout must declare.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // tvExpand must be declared as a DrawableTextView in the layout, not a plain TextView, or
      // this typed assignment fails with ClassCastException.
      id = R.id.tvExpand;
      DrawableTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainText;
      TextView tvExplainText = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvOriginText;
      TextView tvOriginText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's outermost element must be one, or
      // bind throws ClassCastException even when every child was found.
      return new AlcActivitySpecialDayDetailBinding((ConstraintLayout) rootView, actionbar,
          appBarLayout, clTop, llNum, rvList, tvExpand, tvExplain, tvExplainText, tvNum, tvOrigin,
          tvOriginText);
    }
    // After a break, id names the first lookup that failed. For example, with actionbar and
    // app_bar_layout present but clTop absent, the exception names clTop and no later view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
