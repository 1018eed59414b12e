/*
 * Binds the guide dialog layout, a LinearLayout root that is also exposed as
 * alcLayoutWethdetailsAir, plus two TextViews and an ImageView inside it. bind checks the three
 * children in order and stops at the first missing one, throwing a NullPointerException that names
 * it. Otherwise every field of the returned binding is non-null.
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

public final class AlcDialogWeatherGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcLayoutWethdetailsAir;

  @NonNull
  public final TextView alcWeatherTopKeyText;

  @NonNull
  public final ImageView alcWeatherTopTypeImage;

  @NonNull
  public final TextView alcWeatherTopValueText;

  private AlcDialogWeatherGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcLayoutWethdetailsAir, @NonNull TextView alcWeatherTopKeyText,
      @NonNull ImageView alcWeatherTopTypeImage, @NonNull TextView alcWeatherTopValueText) {
    this.rootView = rootView;
    this.alcLayoutWethdetailsAir = alcLayoutWethdetailsAir;
    this.alcWeatherTopKeyText = alcWeatherTopKeyText;
    this.alcWeatherTopTypeImage = alcWeatherTopTypeImage;
    this.alcWeatherTopValueText = alcWeatherTopValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_dialog_weather_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWeatherGuideBinding bind(@NonNull View rootView) {
    // The root doubles as alcLayoutWethdetailsAir, so it needs no id lookup; a root that is not a
    // LinearLayout makes this cast throw.
    LinearLayout alcLayoutWethdetailsAir = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.alc_weather_top_keyText;
      TextView alcWeatherTopKeyText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopKeyText == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_typeImage;
      ImageView alcWeatherTopTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopTypeImage == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_valueText;
      TextView alcWeatherTopValueText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopValueText == null) {
        break missingId;
      }

      // rootView and alcLayoutWethdetailsAir end up as the same object.
      return new AlcDialogWeatherGuideBinding(alcLayoutWethdetailsAir, alcLayoutWethdetailsAir,
          alcWeatherTopKeyText, alcWeatherTopTypeImage, alcWeatherTopValueText);
    }
    // This is reached only after a break; id names the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
