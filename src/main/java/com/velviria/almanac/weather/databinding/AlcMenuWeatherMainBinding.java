/*
 * Binds the alc_menu_weather_main layout, whose top view is a LinearLayout, to typed fields for
 * its ten required children, among them a StatusBarHeightView, four ImageViews and a TextView.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only when all ten exist. The first missing child ends
 * bind with a NullPointerException naming its resource id, so a built instance holds no null
 * field.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class AlcMenuWeatherMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final TextView mCityNameTv;

  @NonNull
  public final ImageView mRefreshImg;

  @NonNull
  public final LinearLayout mReturnll;

  @NonNull
  public final ImageView mShareImg;

  @NonNull
  public final LinearLayout menuCenter;

  @NonNull
  public final LinearLayout menuRight;

  @NonNull
  public final StatusBarHeightView statusBar;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchanged.
   */
  private AlcMenuWeatherMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ImageView locationImg,
      @NonNull ImageView mBackImg, @NonNull TextView mCityNameTv, @NonNull ImageView mRefreshImg,
      @NonNull LinearLayout mReturnll, @NonNull ImageView mShareImg,
      @NonNull LinearLayout menuCenter, @NonNull LinearLayout menuRight,
      @NonNull StatusBarHeightView statusBar) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.locationImg = locationImg;
    this.mBackImg = mBackImg;
    this.mCityNameTv = mCityNameTv;
    this.mRefreshImg = mRefreshImg;
    this.mReturnll = mReturnll;
    this.mShareImg = mShareImg;
    this.menuCenter = menuCenter;
    this.menuRight = menuRight;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcMenuWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcMenuWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which is what bind needs; a
    // given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.alc_menu_weather_main, parent, false);
    // Attaching is done by hand, so attachToParent set to true needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcMenuWeatherMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the missing view. Order matters
      // for the message: if both mBackImg and statusBar were absent, only mBackImg is named.
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView mBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mCityNameTv;
      TextView mCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mCityNameTv == null) {
        break missingId;
      }

      id = R.id.mRefreshImg;
      ImageView mRefreshImg = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshImg == null) {
        break missingId;
      }

      id = R.id.mReturnll;
      LinearLayout mReturnll = ViewBindings.findChildViewById(rootView, id);
      if (mReturnll == null) {
        break missingId;
      }

      id = R.id.mShareImg;
      ImageView mShareImg = ViewBindings.findChildViewById(rootView, id);
      if (mShareImg == null) {
        break missingId;
      }

      id = R.id.menuCenter;
      LinearLayout menuCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter == null) {
        break missingId;
      }

      id = R.id.menuRight;
      LinearLayout menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new AlcMenuWeatherMainBinding((LinearLayout) rootView, indicatorLayout, locationImg,
          mBackImg, mCityNameTv, mRefreshImg, mReturnll, mShareImg, menuCenter, menuRight,
          statusBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
