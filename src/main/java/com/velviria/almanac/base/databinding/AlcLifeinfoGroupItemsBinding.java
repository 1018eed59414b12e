/*
 * Exposes the single alcLifeinfoGroupItemsName TextView of the alc_lifeinfo_group_items layout,
 * together with its LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * either finds the name view and constructs the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcLifeinfoGroupItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcLifeinfoGroupItemsName;

  private AlcLifeinfoGroupItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcLifeinfoGroupItemsName) {
    this.rootView = rootView;
    this.alcLifeinfoGroupItemsName = alcLifeinfoGroupItemsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLifeinfoGroupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLifeinfoGroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only if asked. This keeps the returned root
    // as the layout's own top view.
    View root = inflater.inflate(R.layout.alc_lifeinfo_group_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLifeinfoGroupItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below rootView only. If the name view is absent, control breaks out with id
      // holding this ID.
      id = R.id.alc_lifeinfo_group_items_name;
      TextView alcLifeinfoGroupItemsName = ViewBindings.findChildViewById(rootView, id);
      if (alcLifeinfoGroupItemsName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new AlcLifeinfoGroupItemsBinding((LinearLayout) rootView, alcLifeinfoGroupItemsName);
    }
    // Converts the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
