/*
 * Gives typed access to the calendar_item_shichen layout's root LinearLayout and its tvJiXiong and
 * tvShiChen text views; bind checks that both children exist before building, so the fields are
 * set once and never null.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarItemShichenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both constructor parameters.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final AppCompatTextView tvJiXiong;

  @NonNull
  public final AppCompatTextView tvShiChen;

  private CalendarItemShichenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull AppCompatTextView tvJiXiong,
      @NonNull AppCompatTextView tvShiChen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvJiXiong = tvJiXiong;
    this.tvShiChen = tvShiChen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemShichenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build matching layout parameters; attaching here would
    // make inflate return the parent, not this item's root.
    View root = inflater.inflate(R.layout.calendar_item_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemShichenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before either child is looked
      // up.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.tvJiXiong;
      AppCompatTextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvShiChen;
      AppCompatTextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      return new CalendarItemShichenBinding((LinearLayout) rootView, clContainer, tvJiXiong,
          tvShiChen);
    }
    // Reached only through break: with tvJiXiong present but tvShiChen absent, id is
    // R.id.tvShiChen, and getResourceName turns that integer into the readable name put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
