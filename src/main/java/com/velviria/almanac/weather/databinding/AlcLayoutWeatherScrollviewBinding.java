/*
 * Binds the alc_layout_weather_scrollview layout, whose top view is a ScrollView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up eleven children by id in a
 * fixed order and wraps the alc_weather_24_contaier child in a nested
 * AlcLayoutWeather24hoursBinding. It builds the object only if every lookup succeeds; the first
 * missing child stops bind with a NullPointerException naming its resource id.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcLayoutWeatherScrollviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; alcWeatherMainScrollView refers to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds what AlcLayoutWeather24hoursBinding.bind returned for the child with id
   * alc_weather_24_contaier, not the child view itself.
   */
  @NonNull
  public final AlcLayoutWeather24hoursBinding alcWeather24Contaier;

  @NonNull
  public final LinearLayout alcWeatherAirLl;

  @NonNull
  public final TextView alcWeatherKongqiText;

  @NonNull
  public final LinearLayout alcWeatherLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View alcWeatherLine;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView alcWeatherMainScrollView;

  @NonNull
  public final ImageView alcWeatherStateImage;

  @NonNull
  public final TextView alcWeatherStateText;

  @NonNull
  public final TextView alcWeatherTempText;

  @NonNull
  public final LinearLayout alcWeatherTopContainer;

  @NonNull
  public final TextView alcWeatherUpdateText;

  @NonNull
  public final LinearLayout bannerContainer;

  private AlcLayoutWeatherScrollviewBinding(@NonNull ScrollView rootView,
      @NonNull AlcLayoutWeather24hoursBinding alcWeather24Contaier,
      @NonNull LinearLayout alcWeatherAirLl, @NonNull TextView alcWeatherKongqiText,
      @NonNull LinearLayout alcWeatherLayout, @NonNull View alcWeatherLine,
      @NonNull ScrollView alcWeatherMainScrollView, @NonNull ImageView alcWeatherStateImage,
      @NonNull TextView alcWeatherStateText, @NonNull TextView alcWeatherTempText,
      @NonNull LinearLayout alcWeatherTopContainer, @NonNull TextView alcWeatherUpdateText,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.alcWeather24Contaier = alcWeather24Contaier;
    this.alcWeatherAirLl = alcWeatherAirLl;
    this.alcWeatherKongqiText = alcWeatherKongqiText;
    this.alcWeatherLayout = alcWeatherLayout;
    this.alcWeatherLine = alcWeatherLine;
    this.alcWeatherMainScrollView = alcWeatherMainScrollView;
    this.alcWeatherStateImage = alcWeatherStateImage;
    this.alcWeatherStateText = alcWeatherStateText;
    this.alcWeatherTempText = alcWeatherTempText;
    this.alcWeatherTopContainer = alcWeatherTopContainer;
    this.alcWeatherUpdateText = alcWeatherUpdateText;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent; a given parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.alc_layout_weather_scrollview, parent, false);
    // Attaching is done by hand here, so attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherScrollviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the view that was found missing. With
      // both the air and banner containers absent, only alc_weather_air_ll is named, since it
      // comes first.
      id = R.id.alc_weather_24_contaier;
      View alcWeather24Contaier = ViewBindings.findChildViewById(rootView, id);
      if (alcWeather24Contaier == null) {
        break missingId;
      }
      // The nested bind runs as soon as this child is found, before the other ten lookups.
      AlcLayoutWeather24hoursBinding binding_alcWeather24Contaier = AlcLayoutWeather24hoursBinding.bind(alcWeather24Contaier);

      id = R.id.alc_weather_air_ll;
      LinearLayout alcWeatherAirLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherAirLl == null) {
        break missingId;
      }

      id = R.id.alc_weather_kongqiText;
      TextView alcWeatherKongqiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherKongqiText == null) {
        break missingId;
      }

      id = R.id.alc_weather_layout;
      LinearLayout alcWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherLayout == null) {
        break missingId;
      }

      id = R.id.alc_weather_line;
      View alcWeatherLine = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherLine == null) {
        break missingId;
      }

      // The cast comes after the five lookups above, so if any of them is missing, the
      // NullPointerException is thrown before a ClassCastException for a root that is not a
      // ScrollView.
      ScrollView alcWeatherMainScrollView = (ScrollView) rootView;

      id = R.id.alc_weather_stateImage;
      ImageView alcWeatherStateImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherStateImage == null) {
        break missingId;
      }

      id = R.id.alc_weather_stateText;
      TextView alcWeatherStateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherStateText == null) {
        break missingId;
      }

      id = R.id.alc_weather_tempText;
      TextView alcWeatherTempText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTempText == null) {
        break missingId;
      }

      id = R.id.alc_weather_top_container;
      LinearLayout alcWeatherTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherTopContainer == null) {
        break missingId;
      }

      id = R.id.alc_weather_updateText;
      TextView alcWeatherUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherUpdateText == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // argument.
      return new AlcLayoutWeatherScrollviewBinding((ScrollView) rootView,
          binding_alcWeather24Contaier, alcWeatherAirLl, alcWeatherKongqiText, alcWeatherLayout,
          alcWeatherLine, alcWeatherMainScrollView, alcWeatherStateImage, alcWeatherStateText,
          alcWeatherTempText, alcWeatherTopContainer, alcWeatherUpdateText, bannerContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
