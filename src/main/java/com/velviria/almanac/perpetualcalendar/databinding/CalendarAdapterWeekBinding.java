/*
 * Binds the week adapter layout, a RelativeLayout root holding one RecyclerView, rvWeek; inflate
 * feeds the new root into bind, which builds the holder or throws if rvWeek is absent.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarAdapterWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWeek;

  private CalendarAdapterWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWeek) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAdapterWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAdapterWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view joins it below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_adapter_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAdapterWeekBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit, so a failure always names rvWeek.
    missingId: {
      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root must stay a RelativeLayout.
      return new CalendarAdapterWeekBinding((RelativeLayout) rootView, rvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
