/*
 * Wraps the alc_item_shicheng layout, whose root is a CardView holding three TextViews, into typed
 * final fields. inflate builds the view and hands the root to bind, which looks up each TextView
 * in order and constructs the binding only when all three are found; otherwise it throws naming
 * the first missing id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcItemShichengBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alcJixiongBg;

  @NonNull
  public final TextView alcShichengDate;

  @NonNull
  public final TextView alcShichengName;

  /**
   * Private; bind is the only caller and only after all three lookups succeed.
   */
  private AlcItemShichengBinding(@NonNull CardView rootView, @NonNull TextView alcJixiongBg,
      @NonNull TextView alcShichengDate, @NonNull TextView alcShichengName) {
    this.rootView = rootView;
    this.alcJixiongBg = alcJixiongBg;
    this.alcShichengDate = alcShichengDate;
    this.alcShichengName = alcShichengName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemShichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemShichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself instead of parent; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.alc_item_shicheng, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemShichengBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the missing view; for example, a missing alc_shicheng_date skips
    // the last lookup and the constructor, and that id reaches the throw.
    missingId: {
      id = R.id.alc_jixiong_bg;
      TextView alcJixiongBg = ViewBindings.findChildViewById(rootView, id);
      if (alcJixiongBg == null) {
        break missingId;
      }

      id = R.id.alc_shicheng_date;
      TextView alcShichengDate = ViewBindings.findChildViewById(rootView, id);
      if (alcShichengDate == null) {
        break missingId;
      }

      id = R.id.alc_shicheng_name;
      TextView alcShichengName = ViewBindings.findChildViewById(rootView, id);
      if (alcShichengName == null) {
        break missingId;
      }

      // The root must be a CardView; a layout with a different root type fails at this cast.
      return new AlcItemShichengBinding((CardView) rootView, alcJixiongBg, alcShichengDate,
          alcShichengName);
    }
    // Turns the int id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
