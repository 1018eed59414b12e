/*
 * A root-only binding for alc_weather_item_vertical_line_gray: no child views are referenced, so
 * getRoot is its whole interface and bind just wraps the given view.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcWeatherItemVerticalLineGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AlcWeatherItemVerticalLineGrayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWeatherItemVerticalLineGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_weather_item_vertical_line_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWeatherItemVerticalLineGrayBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException; any other view, of any type, is wrapped as it is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcWeatherItemVerticalLineGrayBinding(rootView);
  }
}
