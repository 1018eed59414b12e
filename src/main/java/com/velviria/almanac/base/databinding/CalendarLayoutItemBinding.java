/*
 * Binds calendar_layout_item, a FrameLayout wrapping one CalendarItemView. The static inflate
 * methods create the layout, attach it on request, and call bind. bind finds monthView below the
 * root or throws with that id's resource name.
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
import com.velviria.almanac.widget.calendar.CalendarItemView;

/** Binds the FrameLayout root of calendar_layout_item: monthView. */
public final class CalendarLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarItemView monthView;

  private CalendarLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull CalendarItemView monthView) {
    this.rootView = rootView;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching waits for the flag.
    View root = inflater.inflate(R.layout.calendar_layout_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a break always reports monthView.
    missingId: {
      id = R.id.monthView;
      // A view with this id that is not a CalendarItemView throws ClassCastException here instead
      // of the NullPointerException below.
      CalendarItemView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new CalendarLayoutItemBinding((FrameLayout) rootView, monthView);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
