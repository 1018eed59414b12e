/*
 * Binds the alc_layout_weather_guide layout to typed fields: a LinearLayout top view that holds a
 * progress bar and a GridViewInScrollViewCommon. inflate builds the tree and hands its root to
 * bind. bind looks up the two children by id and builds the object only when both exist; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.GridViewInScrollViewCommon;

public final class AlcLayoutWeatherGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root itself for this field rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout alcWeatherGuideItem;

  @NonNull
  public final ProgressBar alcWeatherGuideProgressBar;

  @NonNull
  public final GridViewInScrollViewCommon alcWeatherGuideView;

  private AlcLayoutWeatherGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcWeatherGuideItem,
      @NonNull ProgressBar alcWeatherGuideProgressBar,
      @NonNull GridViewInScrollViewCommon alcWeatherGuideView) {
    this.rootView = rootView;
    this.alcWeatherGuideItem = alcWeatherGuideItem;
    this.alcWeatherGuideProgressBar = alcWeatherGuideProgressBar;
    this.alcWeatherGuideView = alcWeatherGuideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeatherGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; attaching to parent happens by hand next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_layout_weather_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeatherGuideBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Cast before any lookup, so a top view of another type fails with ClassCastException before
      // the children are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.alc_weather_guide_progressBar;
      ProgressBar alcWeatherGuideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherGuideProgressBar == null) {
        break missingId;
      }

      id = R.id.alc_weather_guideView;
      GridViewInScrollViewCommon alcWeatherGuideView = ViewBindings.findChildViewById(rootView, id);
      if (alcWeatherGuideView == null) {
        break missingId;
      }

      return new AlcLayoutWeatherGuideBinding((LinearLayout) rootView, root,
          alcWeatherGuideProgressBar, alcWeatherGuideView);
    }
    // id still holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
