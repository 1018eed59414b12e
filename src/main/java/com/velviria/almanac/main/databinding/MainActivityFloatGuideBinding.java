/*
 * Binds main_activity_float_guide, whose root is a FrameLayout holding a ConstraintLayout and an
 * SVGAImageView. inflate and bind work as in the other bindings here. bind finds both views by ID
 * and returns the binding, or throws an exception that names whichever view was missing first.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.main.R;

/**
 * View binding for main_activity_float_guide.
 */
public final class MainActivityFloatGuideBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown here, the root is a FrameLayout, so both bind's cast and
   * getRoot's return type use FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SVGAImageView ivFinger;

  private MainActivityFloatGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull SVGAImageView ivFinger) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFinger = ivFinger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFloatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root itself comes back for bind; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_float_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFloatGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is a child found by ID, not rootView itself. If it is absent, bind stops before
      // ivFinger is looked up and reports clRoot.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      SVGAImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new MainActivityFloatGuideBinding((FrameLayout) rootView, clRoot, ivFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
