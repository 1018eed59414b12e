/*
 * Wraps the view tree inflated from alc_activity_my_widgets and keeps direct references to four of
 * its descendants, so callers need no repeated lookups. Both inflate overloads end in bind, which
 * finds each required view by id and either builds the binding or throws on the first one absent.
 * The constructor is private, so an instance exists only once every view was found.
 */
package com.velviria.almanac.widget.databinding;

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
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/** Binds the LinearLayout root of alc_activity_my_widgets: titleBar, tabLayout, tvManage, viewPager. */
public final class AlcActivityMyWidgetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException, and only after all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final ViewPager2 viewPager;

  private AlcActivityMyWidgetsBinding(@NonNull LinearLayout rootView, @NonNull AppThemeTitleBar titleBar, @NonNull TabLayout tabLayout, @NonNull TextView tvManage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.tvManage = tvManage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams; attachToRoot is always false and
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_my_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityMyWidgetsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: each missing view breaks out with id still
    // holding the id just tried, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AlcActivityMyWidgetsBinding((LinearLayout) rootView, titleBar, tabLayout, tvManage, viewPager);
    }
    // The resource name has the form package:id/entry, for example ending in id/tvManage when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
