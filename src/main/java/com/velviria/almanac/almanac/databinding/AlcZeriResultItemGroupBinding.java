/*
 * Binds a group layout whose RelativeLayout root holds a divider, a LinearLayout, a RecyclerView
 * and two text views. The inflate overloads build the view and hand it to bind. bind finds all
 * five children by id before the private constructor stores them, or else throws naming the first
 * one absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriResultItemGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private AlcZeriResultItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvList, @NonNull TextView tvDate,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.llGroup = llGroup;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriResultItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the base item binding, attachToRoot stays false and parent.addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The checks run in the order divider, llGroup, rvList, tvDate, tvDetail; the first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is of another
      // class.
      return new AlcZeriResultItemGroupBinding((RelativeLayout) rootView, divider, llGroup, rvList,
          tvDate, tvDetail);
    }
    // Example: a layout lacking only rvList reaches here with id equal to R.id.rvList, and the
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
