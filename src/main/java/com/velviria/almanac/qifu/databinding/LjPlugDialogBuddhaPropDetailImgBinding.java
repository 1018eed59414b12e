/*
 * Binds a dialog layout whose LinearLayout root holds a close image and a frame container, both of
 * them required. inflate builds the view tree and hands it to bind, which looks up each child by
 * id and creates the binding only when every child is found.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugDialogBuddhaPropDetailImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVClose;

  @NonNull
  public final FrameLayout vDialogSvgContainer;

  private LjPlugDialogBuddhaPropDetailImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vACIVClose, @NonNull FrameLayout vDialogSvgContainer) {
    this.rootView = rootView;
    this.vACIVClose = vACIVClose;
    this.vDialogSvgContainer = vDialogSvgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this labelled block lets the code
    // after it name exactly the view that was missing.
    missingId: {
      id = R.id.vACIVClose;
      AppCompatImageView vACIVClose = ViewBindings.findChildViewById(rootView, id);
      if (vACIVClose == null) {
        break missingId;
      }

      id = R.id.vDialogSvgContainer;
      FrameLayout vDialogSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDialogSvgContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LjPlugDialogBuddhaPropDetailImgBinding((LinearLayout) rootView, vACIVClose,
          vDialogSvgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the close image is found but the container is absent, id still holds the
    // container's id and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
