/*
 * Binds the alc_item_weather_15days layout, a LinearLayout root with two TextViews for date and
 * day and an image and text pair for each of stateMax and stateMin. inflate builds the tree and
 * calls bind. bind checks all six children in order and only then constructs the binding. Any
 * child that is missing stops bind with a NullPointerException naming that child's id.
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

public final class AlcItemWeather15daysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView stateMaxImage;

  @NonNull
  public final TextView stateMaxText;

  @NonNull
  public final ImageView stateMinImage;

  @NonNull
  public final TextView stateMinText;

  private AlcItemWeather15daysBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView dayText, @NonNull ImageView stateMaxImage, @NonNull TextView stateMaxText,
      @NonNull ImageView stateMinImage, @NonNull TextView stateMinText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayText = dayText;
    this.stateMaxImage = stateMaxImage;
    this.stateMaxText = stateMaxText;
    this.stateMinImage = stateMinImage;
    this.stateMinText = stateMinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWeather15daysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWeather15daysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout root; when attachToParent is
    // set, the parent is joined afterwards by addView.
    View root = inflater.inflate(R.layout.alc_item_weather_15days, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWeather15daysBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // These ids carry no layout prefix, and R.id gives the same int to the same name in any
      // layout. The search is limited to views under rootView, so an equally named view elsewhere
      // in the window is not picked up.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The two ImageViews are interleaved with the TextViews in the check order. If stateMaxImage
      // is absent, only its id is reported, even if stateMinText is absent too.
      id = R.id.stateMaxImage;
      ImageView stateMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (stateMaxImage == null) {
        break missingId;
      }

      id = R.id.stateMaxText;
      TextView stateMaxText = ViewBindings.findChildViewById(rootView, id);
      if (stateMaxText == null) {
        break missingId;
      }

      id = R.id.stateMinImage;
      ImageView stateMinImage = ViewBindings.findChildViewById(rootView, id);
      if (stateMinImage == null) {
        break missingId;
      }

      id = R.id.stateMinText;
      TextView stateMinText = ViewBindings.findChildViewById(rootView, id);
      if (stateMinText == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      return new AlcItemWeather15daysBinding((LinearLayout) rootView, dateText, dayText,
          stateMaxImage, stateMaxText, stateMinImage, stateMinText);
    }
    // The message carries the resource name of whichever id stopped the checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
