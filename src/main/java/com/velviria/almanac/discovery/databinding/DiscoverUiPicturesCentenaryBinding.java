/*
 * Binds the discover_ui_pictures_centenary layout, a LinearLayout root with a title bar, a
 * TabLayout and a ViewPager. inflate builds the tree and delegates to bind. bind resolves
 * actionBar, tabLayout and viewPager in that order and throws naming the first absent id. The
 * title bar is exposed as its own TitleThemeBinding rather than as a raw view.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.databinding.TitleThemeBinding;
import com.velviria.almanac.discovery.R;

public final class DiscoverUiPicturesCentenaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of TitleThemeBinding.bind on the actionBar view, so callers reach the bar's
   * children through that binding.
   */
  @NonNull
  public final TitleThemeBinding actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DiscoverUiPicturesCentenaryBinding(@NonNull LinearLayout rootView,
      @NonNull TitleThemeBinding actionBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_ui_pictures_centenary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUiPicturesCentenaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      // Looked up as a plain View because it is passed on to TitleThemeBinding.bind instead of
      // being stored directly.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before tabLayout and viewPager are checked, so anything this call throws escapes bind
      // uncaught even when those later views are also absent.
      TitleThemeBinding binding_actionBar = TitleThemeBinding.bind(actionBar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DiscoverUiPicturesCentenaryBinding((LinearLayout) rootView, binding_actionBar,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
