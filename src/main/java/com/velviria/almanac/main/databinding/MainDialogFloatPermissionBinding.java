/*
 * Binds the close icon, SVGA animation view and confirm button of the main_dialog_float_permission
 * layout under a LinearLayout root. Callers either inflate the layout through an inflate overload
 * or pass an existing root to bind. Both routes end in bind, which resolves the three children in
 * order and throws on the first one it cannot find.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.main.R;

/**
 * View binding for main_dialog_float_permission.
 */
public final class MainDialogFloatPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only looked up here; nothing in this class loads or starts an animation on it.
   */
  @NonNull
  public final SVGAImageView scGrant;

  @NonNull
  public final Button btnConfirm;

  private MainDialogFloatPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull SVGAImageView scGrant,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scGrant = scGrant;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_float_permission, parent, false);
    // The root is added only after inflation, so addView uses the layout params the inflater built
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogFloatPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several children are absent only the first one, starting
    // from ivClose, is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scGrant;
      SVGAImageView scGrant = ViewBindings.findChildViewById(rootView, id);
      if (scGrant == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new MainDialogFloatPermissionBinding((LinearLayout) rootView, ivClose, scGrant, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
