/*
 * Binds the almanac_item_card_dream_label layout, a LinearLayout root holding one required
 * TextView, tvDream; both inflate overloads end in bind, which builds the binding only when that
 * view is found.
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

public final class AlmanacItemCardDreamLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDream;

  private AlmanacItemCardDreamLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDream) {
    this.rootView = rootView;
    this.tvDream = tvDream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardDreamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_item_card_dream_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardDreamLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDream;
      // findChildViewById searches the children of rootView, not rootView itself, so a layout
      // whose root carries the tvDream id would still fail here.
      TextView tvDream = ViewBindings.findChildViewById(rootView, id);
      if (tvDream == null) {
        break missingId;
      }

      return new AlmanacItemCardDreamLabelBinding((LinearLayout) rootView, tvDream);
    }
    // Reached only when tvDream is absent; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
