/*
 * Gives typed access to the empty-state TextView, TabLayout and ViewPager2 in
 * alc_activity_holiday, whose root is a LinearLayout. Both inflate overloads end in bind; the
 * two-argument form first inflates detached and, if attachToParent is set, adds the result to
 * parent. bind checks the three children in the order tvEmpty, vTabBar, vVp2Content and stops at
 * the first absent one. It then reports that one's resource name in a NullPointerException instead
 * of returning a binding with null fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;

public final class AlcActivityHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TabLayout vTabBar;

  @NonNull
  public final ViewPager2 vVp2Content;

  private AlcActivityHolidayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty, @NonNull TabLayout vTabBar, @NonNull ViewPager2 vVp2Content) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.vTabBar = vTabBar;
    this.vVp2Content = vVp2Content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.alc_activity_holiday, parent, false);
    if (attachToParent) {
      // Adding the view here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHolidayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id still holds the missing view's id.
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vTabBar;
      TabLayout vTabBar = ViewBindings.findChildViewById(rootView, id);
      if (vTabBar == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type of the root field.
      return new AlcActivityHolidayBinding((LinearLayout) rootView, tvEmpty, vTabBar, vVp2Content);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
