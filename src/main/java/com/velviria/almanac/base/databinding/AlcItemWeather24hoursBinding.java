/*
 * Binds the alc_item_weather_24hours layout: a LinearLayout root with one ImageView and two
 * TextViews, alcWeather24StateImage, alcWeather24TemText and alcWeather24TimeText. Either inflate
 * overload creates the tree and returns bind's result. bind fails with a NullPointerException
 * naming the first absent child, so a returned binding never holds null views.
 */
package com.velviria.almanac.base.databinding;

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

import com.velviria.almanac.base.R;

public final class AlcItemWeather24hoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alcWeather24StateImage;

  @NonNull
  public final TextView alcWeather24TemText;

  @NonNull
  public final TextView alcWeather24TimeText;

  private AlcItemWeather24hoursBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcWeather24StateImage, @NonNull TextView alcWeather24TemText,
      @NonNull TextView alcWeather24TimeText) {
    this.rootView = rootView;
    this.alcWeather24StateImage = alcWeather24StateImage;
    this.alcWeather24TemText = alcWeather24TemText;
    this.alcWeather24TimeText = alcWeather24TimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWeather24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWeather24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives the layout root, not the parent; attaching
    // is done by the next step.
    View root = inflater.inflate(R.layout.alc_item_weather_24hours, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWeather24hoursBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The image is checked first. If it and the time text are both missing, the report names
      // only alc_weather_24_stateImage.
      id = R.id.alc_weather_24_stateImage;
      ImageView alcWeather24StateImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24StateImage == null) {
        break missingId;
      }

      id = R.id.alc_weather_24_temText;
      TextView alcWeather24TemText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24TemText == null) {
        break missingId;
      }

      id = R.id.alc_weather_24_timeText;
      TextView alcWeather24TimeText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24TimeText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AlcItemWeather24hoursBinding((LinearLayout) rootView, alcWeather24StateImage,
          alcWeather24TemText, alcWeather24TimeText);
    }
    // Reached only by a break, with id holding the child that was not found; getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
