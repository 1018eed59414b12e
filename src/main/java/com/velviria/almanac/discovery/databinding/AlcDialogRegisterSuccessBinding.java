/*
 * Holds typed references to the close button and image of the alc_dialog_register_success layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and throws if one is absent. The constructor is private, so any
 * binding obtained through these methods has every field set.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class AlcDialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton alcDialogColseBtn;

  @NonNull
  public final ImageView alcDialogImg;

  private AlcDialogRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton alcDialogColseBtn, @NonNull ImageView alcDialogImg) {
    this.rootView = rootView;
    this.alcDialogColseBtn = alcDialogColseBtn;
    this.alcDialogImg = alcDialogImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while the
    // returned view stays the layout's own root; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.alc_dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if alc_dialog_img is absent, the exception message names that resource.
    missingId: {
      id = R.id.alc_dialog_colse_btn;
      ImageButton alcDialogColseBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcDialogColseBtn == null) {
        break missingId;
      }

      id = R.id.alc_dialog_img;
      ImageView alcDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (alcDialogImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AlcDialogRegisterSuccessBinding((LinearLayout) rootView, alcDialogColseBtn,
          alcDialogImg);
    }
    // getResourceName turns the numeric id into its readable resource name, so the failure shows
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
