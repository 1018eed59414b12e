/*
 * Binds the fourteen required views of the wuxing dress layout: a background image, a date row of
 * text views, a week label strip, a ViewPager2, a list and a status view. Both inflate overloads
 * end in bind, which checks the views one by one in field order. bind then returns a binding
 * holding all of them under the ConstraintLayout root, or throws naming the first absent id. Every
 * field is final and set once by the private constructor, so the binding carries no changing
 * state.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

public final class AlcActivityWuxingDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvWuXing;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeekLabelLayout weekLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private AlcActivityWuxingDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llDate, @NonNull RecyclerView rvWuXing,
      @NonNull MultipleStatusView statusView, @NonNull AppThemeTitleBar titleBar,
      @NonNull TextView tvDate, @NonNull TextView tvGanZhi, @NonNull TextView tvLunarDate,
      @NonNull TextView tvLunarLabel, @NonNull TextView tvTips, @NonNull TextView tvToday,
      @NonNull TextView tvWuXing, @NonNull ViewPager2 viewPager,
      @NonNull WeekLabelLayout weekLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llDate = llDate;
    this.rvWuXing = rvWuXing;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvGanZhi = tvGanZhi;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarLabel = tvLunarLabel;
    this.tvTips = tvTips;
    this.tvToday = tvToday;
    this.tvWuXing = tvWuXing;
    this.viewPager = viewPager;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWuxingDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWuxingDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_wuxing_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWuxingDressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one, e.g. ivBg before weekLayout.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvWuXing;
      RecyclerView rvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (rvWuXing == null) {
        break missingId;
      }

      id = R.id.statusView;
      // This is the MultipleStatusView from com.galravan.widget.multiple. The layout must declare that
      // class, or this assignment throws ClassCastException.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar here uses the titleBar id, not the actionbar id used by most of the other
      // bindings in this package.
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvLunarLabel;
      TextView tvLunarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarLabel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This pager is a ViewPager2, unlike the androidx.viewpager ViewPager bound by the zeri date
      // screen, so it takes a RecyclerView-style adapter.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      // WeekLabelLayout is the app's own monthview widget, and the layout must declare that class
      // for this assignment to succeed.
      WeekLabelLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen children are found, so a
      // wrong root type shows up as ClassCastException rather than as the missing-view message.
      return new AlcActivityWuxingDressBinding((ConstraintLayout) rootView, ivBg, llDate, rvWuXing,
          statusView, titleBar, tvDate, tvGanZhi, tvLunarDate, tvLunarLabel, tvTips, tvToday,
          tvWuXing, viewPager, weekLayout);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
