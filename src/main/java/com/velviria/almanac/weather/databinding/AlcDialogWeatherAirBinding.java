/*
 * Binds the air dialog layout. Its LinearLayout root is itself exposed as alcLayoutWethdetailsAir,
 * alongside three TextViews, two ImageViews and two more LinearLayouts found beneath it. inflate
 * creates the view and calls bind. bind casts the root first, then resolves the seven children in
 * a fixed order and throws on the first one that is absent, so a returned binding never holds a
 * null field.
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
import com.velviria.almanac.weather.R;

public final class AlcDialogWeatherAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so the root view is reachable under both names.
   */
  @NonNull
  public final LinearLayout alcLayoutWethdetailsAir;

  @NonNull
  public final TextView alcWeatherAirPollutantTv;

  @NonNull
  public final LinearLayout alcWeatherAirQualityLayout;

  @NonNull
  public final TextView alcWeatherAirQualityTv;

  @NonNull
  public final TextView alcWeatherAirSuggestTv;

  @NonNull
  public final ImageView alcWethdetailsAirIcon;

  @NonNull
  public final LinearLayout alcWethdetailsAirLevel;

  @NonNull
  public final ImageView alcWethdetailsAirStatus;

  private AlcDialogWeatherAirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcLayoutWethdetailsAir, @NonNull TextView alcWeatherAirPollutantTv,
      @NonNull LinearLayout alcWeatherAirQualityLayout, @NonNull TextView alcWeatherAirQualityTv,
      @NonNull TextView alcWeatherAirSuggestTv, @NonNull ImageView alcWethdetailsAirIcon,
      @NonNull LinearLayout alcWethdetailsAirLevel, @NonNull ImageView alcWethdetailsAirStatus) {
    this.rootView = rootView;
    this.alcLayoutWethdetailsAir = alcLayoutWethdetailsAir;
    this.alcWeatherAirPollutantTv = alcWeatherAirPollutantTv;
    this.alcWeatherAirQualityLayout = alcWeatherAirQualityLayout;
    this.alcWeatherAirQualityTv = alcWeatherAirQualityTv;
    this.alcWeatherAirSuggestTv = alcWeatherAirSuggestTv;
    this.alcWethdetailsAirIcon = alcWethdetailsAirIcon;
    this.alcWethdetailsAirLevel = alcWethdetailsAirLevel;
    this.alcWethdetailsAirStatus = alcWethdetailsAirStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWeatherAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWeatherAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_weather_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWeatherAirBinding bind(@NonNull View rootView) {
    // The root itself is the alcLayoutWethdetailsAir view, so it needs no lookup. This cast throws
    // ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout alcLayoutWethdetailsAir = (LinearLayout) rootView;
    int id;
    missingId: {
      // Each step sets id before its lookup. When a child such as alc_weather_air_quality_tv is
      // missing, id already holds it, so the message after the block names exactly that view and
      // later children go unchecked.
      id = R.id.alc_weather_air_pollutant_tv;
      TextView alcWeatherAirPollutantTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirPollutantTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_air_qualityLayout;
      LinearLayout alcWeatherAirQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirQualityLayout == null) {
        break missingId;
      }

      id = R.id.alc_weather_air_quality_tv;
      TextView alcWeatherAirQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirQualityTv == null) {
        break missingId;
      }

      id = R.id.alc_weather_air_suggest_tv;
      TextView alcWeatherAirSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirSuggestTv == null) {
        break missingId;
      }

      id = R.id.alc_wethdetails_air_icon;
      ImageView alcWethdetailsAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirIcon == null) {
        break missingId;
      }

      id = R.id.alc_wethdetails_air_level;
      LinearLayout alcWethdetailsAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirLevel == null) {
        break missingId;
      }

      id = R.id.alc_wethdetails_air_status;
      ImageView alcWethdetailsAirStatus = ViewBindings.findChildViewById(rootView, id);
      if (alcWethdetailsAirStatus == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as the public
      // alcLayoutWethdetailsAir field.
      return new AlcDialogWeatherAirBinding(alcLayoutWethdetailsAir, alcLayoutWethdetailsAir,
          alcWeatherAirPollutantTv, alcWeatherAirQualityLayout, alcWeatherAirQualityTv,
          alcWeatherAirSuggestTv, alcWethdetailsAirIcon, alcWethdetailsAirLevel,
          alcWethdetailsAirStatus);
    }
    // getResourceName expands the failing numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
