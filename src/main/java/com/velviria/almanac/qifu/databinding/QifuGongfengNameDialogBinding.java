/*
 * Wraps a dialog form layout with view binding. inflate creates the tree unattached, optionally
 * adds it to the parent, and passes the root to bind. bind looks up five required children in a
 * fixed order: the name field, the close image, the radio group and the two text views. The first
 * lookup that fails ends the search and raises a NullPointerException carrying that id's resource
 * name. The binding is built around the ConstraintLayout root only when all five are found.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * The name, gender and birthday form of the offering dialog.
 */
public final class QifuGongfengNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText vEdtName;

  @NonNull
  public final ImageView vImageClose;

  @NonNull
  public final RadioGroup vRgGenderBox;

  @NonNull
  public final TextView vTvAddUserFile;

  @NonNull
  public final TextView vTvChooseBirthday;

  private QifuGongfengNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText vEdtName, @NonNull ImageView vImageClose, @NonNull RadioGroup vRgGenderBox, @NonNull TextView vTvAddUserFile, @NonNull TextView vTvChooseBirthday) {
    this.rootView = rootView;
    this.vEdtName = vEdtName;
    this.vImageClose = vImageClose;
    this.vRgGenderBox = vRgGenderBox;
    this.vTvAddUserFile = vTvAddUserFile;
    this.vTvChooseBirthday = vTvChooseBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuGongfengNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuGongfengNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so bind receives the inflated root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.qifu_gongfeng_name_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuGongfengNameDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if vRgGenderBox is missing, id still holds
    // R.id.vRgGenderBox at the break, and the message names it.
    int id;
    missingId: {
      id = R.id.vEdtName;
      EditText vEdtName = ViewBindings.findChildViewById(rootView, id);
      if (vEdtName == null) {
        break missingId;
      }

      id = R.id.vImageClose;
      ImageView vImageClose = ViewBindings.findChildViewById(rootView, id);
      if (vImageClose == null) {
        break missingId;
      }

      id = R.id.vRgGenderBox;
      RadioGroup vRgGenderBox = ViewBindings.findChildViewById(rootView, id);
      if (vRgGenderBox == null) {
        break missingId;
      }

      id = R.id.vTvAddUserFile;
      TextView vTvAddUserFile = ViewBindings.findChildViewById(rootView, id);
      if (vTvAddUserFile == null) {
        break missingId;
      }

      id = R.id.vTvChooseBirthday;
      TextView vTvChooseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvChooseBirthday == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new QifuGongfengNameDialogBinding((ConstraintLayout) rootView, vEdtName, vImageClose, vRgGenderBox, vTvAddUserFile, vTvChooseBirthday);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
