/*
 * Binds alc_layout_lunar_2x3, the largest of these holders: six text views, a LinearLayout bottom
 * row, a FrameLayout top area and two background image views, all required children of a
 * FrameLayout root. Both inflate overloads produce the root and pass it to bind. bind resolves the
 * ten ids one by one and builds the binding only when each is present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_lunar_2x3: alcWdtDateText, alcWdtFesText, alcWdtJiContentText, alcWdtLunarText, alcWdtWeekText, alcWdtYiContentText, rlBottom, ivTopBg, ivBottomBg, rlTop. */
public final class AlcLayoutLunar2x3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcWdtDateText;

  /**
   * Compared with the lunar 4x3 binding, this text view is the only extra field; all other fields
   * share names and types.
   */
  @NonNull
  public final TextView alcWdtFesText;

  @NonNull
  public final TextView alcWdtJiContentText;

  @NonNull
  public final TextView alcWdtLunarText;

  @NonNull
  public final TextView alcWdtWeekText;

  @NonNull
  public final TextView alcWdtYiContentText;

  /**
   * rlBottom is bound as a LinearLayout and rlTop as a FrameLayout, and bind enforces those
   * classes through its typed locals.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final FrameLayout rlTop;

  private AlcLayoutLunar2x3Binding(@NonNull FrameLayout rootView, @NonNull TextView alcWdtDateText, @NonNull TextView alcWdtFesText, @NonNull TextView alcWdtJiContentText, @NonNull TextView alcWdtLunarText, @NonNull TextView alcWdtWeekText, @NonNull TextView alcWdtYiContentText, @NonNull LinearLayout rlBottom, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg, @NonNull FrameLayout rlTop) {
    this.rootView = rootView;
    this.alcWdtDateText = alcWdtDateText;
    this.alcWdtFesText = alcWdtFesText;
    this.alcWdtJiContentText = alcWdtJiContentText;
    this.alcWdtLunarText = alcWdtLunarText;
    this.alcWdtWeekText = alcWdtWeekText;
    this.alcWdtYiContentText = alcWdtYiContentText;
    this.rlBottom = rlBottom;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutLunar2x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's own XML layout
    // params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutLunar2x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here. attachToRoot stays false so that bind receives
    // the root and not the parent.
    View root = inflater.inflate(R.layout.alc_layout_lunar_2x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutLunar2x3Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, and their order decides which id is reported when several are
    // absent. For example, with both alc_wdt_fes_text and rlTop gone, the message names
    // alc_wdt_fes_text.
    missingId: {
      id = R.id.alc_wdt_date_text;
      TextView alcWdtDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDateText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_fes_text;
      TextView alcWdtFesText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtFesText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_ji_content_text;
      TextView alcWdtJiContentText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtJiContentText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_lunar_text;
      TextView alcWdtLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtLunarText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_week_text;
      TextView alcWdtWeekText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtWeekText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_yi_content_text;
      TextView alcWdtYiContentText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtYiContentText == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // All ten views are present at this point, and the root is cast to FrameLayout, which fails
      // if the inflated root is of any other class.
      return new AlcLayoutLunar2x3Binding((FrameLayout) rootView, alcWdtDateText, alcWdtFesText, alcWdtJiContentText, alcWdtLunarText, alcWdtWeekText, alcWdtYiContentText, rlBottom, ivTopBg, ivBottomBg, rlTop);
    }
    // Only the break paths reach here, because the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
