/*
 * Binds the alc_layout_weather_24hours layout, holding six descendant views as final fields beside
 * the RelativeLayout root: a line view, a title row, a no-data text, a horizontal scroller, a
 * progress bar and an hour container. inflate inflates the layout and passes its root to bind.
 * bind finds each view by id and builds the holder only when none is missing; otherwise it throws
 * an exception naming the missing id.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcLayoutWeather24hoursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alc24LineV;

  @NonNull
  public final LinearLayout alc24TitleLl;

  @NonNull
  public final TextView alcWeather24NoData;

  @NonNull
  public final HorizontalScrollView alcWeather24Scrollvew;

  @NonNull
  public final ProgressBar alcWeather24hoursProgressBar;

  @NonNull
  public final LinearLayout alcWeatherHourView;

  private AlcLayoutWeather24hoursBinding(@NonNull RelativeLayout rootView, @NonNull View alc24LineV,
      @NonNull LinearLayout alc24TitleLl, @NonNull TextView alcWeather24NoData,
      @NonNull HorizontalScrollView alcWeather24Scrollvew,
      @NonNull ProgressBar alcWeather24hoursProgressBar,
      @NonNull LinearLayout alcWeatherHourView) {
    this.rootView = rootView;
    this.alc24LineV = alc24LineV;
    this.alc24TitleLl = alc24TitleLl;
    this.alcWeather24NoData = alcWeather24NoData;
    this.alcWeather24Scrollvew = alcWeather24Scrollvew;
    this.alcWeather24hoursProgressBar = alcWeather24hoursProgressBar;
    this.alcWeatherHourView = alcWeatherHourView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeather24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeather24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's type build the root's layout
    // params. The explicit addView below keeps the inflated root, not the parent, as the value
    // that gets bound.
    View root = inflater.inflate(R.layout.alc_layout_weather_24hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeather24hoursBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss; because id is assigned before each
    // search, it still holds the failing id after the break. If only alc_weather_hourView is
    // absent, the first five lookups succeed and the message names that last id.
    missingId: {
      id = R.id.alc_24_line_v;
      View alc24LineV = ViewBindings.findChildViewById(rootView, id);
      if (alc24LineV == null) {
        break missingId;
      }

      id = R.id.alc_24_title_ll;
      LinearLayout alc24TitleLl = ViewBindings.findChildViewById(rootView, id);
      if (alc24TitleLl == null) {
        break missingId;
      }

      id = R.id.alc_weather_24_no_data;
      TextView alcWeather24NoData = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24NoData == null) {
        break missingId;
      }

      id = R.id.alc_weather_24_scrollvew;
      HorizontalScrollView alcWeather24Scrollvew = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24Scrollvew == null) {
        break missingId;
      }

      id = R.id.alc_weather_24hours_progressBar;
      ProgressBar alcWeather24hoursProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24hoursProgressBar == null) {
        break missingId;
      }

      id = R.id.alc_weather_hourView;
      LinearLayout alcWeatherHourView = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherHourView == null) {
        break missingId;
      }

      // All six views were found by this point. The root is cast to RelativeLayout, which fails
      // with ClassCastException for any other root type.
      return new AlcLayoutWeather24hoursBinding((RelativeLayout) rootView, alc24LineV, alc24TitleLl,
          alcWeather24NoData, alcWeather24Scrollvew, alcWeather24hoursProgressBar,
          alcWeatherHourView);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
