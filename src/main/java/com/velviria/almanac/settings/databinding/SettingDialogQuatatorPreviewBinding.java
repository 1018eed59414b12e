/*
 * Inflates setting_dialog_quatator_preview and resolves two views by id: the close image and the
 * main image. getRoot returns the kept root. Both inflate overloads route through bind. bind
 * checks the views in a fixed order, close image first and then main image, and throws on the
 * first one it cannot find.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

/**
 * Holds the root ConstraintLayout of setting_dialog_quatator_preview with its two image views. Both
 * references are non-null once built, since bind() throws on any absent view.
 */
public final class SettingDialogQuatatorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBottom;

  @NonNull
  public final ImageView ivImage;

  private SettingDialogQuatatorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBottom, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivCloseBottom = ivCloseBottom;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogQuatatorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogQuatatorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value as the layout root.
    // Passing parent still gives the root layout params that match that parent.
    View root = inflater.inflate(R.layout.setting_dialog_quatator_preview, parent, false);
    // A true flag together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogQuatatorPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id of the view that was just searched and not found. The lines
    // after the block use that id for the error text.
    missingId: {
      id = R.id.iv_close_bottom;
      ImageView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottom == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with a different root type fails here with
      // a ClassCastException rather than with the missing-view error.
      return new SettingDialogQuatatorPreviewBinding((ConstraintLayout) rootView, ivCloseBottom,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
