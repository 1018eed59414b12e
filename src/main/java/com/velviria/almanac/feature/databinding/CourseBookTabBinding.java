/*
 * Wraps course_book_tab, a FrameLayout root holding the TextView tvTab. inflate produces the tree
 * and passes it to bind, which finds tvTab by id and throws an exception naming the id when it is
 * missing.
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

public final class CourseBookTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Guaranteed non-null after bind succeeds.
   */
  @NonNull
  public final android.widget.TextView tvTab;

  private CourseBookTabBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Typed as FrameLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static CourseBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching waits for the check below.
    View root = inflater.inflate(R.layout.course_book_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBookTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTab;
      android.widget.TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      // If tvTab is absent, control leaves the block and reaches the throw.
      if (tvTab == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new CourseBookTabBinding((android.widget.FrameLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
