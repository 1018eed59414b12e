/*
 * Holds the views of a FrameLayout-rooted layout made of eight ImageViews, exposed as final
 * fields. inflate creates the view tree and hands it to bind, which must find every child before a
 * binding exists. Layers such as the background, rings, dot and highlight can then be reached
 * directly without repeated findViewById calls. A layout missing any of the eight ids fails at
 * bind time with a NullPointerException naming that id, rather than failing later at first use.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

/**
 * This class holds a reference to the root R.layout.main_layout_quatator_generate.
 */
public final class MainLayoutQuatatorGenerateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivRing2;

  @NonNull
  public final ImageView ivZhi;

  /**
   * Only reachable through bind, so every field is guaranteed non-null once an instance exists.
   */
  private MainLayoutQuatatorGenerateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCircle, @NonNull ImageView ivDot, @NonNull ImageView ivHighlight,
      @NonNull ImageView ivPan, @NonNull ImageView ivRing, @NonNull ImageView ivRing2,
      @NonNull ImageView ivZhi) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCircle = ivCircle;
    this.ivDot = ivDot;
    this.ivHighlight = ivHighlight;
    this.ivPan = ivPan;
    this.ivRing = ivRing;
    this.ivRing2 = ivRing2;
    this.ivZhi = ivZhi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutQuatatorGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root carries no
    // parent-specific LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutQuatatorGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here; the manual addView below does the attaching,
    // after which bind runs on the same root either way.
    View root = inflater.inflate(R.layout.main_layout_quatator_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutQuatatorGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivBg, ivCircle, ivDot, ivHighlight, ivPan, ivRing, ivRing2, ivZhi,
    // and the first missing one stops the search, so only that id is reported even if later ones
    // are also absent.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivHighlight;
      ImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.ivPan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ivRing2;
      ImageView ivRing2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRing2 == null) {
        break missingId;
      }

      id = R.id.ivZhi;
      ImageView ivZhi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhi == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, otherwise this cast throws ClassCastException after
      // all eight lookups have succeeded.
      return new MainLayoutQuatatorGenerateBinding((FrameLayout) rootView, ivBg, ivCircle, ivDot,
          ivHighlight, ivPan, ivRing, ivRing2, ivZhi);
    }
    // id still holds the id of the lookup that returned null, so the exception names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
