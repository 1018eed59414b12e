/*
 * Gives typed access to the five required views under the FrameLayout root of
 * alc_layout_calendar_2x2: three text views and two image views. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root to bind. Both paths verify every
 * id before the binding exists, so a returned instance never holds a null field.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_calendar_2x2: alcWdtDateText, alcWdtDayText, alcWdtLunarText, ivTopBg, ivBottomBg. */
public final class AlcLayoutCalendar2x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcWdtDateText;

  @NonNull
  public final TextView alcWdtDayText;

  @NonNull
  public final TextView alcWdtLunarText;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  private AlcLayoutCalendar2x2Binding(@NonNull FrameLayout rootView, @NonNull TextView alcWdtDateText, @NonNull TextView alcWdtDayText, @NonNull TextView alcWdtLunarText, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg) {
    this.rootView = rootView;
    this.alcWdtDateText = alcWdtDateText;
    this.alcWdtDayText = alcWdtDayText;
    this.alcWdtLunarText = alcWdtLunarText;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
  }

  /**
   * getRoot is the ViewBinding entry point and returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from XML are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_layout_calendar_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutCalendar2x2Binding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order: the date, day and lunar text views first, then ivTopBg
    // and ivBottomBg. The first id that findChildViewById cannot resolve ends the search.
    missingId: {
      id = R.id.alc_wdt_date_text;
      // The generic lookup casts without checking, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than with the not-found exception.
      TextView alcWdtDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDateText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_day_text;
      TextView alcWdtDayText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDayText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_lunar_text;
      TextView alcWdtLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtLunarText == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      return new AlcLayoutCalendar2x2Binding((FrameLayout) rootView, alcWdtDateText, alcWdtDayText, alcWdtLunarText, ivTopBg, ivBottomBg);
    }
    // Reached only through a break, so id holds the id of the view that was not found, and
    // getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
