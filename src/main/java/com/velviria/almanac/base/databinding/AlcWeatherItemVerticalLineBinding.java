/*
 * Holds only the root View of alc_weather_item_vertical_line; with no id-bound children, bind has
 * nothing to look up and simply wraps the view passed in.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcWeatherItemVerticalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AlcWeatherItemVerticalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // leaving the attaching to the caller's flag.
    View root = inflater.inflate(R.layout.alc_weather_item_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineBinding bind(@NonNull View rootView) {
    // Null is the only input rejected, and the message names the argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcWeatherItemVerticalLineBinding(rootView);
  }
}
