/*
 * Holds the row view for an hourly feixing entry: a ConstraintLayout root with a JiuGongView and
 * an hour TextView. bind looks both up by id and fails with a NullPointerException naming
 * whichever is missing first, so layout edits must keep both ids.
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
import com.velviria.almanac.widget.JiuGongView;

public final class CalendarAdapterHourFeixingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JiuGongView gongView;

  @NonNull
  public final TextView tvHour;

  private CalendarAdapterHourFeixingBinding(@NonNull ConstraintLayout rootView,
      @NonNull JiuGongView gongView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.gongView = gongView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAdapterHourFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAdapterHourFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.calendar_adapter_hour_feixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAdapterHourFeixingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gongView is checked before tvHour, so if both are absent the message names gongView.
      id = R.id.gongView;
      JiuGongView gongView = ViewBindings.findChildViewById(rootView, id);
      if (gongView == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new CalendarAdapterHourFeixingBinding((ConstraintLayout) rootView, gongView, tvHour);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
