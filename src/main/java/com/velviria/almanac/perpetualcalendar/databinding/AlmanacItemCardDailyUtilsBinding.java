/*
 * Binds the almanac_item_card_daily_utils layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds ivIcon and tvUtilsName and throws on the first that is
 * missing.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlmanacItemCardDailyUtilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvUtilsName;

  private AlmanacItemCardDailyUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvUtilsName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvUtilsName = tvUtilsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters; the view joins the parent through addView below, and only when that was
    // requested.
    View root = inflater.inflate(R.layout.almanac_item_card_daily_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardDailyUtilsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before checking, so breaking out of this block leaves id
    // naming the view that was not found, which the exception message then reports.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvUtilsName;
      TextView tvUtilsName = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilsName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlmanacItemCardDailyUtilsBinding((LinearLayout) rootView, ivIcon, tvUtilsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
