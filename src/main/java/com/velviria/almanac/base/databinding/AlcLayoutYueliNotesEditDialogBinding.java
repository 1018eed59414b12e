/*
 * Binds the alc_layout_yueli_notes_edit_dialog layout to a holder exposing its two TextView
 * children, alcYueliNotesDelText and alcYueliNotesEditText, alongside the LinearLayout root.
 * inflate builds the tree and calls bind. bind finds both children before calling the private
 * constructor, or throws if either is missing.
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

import com.velviria.almanac.base.R;

public final class AlcLayoutYueliNotesEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcYueliNotesDelText;

  @NonNull
  public final TextView alcYueliNotesEditText;

  private AlcLayoutYueliNotesEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcYueliNotesDelText, @NonNull TextView alcYueliNotesEditText) {
    this.rootView = rootView;
    this.alcYueliNotesDelText = alcYueliNotesDelText;
    this.alcYueliNotesEditText = alcYueliNotesEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately, so
    // the view handed to bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the edit text. If both are absent, only this ID appears in the exception.
      id = R.id.alc_yueli_notes_del_text;
      TextView alcYueliNotesDelText = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliNotesDelText == null) {
        break missingId;
      }

      // The view under this ID must be a TextView, or the assignment throws ClassCastException.
      id = R.id.alc_yueli_notes_edit_text;
      TextView alcYueliNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliNotesEditText == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. The root cast still requires a
      // LinearLayout top element.
      return new AlcLayoutYueliNotesEditDialogBinding((LinearLayout) rootView, alcYueliNotesDelText,
          alcYueliNotesEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
