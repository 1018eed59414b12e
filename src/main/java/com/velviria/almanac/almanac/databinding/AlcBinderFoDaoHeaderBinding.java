/*
 * Binds the alc_binder_fo_dao_header layout. inflate creates the ConstraintLayout tree, and bind
 * fetches the two divider views and the two TextViews, tvCotnent and tvTitle, by id. The dividers
 * are held as plain View, so no narrowing cast is applied to them.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcBinderFoDaoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so assigning the generic findChildViewById result needs no narrowing cast
   * and accepts any view class for this id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCotnent;

  @NonNull
  public final TextView tvTitle;

  private AlcBinderFoDaoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull View divider, @NonNull TextView tvCotnent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.tvCotnent = tvCotnent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBinderFoDaoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBinderFoDaoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the value handed to bind
    // is this layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.alc_binder_fo_dao_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBinderFoDaoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottomDivider, divider, tvCotnent, tvTitle. The id variable follows them, so the
    // exception names the first one missing.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCotnent;
      // If the view with this id is not a TextView, the implicit cast of the generic result throws
      // ClassCastException instead of the missing-view error.
      TextView tvCotnent = ViewBindings.findChildViewById(rootView, id);
      if (tvCotnent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlcBinderFoDaoHeaderBinding((ConstraintLayout) rootView, bottomDivider, divider,
          tvCotnent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
