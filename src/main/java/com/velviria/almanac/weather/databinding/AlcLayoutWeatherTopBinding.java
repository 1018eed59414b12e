/*
 * Binds the alc_layout_weather_top layout, a RelativeLayout with one required ImageView, to typed
 * fields. inflate builds the tree and hands its root to bind. bind finds the image by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcLayoutWeatherTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alcWeatherTopImage;

  private AlcLayoutWeatherTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alcWeatherTopImage) {
    this.rootView = rootView;
    this.alcWeatherTopImage = alcWeatherTopImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result; attaching to parent is done by hand
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_layout_weather_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      id = R.id.alc_weather_topImage;
      ImageView alcWeatherTopImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // image was found.
      return new AlcLayoutWeatherTopBinding((RelativeLayout) rootView, alcWeatherTopImage);
    }
    // With a single lookup, id here is always alc_weather_topImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
