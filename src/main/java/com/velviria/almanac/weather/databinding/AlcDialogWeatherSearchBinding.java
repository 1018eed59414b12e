/*
 * Binds the search dialog layout: a LinearLayout root with a ListView, an ImageView and a
 * SearchView. inflate creates the view from the layout and delegates to bind. bind finds the three
 * children by id in order and either builds a binding holding all of them or throws, naming the
 * first one that is missing.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.R;

public final class AlcDialogWeatherSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView alcCityChoiceList;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SearchView searchView;

  private AlcDialogWeatherSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alcCityChoiceList, @NonNull ImageView backImage,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.alcCityChoiceList = alcCityChoiceList;
    this.backImage = backImage;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWeatherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWeatherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_weather_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWeatherSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is found but backImage is not, id has already moved on to backImage, so that
      // is the name reported in the exception.
      id = R.id.alc_city_choice_list;
      ListView alcCityChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (alcCityChoiceList == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // three lookups succeed.
      return new AlcDialogWeatherSearchBinding((LinearLayout) rootView, alcCityChoiceList,
          backImage, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
