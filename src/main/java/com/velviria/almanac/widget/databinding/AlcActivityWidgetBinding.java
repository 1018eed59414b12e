/*
 * Wraps the view tree inflated from alc_activity_widget and stores five of its descendants,
 * including a ViewPager2, a TabLayout and a ConstraintLayout title area. Both inflate overloads
 * pass the inflated root to bind, which searches for each required id in order and returns a
 * binding only when none is missing, otherwise throwing with the resource name of the first absent
 * id.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_activity_widget: ivBack, tvMyWidget, viewPager, tabLayout, titleLayout. */
public final class AlcActivityWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View tvMyWidget;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A container found by id; the views it holds are not reached through this binding except via
   * this field.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  private AlcActivityWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull View tvMyWidget, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMyWidget = tvMyWidget;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes LayoutParams, and attaching is
    // done by addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and the block is left on the first null, so the code after it
    // knows which view was missing without further checks.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvMyWidget;
      View tvMyWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWidget == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the FrameLayout cast can still fail if
      // the root has another type.
      return new AlcActivityWidgetBinding((FrameLayout) rootView, ivBack, tvMyWidget, viewPager, tabLayout, titleLayout);
    }
    // For example, a missing tab bar yields a message ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
