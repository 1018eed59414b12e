/*
 * Binds the calendar_tab_wutu_view layout to typed fields for its sub-block, hour list and sun,
 * moon and day/hour text views. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in declaration order and builds the binding
 * only when none are missing; otherwise it throws, naming the first absent id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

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

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

/**
 * Every public field is final and non-null once the private constructor returns, because bind is
 * its only caller.
 */
public final class CalendarTabWutuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final SuperTextView tvMoonHour;

  /**
   * Unlike tvSunHourLabel, this label is a SuperTextView. Field types follow the classes in the
   * layout, and a mismatch would fail with a ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final SuperTextView tvMoonHourLabel;

  @NonNull
  public final SuperTextView tvSunHour;

  @NonNull
  public final TextView tvSunHourLabel;

  @NonNull
  public final SuperTextView tvWuTuDay;

  @NonNull
  public final SuperTextView tvWuTuHour;

  private CalendarTabWutuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockSub, @NonNull RecyclerView rvHours,
      @NonNull SuperTextView tvMoonHour, @NonNull SuperTextView tvMoonHourLabel,
      @NonNull SuperTextView tvSunHour, @NonNull TextView tvSunHourLabel,
      @NonNull SuperTextView tvWuTuDay, @NonNull SuperTextView tvWuTuHour) {
    this.rootView = rootView;
    this.blockSub = blockSub;
    this.rvHours = rvHours;
    this.tvMoonHour = tvMoonHour;
    this.tvMoonHourLabel = tvMoonHourLabel;
    this.tvSunHour = tvSunHour;
    this.tvSunHourLabel = tvSunHourLabel;
    this.tvWuTuDay = tvWuTuDay;
    this.tvWuTuHour = tvWuTuHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabWutuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabWutuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The parent still supplies
    // layout parameters, and attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.calendar_tab_wutu_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabWutuViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the culprit. For instance, a
    // missing tvSunHour leaves id as R.id.tvSunHour on the fifth lookup, and tvSunHourLabel and
    // the later ids are never searched.
    missingId: {
      id = R.id.blockSub;
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvMoonHour;
      SuperTextView tvMoonHour = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonHour == null) {
        break missingId;
      }

      id = R.id.tvMoonHourLabel;
      SuperTextView tvMoonHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonHourLabel == null) {
        break missingId;
      }

      id = R.id.tvSunHour;
      SuperTextView tvSunHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSunHour == null) {
        break missingId;
      }

      id = R.id.tvSunHourLabel;
      TextView tvSunHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSunHourLabel == null) {
        break missingId;
      }

      id = R.id.tvWuTuDay;
      SuperTextView tvWuTuDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTuDay == null) {
        break missingId;
      }

      id = R.id.tvWuTuHour;
      SuperTextView tvWuTuHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTuHour == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The root is cast to ConstraintLayout, which getRoot
      // then returns.
      return new CalendarTabWutuViewBinding((ConstraintLayout) rootView, blockSub, rvHours,
          tvMoonHour, tvMoonHourLabel, tvSunHour, tvSunHourLabel, tvWuTuDay, tvWuTuHour);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
