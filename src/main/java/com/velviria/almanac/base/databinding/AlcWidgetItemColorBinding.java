/*
 * Keeps the two child views of alc_widget_item_color, the ColorView ringView and the ImageView
 * ivSelected, under a FrameLayout root. Either inflate overload ends in bind, which resolves
 * ringView and then ivSelected once. It throws a NullPointerException naming the first id that
 * cannot be found, so a binding it returns always has both fields set.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.ColorView;

/** Binds the FrameLayout root of alc_widget_item_color: ringView, ivSelected. */
public final class AlcWidgetItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorView ringView;

  @NonNull
  public final ImageView ivSelected;

  private AlcWidgetItemColorBinding(@NonNull FrameLayout rootView, @NonNull ColorView ringView, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent's layout params, and is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_widget_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path below can report the one that
      // failed; a missing ringView stops the search before ivSelected is tried.
      id = R.id.ringView;
      ColorView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new AlcWidgetItemColorBinding((FrameLayout) rootView, ringView, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
