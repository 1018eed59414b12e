/*
 * Holds typed references to the eight children of the calendar_feixing_item_gong layout: four
 * JiuGongView grids and four AppCompatTextView labels under a ConstraintLayout root. Both inflate
 * methods end in bind, and bind also takes a view that is already inflated. bind finds every
 * child, then calls the private constructor, so each field is set once and never changes. If a
 * child is absent, no binding is built and a NullPointerException names that child's id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.JiuGongView;

public final class CalendarFeixingItemGongBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongHour;

  @NonNull
  public final JiuGongView gongMonth;

  @NonNull
  public final JiuGongView gongYear;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  private CalendarFeixingItemGongBinding(@NonNull ConstraintLayout rootView,
      @NonNull JiuGongView gongDay, @NonNull JiuGongView gongHour, @NonNull JiuGongView gongMonth,
      @NonNull JiuGongView gongYear, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
    this.gongMonth = gongMonth;
    this.gongYear = gongYear;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFeixingItemGongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFeixingItemGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so that the root gets layout params from it.
    View root = inflater.inflate(R.layout.calendar_feixing_item_gong, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFeixingItemGongBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's resource, so
    // lookup order decides which id is reported. For example, with gongDay found and gongHour
    // absent, the block exits with id equal to R.id.gongHour.
    missingId: {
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

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new CalendarFeixingItemGongBinding((ConstraintLayout) rootView, gongDay, gongHour,
          gongMonth, gongYear, tvDay, tvHour, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
