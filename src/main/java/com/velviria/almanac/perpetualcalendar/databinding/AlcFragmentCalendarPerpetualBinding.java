/*
 * Wraps the alc_fragment_calendar_perpetual layout, giving callers typed access to the DatePicker,
 * the week-label views, a RecyclerView and a header under a LinearLayout root. The two inflate
 * overloads inflate the layout and pass the root to bind, which can also be called directly on an
 * already inflated view. bind checks each child in a fixed order and throws on the first missing
 * one, so a binding is only created when all five are present.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.WeekLabelLayout;
import com.velviria.almanac.perpetualcalendar.view.monthview.DatePicker;

public final class AlcFragmentCalendarPerpetualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker alcCalendarDatepicker;

  @NonNull
  public final WeekLabelLayout alcCalendarWeeklayout;

  @NonNull
  public final RecyclerView alcClendarCardRecyclerView;

  @NonNull
  public final FrameLayout alcClendarFloatWeeklayout;

  @NonNull
  public final LinearLayout alcHeader;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AlcFragmentCalendarPerpetualBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker alcCalendarDatepicker, @NonNull WeekLabelLayout alcCalendarWeeklayout,
      @NonNull RecyclerView alcClendarCardRecyclerView, @NonNull FrameLayout alcClendarFloatWeeklayout,
      @NonNull LinearLayout alcHeader) {
    this.rootView = rootView;
    this.alcCalendarDatepicker = alcCalendarDatepicker;
    this.alcCalendarWeeklayout = alcCalendarWeeklayout;
    this.alcClendarCardRecyclerView = alcClendarCardRecyclerView;
    this.alcClendarFloatWeeklayout = alcClendarFloatWeeklayout;
    this.alcHeader = alcHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCalendarPerpetualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCalendarPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself, which bind needs; parent is
    // used only to create LayoutParams.
    View root = inflater.inflate(R.layout.alc_fragment_calendar_perpetual, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCalendarPerpetualBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break to the shared error path while id keeps the
    // value of the view that was not found.
    missingId: {
      id = R.id.alc_calendar_datepicker;
      DatePicker alcCalendarDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarDatepicker == null) {
        break missingId;
      }

      id = R.id.alc_calendar_weeklayout;
      WeekLabelLayout alcCalendarWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_clendar_card_recycler_view;
      RecyclerView alcClendarCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.alc_clendar_float_weeklayout;
      FrameLayout alcClendarFloatWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarFloatWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_header;
      LinearLayout alcHeader = ViewBindings.findChildViewById(rootView, id);
      if (alcHeader == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new AlcFragmentCalendarPerpetualBinding((LinearLayout) rootView, alcCalendarDatepicker,
          alcCalendarWeeklayout, alcClendarCardRecyclerView, alcClendarFloatWeeklayout, alcHeader);
    }
    // getResourceName converts the int id into its resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
