/*
 * Binds the alc_adapter_month_pick layout. inflate produces the view tree, and bind casts its root
 * to ConstraintLayout, reuses that root as clContainer and finds the month TextView under it. A
 * missing tvMonth raises NullPointerException naming the id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcAdapterMonthPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvMonth;

  private AlcAdapterMonthPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcAdapterMonthPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterMonthPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_adapter_month_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterMonthPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer and rootView are one view. A root that is not a ConstraintLayout fails here
      // with ClassCastException before any id lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, and both casts yield the same object
      // as clContainer.
      return new AlcAdapterMonthPickBinding((ConstraintLayout) rootView, clContainer, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
