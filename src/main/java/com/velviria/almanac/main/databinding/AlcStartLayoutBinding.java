/*
 * Resolves and holds the five child views of alc_start_layout: three plain ImageViews, two of them
 * numbered, another ImageView named ivSplash, and an SVGAImageView. Both inflate methods load the
 * layout and pass its root to bind. bind looks up each view by ID in declaration order and builds
 * the binding only if every one exists; otherwise it throws with the resource name of the first
 * missing view.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.main.R;

/**
 * View binding for alc_start_layout.
 */
public final class AlcStartLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final SVGAImageView ivLogo;

  @NonNull
  public final ImageView ivSign1;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final ImageView ivAd;

  private AlcStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplash,
      @NonNull SVGAImageView ivLogo,
      @NonNull ImageView ivSign1,
      @NonNull ImageView ivSign2,
      @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.ivLogo = ivLogo;
    this.ivSign1 = ivSign1;
    this.ivSign2 = ivSign2;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root that bind needs, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.alc_start_layout, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcStartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID that fails to resolve stays in id. For example, a layout without ivSign2
      // passes three lookups, and the error reports ivSign2.
      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      SVGAImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSign1;
      ImageView ivSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign1 == null) {
        break missingId;
      }

      id = R.id.ivSign2;
      ImageView ivSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign2 == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new AlcStartLayoutBinding((ConstraintLayout) rootView, ivSplash, ivLogo, ivSign1, ivSign2, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
