/*
 * Wraps the inflated fate_layout_user layout in a holder that exposes its root ConstraintLayout,
 * one ImageView and two TextViews as typed fields. Both inflate methods end in bind, and a caller
 * that already has the inflated view can call bind directly. bind looks up each child by id and
 * builds the holder only when all three are found.
 */
package com.velviria.almanac.fate.databinding;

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

import com.velviria.almanac.fate.R;

public final class FateLayoutUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImageGender;

  @NonNull
  public final TextView vTvBirthday;

  @NonNull
  public final TextView vTvName;

  private FateLayoutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vImageGender, @NonNull TextView vTvBirthday,
      @NonNull TextView vTvName) {
    this.rootView = rootView;
    this.vImageGender = vImageGender;
    this.vTvBirthday = vTvBirthday;
    this.vTvName = vTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached and the caller adds it
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the new root alone. When attachToParent is true
    // the root is added afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fate_layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if vImageGender is
    // found but vTvBirthday is not, id still holds R.id.vTvBirthday when the block is left.
    missingId: {
      id = R.id.vImageGender;
      ImageView vImageGender = ViewBindings.findChildViewById(rootView, id);
      if (vImageGender == null) {
        break missingId;
      }

      id = R.id.vTvBirthday;
      TextView vTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthday == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FateLayoutUserBinding((ConstraintLayout) rootView, vImageGender, vTvBirthday,
          vTvName);
    }
    // Reached only through a break. It turns the last id tried into its resource name, so the
    // exception names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
