/*
 * Binds layout_guide_ming_pan_analysis, exposing an arrow image, a second image and a text view
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which checks the
 * three ids in order and builds the binding only once all are found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutGuideMingPanAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final TextView guideText;

  private LayoutGuideMingPanAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideArrow, @NonNull ImageView guideImg, @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideArrow = guideArrow;
    this.guideImg = guideImg;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMingPanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMingPanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only lends layout params. The addView below then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_ming_pan_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMingPanAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for error reporting. The first missing view among guide_arrow, guide_img and
      // guide_text is the one named, and later ids go unchecked.
      id = R.id.guide_arrow;
      ImageView guideArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type surfaces as
      // ClassCastException only at this point.
      return new LayoutGuideMingPanAnalysisBinding((ConstraintLayout) rootView, guideArrow,
          guideImg, guideText);
    }
    // getResourceName expands the stored id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
