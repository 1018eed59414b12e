/*
 * View binding for the details-tab layout, whose root must be a LinearLayout. That root holds a
 * TabLayout, a title bar, two TextViews, a ViewFlipper and a ViewPager2. inflate builds the tree
 * and then runs bind, which finds the six child views by id. bind either builds the binding or
 * throws a NullPointerException naming the first id it cannot find. The object holds no state
 * beyond these final view references.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlmanacActivityDetailsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager2;

  private AlmanacActivityDetailsTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvNext, @NonNull TextView tvPrev, @NonNull ViewFlipper viewFlipper, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.viewFlipper = viewFlipper;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes layout parameters from it, but attaching is always
    // deferred to the explicit addView below. When attachToParent is true, a null parent throws
    // there.
    View root = inflater.inflate(R.layout.almanac_activity_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is absent the exception is thrown while the tree is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static AlmanacActivityDetailsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break the variable still names the
    // view that was absent. The lookups run in field order and stop at the first one that fails.
    missingId: {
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

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AlmanacActivityDetailsTabBinding((LinearLayout) rootView, tabLayout, titleBar, tvNext, tvPrev, viewFlipper, viewPager2);
    }
    // getResourceName gives the full package:type/entry name. For example, the message ends in
    // :id/viewFlipper when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
