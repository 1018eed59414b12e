/*
 * Wraps the alc_item_qifu_block_image layout, whose ConstraintLayout root holds one ImageView.
 * inflate builds the view and bind checks that the ImageView exists before creating the binding,
 * throwing NullPointerException with the resource name if it does not.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcItemQifuBlockImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, cast in bind, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImage;

  private AlcItemQifuBlockImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemQifuBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemQifuBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; when requested, it is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.alc_item_qifu_block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemQifuBlockImageBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Only one child is required, so a plain check replaces the labeled block used for multiple
    // lookups.
    int id = R.id.ivImage;
    ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and container arguments come from the same rootView; a root that is not a
    // ConstraintLayout already fails at the earlier cast.
    return new AlcItemQifuBlockImageBinding((ConstraintLayout) rootView, clContainer, ivImage);
  }
}
