/*
 * Binds a festival tag layout: a LinearLayout root with two text children, tvFestival and tvLabel.
 * inflate builds the layout and hands it to bind, which finds both children and returns a holder
 * whose fields are fixed for its lifetime.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockFestivalTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFestival;

  /**
   * Requires AppCompatTextView or a subclass, unlike tvFestival, which accepts any TextView.
   */
  @NonNull
  public final AppCompatTextView tvLabel;

  private CalendarBlockFestivalTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFestival, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvFestival = tvFestival;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockFestivalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below does the attaching, needing a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_block_festival_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockFestivalTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvFestival is resolved first, so it is the one reported if both are absent.
      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CalendarBlockFestivalTagBinding((LinearLayout) rootView, tvFestival, tvLabel);
    }
    // Only reached after a break, with id set to the child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
