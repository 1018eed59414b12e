/*
 * Holds direct references to the three child views of the colour picker dialog layout, found once
 * by bind so callers read fields instead of searching the view tree. Both inflate overloads build
 * the layout and hand its root to bind, which checks each required id in turn. If one is absent,
 * bind throws a NullPointerException that names the first one missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import colorpicker.AlphaView;
import colorpicker.ColorPickerView;
import com.velviria.almanac.base.R;

/**
 * Binds alc_dialog_color_picker: colour wheel, opacity slider and confirm button.
 */
public final class AlcDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaView alphaView;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final TextView tvConfirm;

  private AlcDialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull AlphaView alphaView,
      @NonNull ColorPickerView colorPicker, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.colorPicker = colorPicker;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent without
    // being added to it; the addView below does the adding, and only when asked.
    View root = inflater.inflate(R.layout.alc_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the view that was missing; for
    // example, if alpha_view is found but color_picker is not, the message names color_picker and
    // tv_confirm is never checked.
    missingId: {
      id = R.id.alpha_view;
      AlphaView alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }
      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AlcDialogColorPickerBinding((LinearLayout) rootView, alphaView, colorPicker, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
