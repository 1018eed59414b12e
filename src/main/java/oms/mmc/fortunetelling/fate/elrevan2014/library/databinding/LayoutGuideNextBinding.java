/*
 * Binds layout_guide_next, a LinearLayout root holding two text views. inflate builds the tree and
 * hands it to bind. bind requires both views, checking guide_next first and then guide_next_step,
 * before it returns a binding.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutGuideNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final TextView guideNextStep;

  private LayoutGuideNextBinding(@NonNull LinearLayout rootView, @NonNull TextView guideNext,
      @NonNull TextView guideNextStep) {
    this.rootView = rootView;
    this.guideNext = guideNext;
    this.guideNextStep = guideNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params here. attachToParent true adds the view below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideNextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.guide_next;
      TextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_next_step;
      // Reached only if guide_next was found. If this returns null, id still holds
      // guide_next_step, which the exception names.
      TextView guideNextStep = ViewBindings.findChildViewById(rootView, id);
      if (guideNextStep == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root type throws ClassCastException only
      // after both children resolve.
      return new LayoutGuideNextBinding((LinearLayout) rootView, guideNext, guideNextStep);
    }
    // Reached only by a break out of the labelled block; every successful path returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
