/*
 * Binds the alc_layout_weather_caishen layout: a talk TextView and an ImageView are looked up by
 * id under the root. The root RelativeLayout is exposed twice, through getRoot and as
 * caishenLayout. inflate delegates to bind, which throws an exception naming the first missing id
 * instead of returning a partly bound holder.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcLayoutWeatherCaishenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWeahterCaishenTalkText;

  @NonNull
  public final ImageView alcWeatherCaishenImage;

  @NonNull
  public final RelativeLayout caishenLayout;

  private AlcLayoutWeatherCaishenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWeahterCaishenTalkText, @NonNull ImageView alcWeatherCaishenImage,
      @NonNull RelativeLayout caishenLayout) {
    this.rootView = rootView;
    this.alcWeahterCaishenTalkText = alcWeahterCaishenTalkText;
    this.alcWeatherCaishenImage = alcWeatherCaishenImage;
    this.caishenLayout = caishenLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherCaishenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherCaishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so it gets layout params, but it is not attached. It is
    // then added separately so that bind gets the inflated root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.alc_layout_weather_caishen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherCaishenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found. For
    // example, if the TextView is present but the image is not, id holds the image id.
    missingId: {
      id = R.id.alc_weahter_caishenTalkText;
      TextView alcWeahterCaishenTalkText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeahterCaishenTalkText == null) {
        break missingId;
      }

      id = R.id.alc_weather_caishenImage;
      ImageView alcWeatherCaishenImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherCaishenImage == null) {
        break missingId;
      }

      // The root layout itself is also exposed as caishenLayout.
      RelativeLayout caishenLayout = (RelativeLayout) rootView;

      return new AlcLayoutWeatherCaishenBinding((RelativeLayout) rootView, alcWeahterCaishenTalkText,
          alcWeatherCaishenImage, caishenLayout);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
