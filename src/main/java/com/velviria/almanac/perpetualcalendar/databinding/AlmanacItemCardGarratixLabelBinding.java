/*
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind; every path either returns a binding whose root and tvQian are non-null or throws.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

/**
 * Binds the LinearLayout root of almanac_item_card_garratix_label and its one required child,
 * tvQian.
 */
public final class AlmanacItemCardGarratixLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQian;

  private AlmanacItemCardGarratixLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQian) {
    this.rootView = rootView;
    this.tvQian = tvQian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves attaching the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardGarratixLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_item_card_garratix_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardGarratixLabelBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the code after the labeled block can name the
    // missing view in its message.
    int id;
    missingId: {
      id = R.id.tvQian;
      TextView tvQian = ViewBindings.findChildViewById(rootView, id);
      if (tvQian == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when tvQian was
      // found.
      return new AlmanacItemCardGarratixLabelBinding((LinearLayout) rootView, tvQian);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
