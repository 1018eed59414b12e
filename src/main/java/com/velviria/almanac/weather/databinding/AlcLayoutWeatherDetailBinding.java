/*
 * Binds the alc_layout_weather_detail layout, holding seven descendant views as final fields next
 * to the RelativeLayout root: two LinearLayouts, a line view, an image, a no-data text, a progress
 * bar and a WeatherSunView. Views come either from inflate, which inflates the layout and forwards
 * the root to bind, or from bind on a root the caller already has. bind finds the views by id in a
 * fixed order and calls the private constructor only once all are present, so no field is ever
 * null.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velviria.almanac.weather.view.WeatherSunView;

public final class AlcLayoutWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alcWeatherDetailHorizontal;

  @NonNull
  public final View alcWeatherDetailLineV;

  @NonNull
  public final ImageView alcWeatherDetailMengbanImg;

  @NonNull
  public final TextView alcWeatherDetailNoData;

  @NonNull
  public final ProgressBar alcWeatherDetailProgressBar;

  @NonNull
  public final LinearLayout alcWeatherDetailTitle;

  @NonNull
  public final WeatherSunView alcWeatherRichuView;

  private AlcLayoutWeatherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alcWeatherDetailHorizontal, @NonNull View alcWeatherDetailLineV,
      @NonNull ImageView alcWeatherDetailMengbanImg, @NonNull TextView alcWeatherDetailNoData,
      @NonNull ProgressBar alcWeatherDetailProgressBar,
      @NonNull LinearLayout alcWeatherDetailTitle,
      @NonNull WeatherSunView alcWeatherRichuView) {
    this.rootView = rootView;
    this.alcWeatherDetailHorizontal = alcWeatherDetailHorizontal;
    this.alcWeatherDetailLineV = alcWeatherDetailLineV;
    this.alcWeatherDetailMengbanImg = alcWeatherDetailMengbanImg;
    this.alcWeatherDetailNoData = alcWeatherDetailNoData;
    this.alcWeatherDetailProgressBar = alcWeatherDetailProgressBar;
    this.alcWeatherDetailTitle = alcWeatherDetailTitle;
    this.alcWeatherRichuView = alcWeatherRichuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached. attachToParent is false, so no addView call
    // is made on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_layout_weather_detail, parent, false);
    // Attaching after inflating keeps the returned root as the inflated view; inflating with
    // attach true would make LayoutInflater return the parent instead of the layout root.
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and breaks on a null result, so the first absent view decides the
    // message. For instance, if alc_weather_detail_no_data is missing, the three earlier lookups
    // succeed and id holds that no-data id at the break. The later three lookups are never made.
    missingId: {
      id = R.id.alc_weather_detail_Horizontal;
      LinearLayout alcWeatherDetailHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailHorizontal == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_line_v;
      View alcWeatherDetailLineV = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailLineV == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_mengban_img;
      ImageView alcWeatherDetailMengbanImg = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailMengbanImg == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_no_data;
      TextView alcWeatherDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailNoData == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_progressBar;
      ProgressBar alcWeatherDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.alc_weather_detail_title;
      LinearLayout alcWeatherDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDetailTitle == null) {
        break missingId;
      }

      id = R.id.alc_weather_richu_view;
      WeatherSunView alcWeatherRichuView = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherRichuView == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. Casting the root to RelativeLayout throws
      // ClassCastException if the layout root is another type.
      return new AlcLayoutWeatherDetailBinding((RelativeLayout) rootView,
          alcWeatherDetailHorizontal, alcWeatherDetailLineV, alcWeatherDetailMengbanImg,
          alcWeatherDetailNoData, alcWeatherDetailProgressBar, alcWeatherDetailTitle,
          alcWeatherRichuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
