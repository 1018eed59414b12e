/*
 * Binds the city choice layout, a LinearLayout root holding a GridView and a TextView. inflate
 * creates the view from its layout and passes it to bind. bind looks up both children by id and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.R;

public final class AlcActivityCitychoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView alcCitychoiceGridHot;

  @NonNull
  public final TextView alcCitychoiceSearchbar;

  private AlcActivityCitychoiceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView alcCitychoiceGridHot, @NonNull TextView alcCitychoiceSearchbar) {
    this.rootView = rootView;
    this.alcCitychoiceGridHot = alcCitychoiceGridHot;
    this.alcCitychoiceSearchbar = alcCitychoiceSearchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityCitychoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCitychoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true the root is added to
    // parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.alc_activity_citychoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCitychoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the grid is missing, the search bar is never looked up and the message names the grid's
      // resource id.
      id = R.id.alc_citychoice_grid_hot;
      GridView alcCitychoiceGridHot = ViewBindings.findChildViewById(rootView, id);
      if (alcCitychoiceGridHot == null) {
        break missingId;
      }

      id = R.id.alc_citychoice_searchbar;
      TextView alcCitychoiceSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (alcCitychoiceSearchbar == null) {
        break missingId;
      }

      return new AlcActivityCitychoiceBinding((LinearLayout) rootView, alcCitychoiceGridHot,
          alcCitychoiceSearchbar);
    }
    // getResourceName turns the numeric value held in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
