/*
 * Turns the fate_holder_quatator_new layout into typed references to its root and two text views.
 * The inflate overloads delegate to bind, which casts the root, then looks up subtitle and title
 * by id in that order, returning a full binding or throwing for the first id it cannot find.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

/**
 * Holds the views of fate_holder_quatator_new. vLayout is not a child but the root itself.
 */
public final class FateHolderQuatatorNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vLayout;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvTitle;

  private FateHolderQuatatorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vLayout, @NonNull TextView vTvSubtitle, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vLayout = vLayout;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderQuatatorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderQuatatorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.fate_holder_quatator_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderQuatatorNewBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root; a root that is not a ConstraintLayout throws ClassCastException here,
      // before any id check.
      ConstraintLayout vLayout = (ConstraintLayout) rootView;

      id = R.id.vTvSubtitle;
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      // Reached only when vTvSubtitle was found; if vTvTitle is then missing, id stays
      // R.id.vTvTitle for the message below.
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // rootView and vLayout end up as the same object, so getRoot() and vLayout are
      // interchangeable.
      return new FateHolderQuatatorNewBinding((ConstraintLayout) rootView, vLayout, vTvSubtitle,
          vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
