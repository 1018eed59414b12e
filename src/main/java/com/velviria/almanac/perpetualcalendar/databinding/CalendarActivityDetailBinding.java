/*
 * Holds the views of the calendar detail screen: a title bar, tab bar, a week label row, two
 * ViewPager2 pagers, a date text, a today image and a bottom ConstraintLayout. inflate creates the
 * layout and passes its root to bind, which resolves the eight children one by one and builds the
 * holder; the first child not found aborts binding with an exception naming its resource.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

public final class CalendarActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivToday;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeekLabelLayout weekLayout;

  @NonNull
  public final ViewPager2 weekPager;

  private CalendarActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivToday,
      @NonNull TabLayout tabLayout, @NonNull AppThemeTitleBar titleBar,
      @NonNull AppCompatTextView tvDate, @NonNull ViewPager2 viewPager,
      @NonNull WeekLabelLayout weekLayout, @NonNull ViewPager2 weekPager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivToday = ivToday;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
    this.weekLayout = weekLayout;
    this.weekPager = weekPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; adding to it
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.calendar_activity_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was missing.
    int id;
    missingId: {
      // Lookups run in this order; if several children are absent, only the first one in this
      // order is reported.
      id = R.id.clBottom;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivToday;
      AppCompatImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      WeekLabelLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekPager;
      ViewPager2 weekPager = ViewBindings.findChildViewById(rootView, id);
      if (weekPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here even when all children were found.
      return new CalendarActivityDetailBinding((ConstraintLayout) rootView, clBottom, ivToday,
          tabLayout, titleBar, tvDate, viewPager, weekLayout, weekPager);
    }
    // Converts the failing id to its resource name for the message, such as a name ending in
    // id/weekPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
