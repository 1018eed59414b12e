/*
 * Binds the calendar_fm_main layout, whose ConstraintLayout root holds a NestedScrollView, an
 * SvgaFixImageView, a RecyclerView and an included title bar. inflate leaves attaching to its own
 * addView call and hands the layout root to bind. bind finds the four children in field order and
 * builds the binding only when all of them are present. The title bar is exposed as its own
 * AlmanacTitleBarLayoutBinding instead of as a plain view.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.databinding.AlmanacTitleBarLayoutBinding;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarFmMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView coordinatorLayout;

  @NonNull
  public final SvgaFixImageView ivTopBg;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the nested binding for the included title bar, not the title bar view itself.
   */
  @NonNull
  public final AlmanacTitleBarLayoutBinding toolbar;

  private CalendarFmMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView coordinatorLayout, @NonNull SvgaFixImageView ivTopBg,
      @NonNull RecyclerView rvContent, @NonNull AlmanacTitleBarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTopBg = ivTopBg;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent, which
    // LayoutInflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.calendar_fm_main, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFmMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      NestedScrollView coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      SvgaFixImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first found as a plain View. Its typed children are resolved by the nested
      // bind, which runs only after all four outer lookups have succeeded.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AlmanacTitleBarLayoutBinding binding_toolbar = AlmanacTitleBarLayoutBinding.bind(toolbar);

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new CalendarFmMainBinding((ConstraintLayout) rootView, coordinatorLayout, ivTopBg,
          rvContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
