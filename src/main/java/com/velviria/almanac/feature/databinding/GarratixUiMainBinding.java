/*
 * Binds the garratix_ui_main layout, a LinearLayout root holding a FrameLayout and a title bar,
 * with no data variables. inflate inflates the layout without attaching it, adds it to the parent
 * itself when asked, and hands the root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws. So a binding it returns never has a null
 * view field.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class GarratixUiMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  private GarratixUiMainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout frameLayout, @NonNull com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixUiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.garratix_ui_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixUiMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing id. For example, if
    // frameLayout is found but vTitleBar is not, id is R.id.vTitleBar and the message names that
    // resource.
    missingId: {
      id = R.id.frameLayout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.vTitleBar;
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GarratixUiMainBinding((android.widget.LinearLayout) rootView, frameLayout, vTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
