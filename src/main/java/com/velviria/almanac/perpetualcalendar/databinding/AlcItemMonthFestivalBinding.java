/*
 * Wraps the alc_item_month_festival layout, a LinearLayout with three TextViews, so callers reach
 * them as typed fields. inflate builds the view and defers to bind, which looks up the three
 * children in order and throws on the first one missing; the private constructor runs only when
 * all are present.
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

public final class AlcItemMonthFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcFestivalDateTv;

  @NonNull
  public final TextView alcFestivalDayTv;

  @NonNull
  public final TextView alcFestivalTitleTv;

  /**
   * Called only from bind, so each field is non-null once the object exists.
   */
  private AlcItemMonthFestivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcFestivalDateTv, @NonNull TextView alcFestivalDayTv,
      @NonNull TextView alcFestivalTitleTv) {
    this.rootView = rootView;
    this.alcFestivalDateTv = alcFestivalDateTv;
    this.alcFestivalDayTv = alcFestivalDayTv;
    this.alcFestivalTitleTv = alcFestivalTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemMonthFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemMonthFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root rather than the parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.alc_item_month_festival, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemMonthFestivalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return, so the exception below names whichever
    // id was assigned last, such as R.id.alc_festival_title_tv when only the first two views were
    // found.
    missingId: {
      id = R.id.alc_festival_date_tv;
      TextView alcFestivalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalDateTv == null) {
        break missingId;
      }

      id = R.id.alc_festival_day_tv;
      TextView alcFestivalDayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalDayTv == null) {
        break missingId;
      }

      id = R.id.alc_festival_title_tv;
      TextView alcFestivalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalTitleTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new AlcItemMonthFestivalBinding((LinearLayout) rootView, alcFestivalDateTv,
          alcFestivalDayTv, alcFestivalTitleTv);
    }
    // Converts the failing id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
