/*
 * Wraps the alc_item_festival layout, a LinearLayout holding four TextViews, into one object with
 * typed final fields. inflate builds the view tree and passes its root to bind, which finds each
 * TextView, throws if any is missing, and only then constructs the binding.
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

public final class AlcItemFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcFestivalBtn;

  @NonNull
  public final TextView alcFestivalDescTv;

  @NonNull
  public final TextView alcFestivalTitleTv;

  @NonNull
  public final TextView alcFestivalTypeTv;

  /**
   * Private, so every instance comes from bind with all four TextViews already resolved.
   */
  private AlcItemFestivalBinding(@NonNull LinearLayout rootView, @NonNull TextView alcFestivalBtn,
      @NonNull TextView alcFestivalDescTv, @NonNull TextView alcFestivalTitleTv,
      @NonNull TextView alcFestivalTypeTv) {
    this.rootView = rootView;
    this.alcFestivalBtn = alcFestivalBtn;
    this.alcFestivalDescTv = alcFestivalDescTv;
    this.alcFestivalTitleTv = alcFestivalTitleTv;
    this.alcFestivalTypeTv = alcFestivalTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the return value the inflated
    // root; attachment happens below.
    View root = inflater.inflate(R.layout.alc_item_festival, parent, false);
    // With attachToParent true, a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemFestivalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On any break, control leaves the block with id set to the TextView that was not found, and
    // the code after the block throws.
    missingId: {
      id = R.id.alc_festival_btn;
      TextView alcFestivalBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalBtn == null) {
        break missingId;
      }

      id = R.id.alc_festival_desc_tv;
      TextView alcFestivalDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalDescTv == null) {
        break missingId;
      }

      id = R.id.alc_festival_title_tv;
      TextView alcFestivalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalTitleTv == null) {
        break missingId;
      }

      id = R.id.alc_festival_type_tv;
      TextView alcFestivalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalTypeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new AlcItemFestivalBinding((LinearLayout) rootView, alcFestivalBtn, alcFestivalDescTv,
          alcFestivalTitleTv, alcFestivalTypeTv);
    }
    // The numeric id is turned into its resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
