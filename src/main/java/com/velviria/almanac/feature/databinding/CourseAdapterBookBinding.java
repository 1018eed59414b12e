/*
 * Binds the book list item layout: a rounded-corner image, a VIP text badge and a name text inside
 * a ConstraintLayout root. Inflating and binding share one path, since both inflate overloads end
 * in bind. bind requires all three children and otherwise throws with the missing ID's name.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.CornerImageView;

public final class CourseAdapterBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivBg;

  @NonNull
  public final AppCompatTextView ivVip;

  @NonNull
  public final TextView tvName;

  private CourseAdapterBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivBg, @NonNull AppCompatTextView ivVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdapterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdapterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent's layout parameters are applied during
    // inflation. Attaching happens only through parent.addView, when requested.
    View root = inflater.inflate(R.layout.course_adapter_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdapterBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivBg, ivVip, tvName. If ivVip were absent, id would hold R.id.ivVip at the
    // break and tvName would not be searched.
    missingId: {
      id = R.id.ivBg;
      CornerImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatTextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CourseAdapterBookBinding((ConstraintLayout) rootView, ivBg, ivVip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
