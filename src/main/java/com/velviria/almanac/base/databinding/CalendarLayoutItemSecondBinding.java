/*
 * Binds calendar_layout_item_second, a FrameLayout wrapping one CalendarSecondView. inflate
 * creates the layout, attaches it when asked, and calls bind. bind finds monthView below the root
 * or throws with the id's resource name.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.calendar.CalendarSecondView;

/** Binds the FrameLayout root of calendar_layout_item_second: monthView. */
public final class CalendarLayoutItemSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarSecondView monthView;

  private CalendarLayoutItemSecondBinding(@NonNull FrameLayout rootView, @NonNull CalendarSecondView monthView) {
    this.rootView = rootView;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.calendar_layout_item_second, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutItemSecondBinding bind(@NonNull View rootView) {
    int id;
    // The block holds one lookup, so a break always means monthView is missing.
    missingId: {
      id = R.id.monthView;
      // Shares the id monthView with calendar_layout_item but expects a CalendarSecondView, so a
      // root from the other layout throws ClassCastException on this assignment.
      CalendarSecondView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new CalendarLayoutItemSecondBinding((FrameLayout) rootView, monthView);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
