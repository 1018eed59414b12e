/*
 * Binds the city manager layout, a LinearLayout root holding one DragGridView, to typed fields.
 * Callers use inflate to create and bind in one step, or call bind on a view that already has this
 * layout. Either way, a missing dragGridView child ends in a NullPointerException naming the
 * absent id.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.DragGridView;

public final class AlcActivityCityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGridView dragGridView;

  private AlcActivityCityManagerBinding(@NonNull LinearLayout rootView,
      @NonNull DragGridView dragGridView) {
    this.rootView = rootView;
    this.dragGridView = dragGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alc_activity_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCityManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.dragGridView;
      DragGridView dragGridView = ViewBindings.findChildViewById(rootView, id);
      if (dragGridView == null) {
        break missingId;
      }

      return new AlcActivityCityManagerBinding((LinearLayout) rootView, dragGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
