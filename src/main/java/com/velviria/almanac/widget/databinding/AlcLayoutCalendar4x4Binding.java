/*
 * Binds alc_layout_calendar_4x4, whose FrameLayout root must contain two text views, two
 * background image views and a FrameLayout title container. inflate creates the tree and delegates
 * to bind. bind resolves the five ids in order and returns a binding with every field set, or
 * throws on the first absent one.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_calendar_4x4: alcWidgetCalendarDate, alcWidgetCalendarLunar, ivTopBg, ivBottomBg, llTitle. */
public final class AlcLayoutCalendar4x4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcWidgetCalendarDate;

  @NonNull
  public final TextView alcWidgetCalendarLunar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Bound as a FrameLayout, so a layout that gives this id to any other ViewGroup class fails the
   * typed assignment in bind.
   */
  @NonNull
  public final FrameLayout llTitle;

  private AlcLayoutCalendar4x4Binding(@NonNull FrameLayout rootView, @NonNull TextView alcWidgetCalendarDate, @NonNull TextView alcWidgetCalendarLunar, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg, @NonNull FrameLayout llTitle) {
    this.rootView = rootView;
    this.alcWidgetCalendarDate = alcWidgetCalendarDate;
    this.alcWidgetCalendarLunar = alcWidgetCalendarLunar;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutCalendar4x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutCalendar4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater. Attaching is left to the addView call below
    // so that bind receives the inflated root itself; attaching through the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.alc_layout_calendar_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutCalendar4x4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches each child's whole subtree, so these views may sit at any depth
      // below the root, though not on the root itself.
      id = R.id.alc_widget_calendar_date;
      TextView alcWidgetCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetCalendarDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_calendar_lunar;
      TextView alcWidgetCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetCalendarLunar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new AlcLayoutCalendar4x4Binding((FrameLayout) rootView, alcWidgetCalendarDate, alcWidgetCalendarLunar, ivTopBg, ivBottomBg, llTitle);
    }
    // A NullPointerException is thrown instead of returning null, so callers never see a partly
    // bound layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
