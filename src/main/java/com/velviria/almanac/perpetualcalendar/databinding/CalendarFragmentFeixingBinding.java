/*
 * Binds calendar_fragment_feixing, a layout rooted in a NestedScrollView, to twenty-seven public
 * view fields. They are grouped into container blocks, four JiuGongView grids with
 * AppCompatTextView labels, SuperTextView title and description pairs for year, month, day and
 * hour, two RecyclerViews, date texts, a logo and two plain line views. Control runs from inflate
 * to bind to the private constructor, which is the only place the fields are assigned. bind checks
 * every child before building anything, and the first absent one ends the call with a
 * NullPointerException.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.JiuGongView;
import com.textutils.textview.view.SuperTextView;

public final class CalendarFragmentFeixingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final ConstraintLayout clGong;

  /**
   * divider and vLine are declared as plain View, so any view class under those ids passes the
   * lookup. The other fields need their declared class.
   */
  @NonNull
  public final View divider;

  /**
   * These grid and label fields share names and types with the item grid binding. R.id constants
   * are shared across the module, so both bindings look up the same integer ids in their own
   * layouts.
   */
  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongHour;

  @NonNull
  public final JiuGongView gongMonth;

  @NonNull
  public final JiuGongView gongYear;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Two separate lists; this class sets no adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final RecyclerView rvHoursFeiXing;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final SuperTextView tvDayDesc;

  @NonNull
  public final SuperTextView tvDayTitle;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final SuperTextView tvHourDesc;

  @NonNull
  public final SuperTextView tvHourTitle;

  /**
   * Declared as TextView rather than AppCompatTextView, so the layout may use either class under
   * tvLunarDate.
   */
  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final SuperTextView tvMonthDesc;

  @NonNull
  public final SuperTextView tvMonthTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final SuperTextView tvYearDesc;

  @NonNull
  public final SuperTextView tvYearTitle;

  @NonNull
  public final View vLine;

  /**
   * Many parameters share a type, so bind must pass the views in exactly this order; swapping two
   * labels of the same type would compile without complaint.
   */
  private CalendarFragmentFeixingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout blockInfo, @NonNull ConstraintLayout blockSub,
      @NonNull ConstraintLayout clGong, @NonNull View divider, @NonNull JiuGongView gongDay,
      @NonNull JiuGongView gongHour, @NonNull JiuGongView gongMonth, @NonNull JiuGongView gongYear,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rvHours,
      @NonNull RecyclerView rvHoursFeiXing, @NonNull AppCompatTextView tvData1,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay,
      @NonNull SuperTextView tvDayDesc, @NonNull SuperTextView tvDayTitle,
      @NonNull AppCompatTextView tvHour, @NonNull SuperTextView tvHourDesc,
      @NonNull SuperTextView tvHourTitle, @NonNull TextView tvLunarDate,
      @NonNull AppCompatTextView tvMonth, @NonNull SuperTextView tvMonthDesc,
      @NonNull SuperTextView tvMonthTitle, @NonNull AppCompatTextView tvYear,
      @NonNull SuperTextView tvYearDesc, @NonNull SuperTextView tvYearTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.blockInfo = blockInfo;
    this.blockSub = blockSub;
    this.clGong = clGong;
    this.divider = divider;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
    this.gongMonth = gongMonth;
    this.gongYear = gongYear;
    this.ivLogo = ivLogo;
    this.rvHours = rvHours;
    this.rvHoursFeiXing = rvHoursFeiXing;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvDayTitle = tvDayTitle;
    this.tvHour = tvHour;
    this.tvHourDesc = tvHourDesc;
    this.tvHourTitle = tvHourTitle;
    this.tvLunarDate = tvLunarDate;
    this.tvMonth = tvMonth;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthTitle = tvMonthTitle;
    this.tvYear = tvYear;
    this.tvYearDesc = tvYearDesc;
    this.tvYearTitle = tvYearTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater would otherwise return the parent, and
    // the cast in bind would then be applied to the wrong view. Passing the parent still lets the
    // root take its layout params.
    View root = inflater.inflate(R.layout.calendar_fragment_feixing, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentFeixingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if every view up to
    // tvDayDesc is found but tvDayTitle is not, the block exits with id equal to R.id.tvDayTitle,
    // and later views are never searched.
    missingId: {
      id = R.id.blockInfo;
      // The generic result is cast to the declared local type, so a view with the right id but a
      // different class throws ClassCastException here rather than taking the missing-view path.
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockSub;
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.clGong;
      ConstraintLayout clGong = ViewBindings.findChildViewById(rootView, id);
      if (clGong == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gongDay;
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.gongHour;
      JiuGongView gongHour = ViewBindings.findChildViewById(rootView, id);
      if (gongHour == null) {
        break missingId;
      }

      id = R.id.gongMonth;
      JiuGongView gongMonth = ViewBindings.findChildViewById(rootView, id);
      if (gongMonth == null) {
        break missingId;
      }

      id = R.id.gongYear;
      JiuGongView gongYear = ViewBindings.findChildViewById(rootView, id);
      if (gongYear == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.rvHoursFeiXing;
      RecyclerView rvHoursFeiXing = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursFeiXing == null) {
        break missingId;
      }

      id = R.id.tvData1;
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      SuperTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      SuperTextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourDesc;
      SuperTextView tvHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDesc == null) {
        break missingId;
      }

      id = R.id.tvHourTitle;
      SuperTextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthDesc;
      SuperTextView tvMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      SuperTextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearDesc;
      SuperTextView tvYearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDesc == null) {
        break missingId;
      }

      id = R.id.tvYearTitle;
      SuperTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The arguments follow the field order. The cast needs a NestedScrollView root, otherwise
      // ClassCastException is thrown.
      return new CalendarFragmentFeixingBinding((NestedScrollView) rootView, blockInfo, blockSub,
          clGong, divider, gongDay, gongHour, gongMonth, gongYear, ivLogo, rvHours,
          rvHoursFeiXing, tvData1, tvDate, tvDay, tvDayDesc, tvDayTitle, tvHour, tvHourDesc,
          tvHourTitle, tvLunarDate, tvMonth, tvMonthDesc, tvMonthTitle, tvYear, tvYearDesc,
          tvYearTitle, vLine);
    }
    // Reached only after a break. getResourceName turns the stored integer into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
