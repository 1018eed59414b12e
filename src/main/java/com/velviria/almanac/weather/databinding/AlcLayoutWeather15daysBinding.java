/*
 * Binds the alc_layout_weather_15days layout, exposing seven of its descendant views as final
 * fields next to the RelativeLayout root: a chart, a horizontal scroller, a title row, a no-data
 * text, a progress bar, an image and a line view. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each view by id and constructs the holder only when all
 * seven are present. A caller that keeps the instance can reach every bound view without further
 * lookups.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.WeatherLineChartView;

public final class AlcLayoutWeather15daysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alcAlcWeather15ScrollvewMengbanImg;

  @NonNull
  public final WeatherLineChartView alcWeather15DaysChartview;

  @NonNull
  public final HorizontalScrollView alcWeather15Scrollvew;

  @NonNull
  public final LinearLayout alcWeather15TitleLl;

  @NonNull
  public final TextView alcWeather15daysNoData;

  @NonNull
  public final ProgressBar alcWeather15daysProgressBar;

  @NonNull
  public final View alcWeatherLineV;

  private AlcLayoutWeather15daysBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alcAlcWeather15ScrollvewMengbanImg,
      @NonNull WeatherLineChartView alcWeather15DaysChartview,
      @NonNull HorizontalScrollView alcWeather15Scrollvew,
      @NonNull LinearLayout alcWeather15TitleLl, @NonNull TextView alcWeather15daysNoData,
      @NonNull ProgressBar alcWeather15daysProgressBar, @NonNull View alcWeatherLineV) {
    this.rootView = rootView;
    this.alcAlcWeather15ScrollvewMengbanImg = alcAlcWeather15ScrollvewMengbanImg;
    this.alcWeather15DaysChartview = alcWeather15DaysChartview;
    this.alcWeather15Scrollvew = alcWeather15Scrollvew;
    this.alcWeather15TitleLl = alcWeather15TitleLl;
    this.alcWeather15daysNoData = alcWeather15daysNoData;
    this.alcWeather15daysProgressBar = alcWeather15daysProgressBar;
    this.alcWeatherLineV = alcWeatherLineV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeather15daysBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so attachToParent must stay false and the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeather15daysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_layout_weather_15days, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeather15daysBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups, and each step stores its id in id before searching, so
    // a break leaves id naming the first view not found. For example, if the chart view is absent,
    // the image lookup succeeds and id becomes R.id.alc_weather_15_days_chartview. The break then
    // skips the remaining lookups, and the exception message names that id.
    missingId: {
      id = R.id.alc_alc_weather_15_scrollvew_mengban_img;
      ImageView alcAlcWeather15ScrollvewMengbanImg = ViewBindings.findChildViewById(rootView, id);
      if (alcAlcWeather15ScrollvewMengbanImg == null) {
        break missingId;
      }

      id = R.id.alc_weather_15_days_chartview;
      WeatherLineChartView alcWeather15DaysChartview = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather15DaysChartview == null) {
        break missingId;
      }

      id = R.id.alc_weather_15_scrollvew;
      HorizontalScrollView alcWeather15Scrollvew = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather15Scrollvew == null) {
        break missingId;
      }

      id = R.id.alc_weather_15_title_ll;
      LinearLayout alcWeather15TitleLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather15TitleLl == null) {
        break missingId;
      }

      id = R.id.alc_weather_15days_no_data;
      TextView alcWeather15daysNoData = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather15daysNoData == null) {
        break missingId;
      }

      id = R.id.alc_weather_15days_progressBar;
      ProgressBar alcWeather15daysProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather15daysProgressBar == null) {
        break missingId;
      }

      id = R.id.alc_weather_line_v;
      View alcWeatherLineV = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherLineV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if bind
      // is given a root that is not a RelativeLayout.
      return new AlcLayoutWeather15daysBinding((RelativeLayout) rootView,
          alcAlcWeather15ScrollvewMengbanImg, alcWeather15DaysChartview, alcWeather15Scrollvew,
          alcWeather15TitleLl, alcWeather15daysNoData, alcWeather15daysProgressBar,
          alcWeatherLineV);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
