/*
 * Holds typed references to a layout of eight SuperTextView children, named in pairs as a title
 * and a description for each of day, hour, month and year. Either inflate overload creates the
 * tree from calendar_feixing_item_analysis and passes its root to bind. bind checks the eight ids
 * in alphabetical order of their names, so when several are missing only the first in that order
 * is reported. A binding is built only when every child exists and the root is a LinearLayout;
 * callers then set text through the public fields.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

public final class CalendarFeixingItemAnalysisBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot so the item can be placed in a list or another
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvDayDesc;

  @NonNull
  public final SuperTextView tvDayTitle;

  @NonNull
  public final SuperTextView tvHourDesc;

  @NonNull
  public final SuperTextView tvHourTitle;

  @NonNull
  public final SuperTextView tvMonthDesc;

  @NonNull
  public final SuperTextView tvMonthTitle;

  @NonNull
  public final SuperTextView tvYearDesc;

  @NonNull
  public final SuperTextView tvYearTitle;

  /**
   * Reached only from bind, after all eight views were found, so it just stores the references.
   */
  private CalendarFeixingItemAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvDayDesc, @NonNull SuperTextView tvDayTitle,
      @NonNull SuperTextView tvHourDesc, @NonNull SuperTextView tvHourTitle,
      @NonNull SuperTextView tvMonthDesc, @NonNull SuperTextView tvMonthTitle,
      @NonNull SuperTextView tvYearDesc, @NonNull SuperTextView tvYearTitle) {
    this.rootView = rootView;
    this.tvDayDesc = tvDayDesc;
    this.tvDayTitle = tvDayTitle;
    this.tvHourDesc = tvHourDesc;
    this.tvHourTitle = tvHourTitle;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthTitle = tvMonthTitle;
    this.tvYearDesc = tvYearDesc;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFeixingItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFeixingItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, letting the addView below do it only on request; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.calendar_feixing_item_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CalendarFeixingItemAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the view that was not found; only
    // the final return leaves normally.
    missingId: {
      id = R.id.tvDayDesc;
      // The lookup covers the root's descendants only, so the root's own id is never matched.
      SuperTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      SuperTextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CalendarFeixingItemAnalysisBinding((LinearLayout) rootView, tvDayDesc, tvDayTitle,
          tvHourDesc, tvHourTitle, tvMonthDesc, tvMonthTitle, tvYearDesc, tvYearTitle);
    }
    // The id becomes its package:type/entry resource name, so the thrown message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
