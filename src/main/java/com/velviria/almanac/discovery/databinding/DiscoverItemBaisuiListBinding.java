/*
 * Wraps the discover_item_baisui_list layout, a ConstraintLayout with four TextViews named
 * tvAnimal, tvYear, tvYearName and tvYearOld, in a holder of final fields. Inflation builds the
 * tree without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * looks the four views up one after another and builds the holder only once all are found. The
 * first absent view stops the search and is named in a NullPointerException, so later views are
 * not checked.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class DiscoverItemBaisuiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvAnimal;
  @NonNull
  public final TextView tvYear;
  @NonNull
  public final TextView tvYearName;
  @NonNull
  public final TextView tvYearOld;
  private DiscoverItemBaisuiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnimal, @NonNull TextView tvYear, @NonNull TextView tvYearName,
      @NonNull TextView tvYearOld) {
    this.rootView = rootView;
    this.tvAnimal = tvAnimal;
    this.tvYear = tvYear;
    this.tvYearName = tvYearName;
    this.tvYearOld = tvYearOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is returned detached so
    // bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.discover_item_baisui_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemBaisuiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order tvAnimal, tvYear, tvYearName, tvYearOld decides which id the error
      // reports. For example, a layout lacking tvYear and tvYearOld reports tvYear, because the
      // search stops there.
      id = R.id.tvAnimal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      // Each step overwrites id before the lookup, so on failure id always names the view that was
      // just not found.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearName;
      TextView tvYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearName == null) {
        break missingId;
      }

      id = R.id.tvYearOld;
      TextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new DiscoverItemBaisuiListBinding((ConstraintLayout) rootView, tvAnimal, tvYear,
          tvYearName, tvYearOld);
    }
    // The numeric id becomes its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
