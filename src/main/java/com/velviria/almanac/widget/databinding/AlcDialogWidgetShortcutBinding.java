/*
 * Gives typed access to a dialog layout's two image views and its button. Inflation always goes
 * through bind, which resolves the children by id in the order ivOp, ivClose, btnSee. It builds
 * the binding only when all three exist and otherwise throws a NullPointerException carrying the
 * first missing id's resource name.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_dialog_widget_shortcut: ivOp, ivClose, btnSee. */
public final class AlcDialogWidgetShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnSee;

  private AlcDialogWidgetShortcutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOp, @NonNull ImageView ivClose, @NonNull Button btnSee) {
    this.rootView = rootView;
    this.ivOp = ivOp;
    this.ivClose = ivClose;
    this.btnSee = btnSee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // bind gets the root itself. addView then attaches the root only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_widget_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWidgetShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOp;
      ImageView ivOp = ViewBindings.findChildViewById(rootView, id);
      if (ivOp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnSee;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      // Every child has been found by this point. The root must be a FrameLayout, or the cast
      // throws a ClassCastException.
      return new AlcDialogWidgetShortcutBinding((FrameLayout) rootView, ivOp, ivClose, btnSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
