/*
 * Binds the views of the alc_activity_zeri_detail_main layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up the title bar and the frame by id and throws
 * if either is absent. A binding holds only the root LinearLayout and the two children found under
 * it, all fixed at construction.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityZeriDetailMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final FrameLayout home;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private AlcActivityZeriDetailMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull FrameLayout home) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.home = home;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityZeriDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityZeriDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but leaves attaching to the explicit
    // addView below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alc_activity_zeri_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityZeriDetailMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id just before it runs, so a break out of this block reports exactly the
    // first view that was not found.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.home;
      FrameLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      return new AlcActivityZeriDetailMainBinding((LinearLayout) rootView, actionbar, home);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
