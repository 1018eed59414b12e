/*
 * Binds seven children of the main_dialog_repeat_mode layout under a LinearLayout root: a close
 * icon, three LinearLayout containers, two icons and a tips text. inflate builds the view tree and
 * defers to bind, which checks each child in declaration order and constructs the binding only
 * when none is missing. The fields are final and point into that one tree, so they stay tied to
 * the root they were bound from.
 */
package com.velviria.almanac.main.databinding;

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
import com.velviria.almanac.main.R;

/**
 * View binding for main_dialog_repeat_mode.
 */
public final class MainDialogRepeatModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llEvery and llCustom each have a matching icon field, ivEvery and ivCustom; llWeek has none.
   */
  @NonNull
  public final LinearLayout llEvery;

  @NonNull
  public final ImageView ivEvery;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvTips;

  private MainDialogRepeatModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llEvery,
      @NonNull ImageView ivEvery,
      @NonNull LinearLayout llCustom,
      @NonNull ImageView ivCustom,
      @NonNull LinearLayout llWeek,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEvery = llEvery;
    this.ivEvery = ivEvery;
    this.llCustom = llCustom;
    this.ivCustom = ivCustom;
    this.llWeek = llWeek;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_repeat_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRepeatModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the error path reads the id that failed; e.g.
    // a missing ivCustom gives a message ending in id/ivCustom after the first four lookups
    // succeeded.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEvery;
      LinearLayout llEvery = ViewBindings.findChildViewById(rootView, id);
      if (llEvery == null) {
        break missingId;
      }

      id = R.id.ivEvery;
      ImageView ivEvery = ViewBindings.findChildViewById(rootView, id);
      if (ivEvery == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new MainDialogRepeatModeBinding((LinearLayout) rootView, ivClose, llEvery, ivEvery, llCustom, ivCustom, llWeek, tvTips);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in the
    // resources the root sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
