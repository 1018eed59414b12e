/*
 * Binds the alc_item_weather_detail layout, a LinearLayout root holding a key TextView and a value
 * TextView. inflate creates the views and calls bind. bind requires both children and otherwise
 * throws, naming the one it could not find.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcItemWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcWeatherTopKeyText;

  @NonNull
  public final TextView alcWeatherTopValueText;

  private AlcItemWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcWeatherTopKeyText, @NonNull TextView alcWeatherTopValueText) {
    this.rootView = rootView;
    this.alcWeatherTopKeyText = alcWeatherTopKeyText;
    this.alcWeatherTopValueText = alcWeatherTopValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root that bind casts; joining
    // the parent happens afterwards.
    View root = inflater.inflate(R.layout.alc_item_weather_detail, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWeatherDetailBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The key text is checked before the value text. If both are missing, only
      // alc_weather_top_keyText is reported.
      id = R.id.alc_weather_top_keyText;
      TextView alcWeatherTopKeyText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopKeyText == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_valueText;
      TextView alcWeatherTopValueText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopValueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new AlcItemWeatherDetailBinding((LinearLayout) rootView, alcWeatherTopKeyText,
          alcWeatherTopValueText);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
