/*
 * Holds typed references to the check icon and the CardView colour swatch of the
 * course_adapter_reading_theme layout, whose root is a FrameLayout. The three-argument inflate
 * never attaches through the inflater; it adds the root with addView when asked. bind then finds
 * each child by id and builds the holder only if both exist.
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

public final class CourseAdapterReadingThemeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final androidx.cardview.widget.CardView vColor;

  private CourseAdapterReadingThemeBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivCheck, @NonNull androidx.cardview.widget.CardView vColor) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params from it, while false leaves
    // attaching to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_adapter_reading_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdapterReadingThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When ivCheck or vColor is missing, the break leaves id on that
    // view's id and the exception names its resource.
    missingId: {
      id = R.id.ivCheck;
      android.widget.ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.vColor;
      androidx.cardview.widget.CardView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new CourseAdapterReadingThemeBinding((android.widget.FrameLayout) rootView, ivCheck, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
