/*
 * Binds the city search layout: a LinearLayout root with a ListView, a SearchView and a Toolbar,
 * exposed as final fields. inflate builds the view from the layout and hands it to bind. bind
 * resolves the three children in order and throws if any is absent, so every field of a returned
 * binding is non-null.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.R;

public final class AlcActivityCitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView alcCitychoiceListSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private AlcActivityCitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alcCitychoiceListSearch, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcCitychoiceListSearch = alcCitychoiceListSearch;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the addView below attaches it only
    // on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order list, search box, toolbar. The first one missing breaks out with
      // id set to it, so the exception names only that view.
      id = R.id.alc_citychoice_list_search;
      ListView alcCitychoiceListSearch = ViewBindings.findChildViewById(rootView, id);
      if (alcCitychoiceListSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlcActivityCitySearchBinding((LinearLayout) rootView, alcCitychoiceListSearch,
          searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
