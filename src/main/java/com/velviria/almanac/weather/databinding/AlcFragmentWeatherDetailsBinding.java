/*
 * Binds the alc_fragment_weather_details layout to a typed holder whose only child reference is
 * the PullZoomView with id pzv. Callers either call inflate, which inflates the layout and then
 * calls bind, or pass an already inflated root to bind. Both paths end in the private constructor,
 * so every instance holds a non-null root and pzv.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.PullZoomView;

public final class AlcFragmentWeatherDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullZoomView pzv;

  private AlcFragmentWeatherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PullZoomView pzv) {
    this.rootView = rootView;
    this.pzv = pzv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching the view. Attaching separately below keeps root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.alc_fragment_weather_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentWeatherDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pzv;
      PullZoomView pzv = ViewBindings.findChildViewById(rootView, id);
      if (pzv == null) {
        break missingId;
      }

      return new AlcFragmentWeatherDetailsBinding((RelativeLayout) rootView, pzv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
