/*
 * Binds the alc_recommend_festival_item layout, exposing a FrameLayout root, one ConstraintLayout
 * and seven TextViews. Inflation always goes through bind. bind resolves all eight children one
 * after another and either returns a fully populated binding or throws, naming the first absent
 * view. The fields are final, so a binding stays tied to the views it was built with.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcRecommendFestivalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvFestivalEn;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private AlcRecommendFestivalItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvCountDown, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvFestival, @NonNull TextView tvFestivalEn, @NonNull TextView tvMonth, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvCountDown = tvCountDown;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFestival = tvFestival;
    this.tvFestivalEn = tvFestivalEn;
    this.tvMonth = tvMonth;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcRecommendFestivalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcRecommendFestivalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true: the parent only supplies
    // layout params, and addView attaches the root before binding.
    View root = inflater.inflate(R.layout.alc_recommend_festival_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcRecommendFestivalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the view that
    // failed. Example: a layout lacking tvFestivalEn passes the first five checks, then breaks
    // with id equal to R.id.tvFestivalEn, and the message names that entry.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvFestivalEn;
      TextView tvFestivalEn = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalEn == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root itself is not looked up, only cast, so a root that
      // is not a FrameLayout throws ClassCastException here.
      return new AlcRecommendFestivalItemBinding((FrameLayout) rootView, clContent, tvCountDown, tvDate, tvDay, tvFestival, tvFestivalEn, tvMonth, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
