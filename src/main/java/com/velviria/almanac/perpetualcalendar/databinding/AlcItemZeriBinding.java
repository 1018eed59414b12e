/*
 * Wraps the alc_item_zeri layout, a ConstraintLayout holding a single TextView. inflate builds the
 * view and bind finds the TextView, throwing NullPointerException with the resource name if it is
 * missing, before building the binding.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcItemZeriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alcZeriTv;

  private AlcItemZeriBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alcZeriTv) {
    this.rootView = rootView;
    this.alcZeriTv = alcZeriTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the return value is the new root; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.alc_item_zeri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemZeriBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check is enough and no labeled block is needed.
    int id = R.id.alc_zeri_tv;
    TextView alcZeriTv = ViewBindings.findChildViewById(rootView, id);
    if (alcZeriTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
    return new AlcItemZeriBinding((ConstraintLayout) rootView, alcZeriTv);
  }
}
