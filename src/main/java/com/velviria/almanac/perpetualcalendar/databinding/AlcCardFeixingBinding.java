/*
 * Binds the alc_card_feixing card: a title, icon, more-link, divider and three JiuGongView
 * children for day, month and year. inflate creates the layout and hands it to bind. bind resolves
 * all seven children in declaration order and stops at the first missing one with a
 * NullPointerException naming its resource. The root is held privately and exposed only through
 * getRoot.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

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

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.almanac.widget.JiuGongView;

public final class AlcCardFeixingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * gongDay, gongMonth and gongYear are separate JiuGongView instances, each looked up by its own
   * id, and each must be present for bind to succeed.
   */
  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongMonth;

  @NonNull
  public final JiuGongView gongYear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AlcCardFeixingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull JiuGongView gongDay, @NonNull JiuGongView gongMonth, @NonNull JiuGongView gongYear,
      @NonNull ImageView ivIcon, @NonNull DrawableTextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.gongDay = gongDay;
    this.gongMonth = gongMonth;
    this.gongYear = gongYear;
    this.ivIcon = ivIcon;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardFeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach; the explicit addView
    // below does, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_card_feixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardFeixingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, skipping
    // the constructor, so a partly bound instance is never created.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gongDay;
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.gongMonth;
      JiuGongView gongMonth = ViewBindings.findChildViewById(rootView, id);
      if (gongMonth == null) {
        break missingId;
      }

      id = R.id.gongYear;
      JiuGongView gongYear = ViewBindings.findChildViewById(rootView, id);
      if (gongYear == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMore;
      DrawableTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new AlcCardFeixingBinding((ConstraintLayout) rootView, divider, gongDay, gongMonth,
          gongYear, ivIcon, tvMore, tvTitle);
    }
    // getResourceName turns the remembered id into a full resource name for the message; a missing
    // gongMonth, for instance, ends the scan before gongYear is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
