/*
 * Binds the five required child views of the alc_weather_watchvideo_dialog layout to typed fields,
 * so callers reach the title, content, close icon and two submit texts without repeated lookups.
 * Both inflate overloads inflate the layout and pass the new root to bind. bind looks up each
 * child by ID and throws if any one is absent, so a returned binding always has every field
 * non-null. The root view must be a RelativeLayout, because bind casts it.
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

public final class AlcWeatherWatchvideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CalendarDialogBuyTvContent;

  @NonNull
  public final TextView CalendarDialogBuyTvTitle;

  @NonNull
  public final ImageView alcWeatherDialogClose;

  @NonNull
  public final TextView alcWeatherWatchvideoSubmit1;

  @NonNull
  public final TextView alcWeatherWatchvideoSubmit2;

  private AlcWeatherWatchvideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CalendarDialogBuyTvContent, @NonNull TextView CalendarDialogBuyTvTitle,
      @NonNull ImageView alcWeatherDialogClose, @NonNull TextView alcWeatherWatchvideoSubmit1,
      @NonNull TextView alcWeatherWatchvideoSubmit2) {
    this.rootView = rootView;
    this.CalendarDialogBuyTvContent = CalendarDialogBuyTvContent;
    this.CalendarDialogBuyTvTitle = CalendarDialogBuyTvTitle;
    this.alcWeatherDialogClose = alcWeatherDialogClose;
    this.alcWeatherWatchvideoSubmit1 = alcWeatherWatchvideoSubmit1;
    this.alcWeatherWatchvideoSubmit2 = alcWeatherWatchvideoSubmit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWeatherWatchvideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWeatherWatchvideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_weather_watchvideo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWeatherWatchvideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The exception therefore names the first missing view in lookup order, which runs
    // from content, title and close to submit1 and then submit2.
    missingId: {
      id = R.id.CalendarDialogBuy_tvContent;
      TextView CalendarDialogBuyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (CalendarDialogBuyTvContent == null) {
        break missingId;
      }

      id = R.id.CalendarDialogBuy_tvTitle;
      TextView CalendarDialogBuyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (CalendarDialogBuyTvTitle == null) {
        break missingId;
      }

      id = R.id.alc_weather_dialog_close;
      ImageView alcWeatherDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherDialogClose == null) {
        break missingId;
      }

      id = R.id.alc_weather_watchvideo_submit1;
      TextView alcWeatherWatchvideoSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherWatchvideoSubmit1 == null) {
        break missingId;
      }

      id = R.id.alc_weather_watchvideo_submit2;
      TextView alcWeatherWatchvideoSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherWatchvideoSubmit2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Any root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new AlcWeatherWatchvideoDialogBinding((RelativeLayout) rootView,
          CalendarDialogBuyTvContent, CalendarDialogBuyTvTitle, alcWeatherDialogClose,
          alcWeatherWatchvideoSubmit1, alcWeatherWatchvideoSubmit2);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
