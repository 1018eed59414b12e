/*
 * Binds the slg_dialog_zhuangzhong_tip layout, a ConstraintLayout holding a button, an image and
 * three texts, to final fields. Both inflate overloads end in bind, which looks up the five ids in
 * a fixed order. bind returns a complete binding, or throws a NullPointerException naming the
 * first absent id, so a mismatch between the layout and this class can be traced to one view.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogZhuangzhongTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip1;

  /**
   * tvTips1 and tvTip1 are separate ids. Each must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  private SlgDialogZhuangzhongTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBegin, @NonNull ImageView ivIcon, @NonNull TextView tvTip1,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.ivIcon = ivIcon;
    this.tvTip1 = tvTip1;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogZhuangzhongTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and no attach, so its result has no parent and
   * gets no layout params from one. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static SlgDialogZhuangzhongTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slg_dialog_zhuangzhong_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks the labelled block with id unchanged, so the thrown message names
   * that view. For example, a layout without ivIcon reports ivIcon after btnBegin was found.
   */
  @NonNull
  public static SlgDialogZhuangzhongTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new SlgDialogZhuangzhongTipBinding((ConstraintLayout) rootView, btnBegin, ivIcon,
          tvTip1, tvTips1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
