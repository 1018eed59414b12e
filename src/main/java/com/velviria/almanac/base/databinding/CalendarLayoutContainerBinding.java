/*
 * Binds calendar_layout_container, a LinearLayout with a nested LinearLayout and a ViewPager2.
 * inflate inflates against the parent without attaching, adds the root when asked, and calls bind.
 * bind checks weekLayout, then vpCalendar, and throws naming the first absent one, so a returned
 * binding always has both.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.base.R;

/** Binds the LinearLayout root of calendar_layout_container: weekLayout, vpCalendar. */
public final class CalendarLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final ViewPager2 vpCalendar;

  private CalendarLayoutContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout weekLayout, @NonNull ViewPager2 vpCalendar) {
    this.rootView = rootView;
    this.weekLayout = weekLayout;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.calendar_layout_container, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.weekLayout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.vpCalendar;
      // A view with this id that is not a ViewPager2 fails the assignment with ClassCastException
      // rather than reaching the exception below.
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout.
      return new CalendarLayoutContainerBinding((LinearLayout) rootView, weekLayout, vpCalendar);
    }
    // Reached only through a break; a missing weekLayout is reported even if vpCalendar is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
