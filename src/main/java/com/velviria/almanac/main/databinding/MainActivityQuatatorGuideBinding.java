/*
 * Inflates or wraps the guide layout and returns one object holding its ConstraintLayout root plus
 * an SVGAImageView, a TextView and a GradientTextView found under it. Both inflate overloads end
 * in bind. bind looks each view up by id and either builds the instance or throws, naming the
 * first id it could not find.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.GradientTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Typed references to the views in R.layout.main_activity_quatator_guide. An instance exists only if
 * all three views were found, so every field is non-null.
 */
public final class MainActivityQuatatorGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivSVGA;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final GradientTextView tvTitle;

  private MainActivityQuatatorGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivSVGA, @NonNull TextView tvNext,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivSVGA = ivSVGA;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityQuatatorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityQuatatorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.main_activity_quatator_guide, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView runs on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityQuatatorGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and the
      // message below reports that view.
      id = R.id.ivSVGA;
      SVGAImageView ivSVGA = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGA == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three children exist.
      return new MainActivityQuatatorGuideBinding((ConstraintLayout) rootView, ivSVGA, tvNext,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
