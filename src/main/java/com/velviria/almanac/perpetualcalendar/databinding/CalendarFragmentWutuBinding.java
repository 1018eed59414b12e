/*
 * Binds the views of the calendar_fragment_wutu layout to typed, final fields so callers can reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already-inflated tree straight to
 * bind. bind looks up all 18 required ids under the root and builds an instance only if every one
 * is found; otherwise it throws before any object exists. The object holds nothing but the view
 * references it was given, and getRoot returns the ScrollView to display.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

public final class CalendarFragmentWutuBinding implements ViewBinding {
  /**
   * The top-level ScrollView of the layout, kept private and handed out through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPaiShan;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final SuperTextView tvDay;

  @NonNull
  public final SuperTextView tvDayDesc;

  @NonNull
  public final SuperTextView tvHour;

  @NonNull
  public final SuperTextView tvHourDesc;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvMoonLabel;

  @NonNull
  public final TextView tvSunLabel;

  @NonNull
  public final SuperTextView tvWuTuMoon;

  @NonNull
  public final SuperTextView tvWuTuSun;

  @NonNull
  public final View vLine;

  /**
   * Stores the references as given and does no checks of its own; those happen in bind, its only
   * caller.
   */
  private CalendarFragmentWutuBinding(@NonNull ScrollView rootView, @NonNull LinearLayout blockInfo,
      @NonNull ConstraintLayout blockSub, @NonNull View divider, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPaiShan, @NonNull RecyclerView rvHours,
      @NonNull AppCompatTextView tvData1, @NonNull AppCompatTextView tvDate,
      @NonNull SuperTextView tvDay, @NonNull SuperTextView tvDayDesc,
      @NonNull SuperTextView tvHour, @NonNull SuperTextView tvHourDesc,
      @NonNull TextView tvLunarDate, @NonNull TextView tvMoonLabel, @NonNull TextView tvSunLabel,
      @NonNull SuperTextView tvWuTuMoon, @NonNull SuperTextView tvWuTuSun, @NonNull View vLine) {
    this.rootView = rootView;
    this.blockInfo = blockInfo;
    this.blockSub = blockSub;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.ivPaiShan = ivPaiShan;
    this.rvHours = rvHours;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvHour = tvHour;
    this.tvHourDesc = tvHourDesc;
    this.tvLunarDate = tvLunarDate;
    this.tvMoonLabel = tvMoonLabel;
    this.tvSunLabel = tvSunLabel;
    this.tvWuTuMoon = tvWuTuMoon;
    this.tvWuTuSun = tvWuTuSun;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the root to a container.
   */
  @NonNull
  public static CalendarFragmentWutuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentWutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving attachment to the addView below, so root is always the layout's own top view
    // and never parent.
    View root = inflater.inflate(R.layout.calendar_fragment_wutu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means. A missing required id throws NullPointerException. A
   * view whose class does not match its field type, or a root that is not a ScrollView, ends in
   * ClassCastException instead.
   */
  @NonNull
  public static CalendarFragmentWutuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, so when several ids are missing only the earliest
      // is reported. For example, if blockInfo is found but both blockSub and vLine are absent,
      // the block is left with id equal to R.id.blockSub.
      id = R.id.blockInfo;
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockSub;
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPaiShan;
      ImageView ivPaiShan = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiShan == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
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
      SuperTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      SuperTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvHour;
      SuperTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourDesc;
      SuperTextView tvHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDesc == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvMoonLabel;
      TextView tvMoonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonLabel == null) {
        break missingId;
      }

      id = R.id.tvSunLabel;
      TextView tvSunLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSunLabel == null) {
        break missingId;
      }

      id = R.id.tvWuTuMoon;
      SuperTextView tvWuTuMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTuMoon == null) {
        break missingId;
      }

      id = R.id.tvWuTuSun;
      SuperTextView tvWuTuSun = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTuSun == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 18 lookups have succeeded, so a wrong root type
      // shows up only on a tree that already has every required child.
      return new CalendarFragmentWutuBinding((ScrollView) rootView, blockInfo, blockSub, divider,
          ivLogo, ivPaiShan, rvHours, tvData1, tvDate, tvDay, tvDayDesc, tvHour, tvHourDesc,
          tvLunarDate, tvMoonLabel, tvSunLabel, tvWuTuMoon, tvWuTuSun, vLine);
    }
    // getResourceName turns the int id into its full resource name, so a missing blockSub gives a
    // message ending in ":id/blockSub" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
