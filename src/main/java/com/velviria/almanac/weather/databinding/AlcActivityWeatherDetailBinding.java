/*
 * Binds the weather detail layout: a RelativeLayout root with a ViewPager, a TextView and an
 * included section bound by AlcMenuWeatherMainBinding. bind resolves these three in order. The
 * included section is found as a plain View and then handed to that nested binding, so the
 * returned object reaches the section through weatherMain.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.R;

public final class AlcActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AlcMenuWeatherMainBinding weatherMain;

  private AlcActivityWeatherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mViewPager, @NonNull TextView tvAdd,
      @NonNull AlcMenuWeatherMainBinding weatherMain) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tvAdd = tvAdd;
    this.weatherMain = weatherMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually only if asked, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alc_activity_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWeatherDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.weatherMain;
      // This is looked up as a plain View and only checked for presence; what lies inside it is
      // left to AlcMenuWeatherMainBinding.bind below.
      View weatherMain = ViewBindings.findChildViewById(rootView, id);
      if (weatherMain == null) {
        break missingId;
      }
      AlcMenuWeatherMainBinding binding_weatherMain = AlcMenuWeatherMainBinding.bind(weatherMain);

      return new AlcActivityWeatherDetailBinding((RelativeLayout) rootView, mViewPager, tvAdd,
          binding_weatherMain);
    }
    // Reached only when a lookup fails; id still holds that lookup's id, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
