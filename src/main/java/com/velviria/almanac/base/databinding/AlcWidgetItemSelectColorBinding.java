/*
 * Binds alc_widget_item_select_color, whose LinearLayout root must contain an ImageView with the
 * id ivSelected. bind fetches that child once. It then either returns a binding holding the root
 * and the child, or throws a NullPointerException that carries the id's resource name.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;

/** Binds the LinearLayout root of alc_widget_item_select_color: ivSelected. */
public final class AlcWidgetItemSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  private AlcWidgetItemSelectColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached; only when attachToParent is true is it added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.alc_widget_item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItemSelectColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AlcWidgetItemSelectColorBinding((LinearLayout) rootView, ivSelected);
    }
    // Reachable only by breaking out of the block, when ivSelected was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
