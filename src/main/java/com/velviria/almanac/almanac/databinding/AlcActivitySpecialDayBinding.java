/*
 * Holds typed references to the special-day layout's title bar and list, so callers avoid repeated
 * view lookups. Both inflate overloads end in bind, which finds each view under the root and
 * passes them to the private constructor. The resulting object has only final fields, set once.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivitySpecialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final RecyclerView rvList;

  private AlcActivitySpecialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivitySpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays detached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still uses parent to build layout params, while the
    // addView below does any attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySpecialDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new AlcActivitySpecialDayBinding((ConstraintLayout) rootView, actionbar, rvList);
    }
    // Reached only by a break, so id holds the first view missing in lookup order: with actionbar
    // found but rvList absent, the message carries rvList's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
