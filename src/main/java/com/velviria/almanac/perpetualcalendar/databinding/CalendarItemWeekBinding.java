/*
 * Binds the calendar_item_week layout's ConstraintLayout root to an alias field and six TextView
 * fields. bind looks up all six children in a fixed order before calling the private constructor,
 * so a returned binding has every field set.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarItemWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast once in bind and stored both here and in rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as TextView; if the view with this id is another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivVip;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFeast;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvJianChu;

  @NonNull
  public final TextView tvLunar;

  private CalendarItemWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView ivVip, @NonNull TextView tvDay,
      @NonNull TextView tvFeast, @NonNull TextView tvGanZhi, @NonNull TextView tvJianChu,
      @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVip = ivVip;
    this.tvDay = tvDay;
    this.tvFeast = tvFeast;
    this.tvGanZhi = tvGanZhi;
    this.tvJianChu = tvJianChu;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the item root that bind
    // expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.calendar_item_week, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemWeekBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast comes first: a root of another type throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivVip;
      TextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFeast;
      TextView tvFeast = ViewBindings.findChildViewById(rootView, id);
      if (tvFeast == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvJianChu;
      TextView tvJianChu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChu == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      return new CalendarItemWeekBinding((ConstraintLayout) rootView, clContent, ivVip, tvDay,
          tvFeast, tvGanZhi, tvJianChu, tvLunar);
    }
    // With ivVip and tvDay found but tvFeast absent, the block breaks while id is R.id.tvFeast, so
    // later children such as tvLunar are never checked and only tvFeast's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
