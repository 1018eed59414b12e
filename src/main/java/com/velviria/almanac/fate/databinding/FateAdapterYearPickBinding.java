/*
 * Wraps fate_adapter_year_pick, whose ConstraintLayout root also serves as clContainer, along with
 * one text view, tvYear. inflate delegates to bind. bind takes clContainer directly from the root
 * and searches only for tvYear. It returns a binding when tvYear is found and otherwise throws,
 * naming that id.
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
 * Holds the views of R.layout.fate_adapter_year_pick.
 */
public final class FateAdapterYearPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvYear;

  private FateAdapterYearPickBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterYearPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterYearPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate so that the root itself is returned; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fate_adapter_year_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterYearPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      // clContainer is the root cast to ConstraintLayout, not a searched child, so this step
      // cannot reach the error path; a root of another type throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tvYear;
      // Only this lookup can fail, so a thrown error from bind always names tvYear.
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView fills both the root and clContainer, so those two fields point to the same view.
      return new FateAdapterYearPickBinding((ConstraintLayout) rootView, clContainer, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
