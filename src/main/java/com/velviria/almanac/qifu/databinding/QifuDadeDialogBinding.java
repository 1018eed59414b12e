/*
 * Binds the views of the qifu_dade_dialog layout, whose root is a LinearLayout, to eleven final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id, in a fixed order, and builds the binding only if all eleven are found.
 * Otherwise it throws a NullPointerException naming the first missing id. Once built, a binding
 * only hands out the same view references; it holds no other state.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuDadeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dadeName1;

  @NonNull
  public final TextView dadeName2;

  @NonNull
  public final TextView dadeName3;

  @NonNull
  public final Button goDadeBtn;

  @NonNull
  public final ImageView qifuDadeIv1;

  @NonNull
  public final ImageView qifuDadeIv2;

  @NonNull
  public final ImageView qifuDadeIv3;

  @NonNull
  public final LinearLayout qifuDadeLayout1;

  @NonNull
  public final LinearLayout qifuDadeLayout2;

  @NonNull
  public final LinearLayout qifuDadeLayout3;

  @NonNull
  public final TextView qifuTitleTv;

  /**
   * Private, so instances come only from bind, and only after every view passed in has been
   * checked non-null.
   */
  private QifuDadeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dadeName1,
      @NonNull TextView dadeName2, @NonNull TextView dadeName3, @NonNull Button goDadeBtn,
      @NonNull ImageView qifuDadeIv1, @NonNull ImageView qifuDadeIv2,
      @NonNull ImageView qifuDadeIv3, @NonNull LinearLayout qifuDadeLayout1,
      @NonNull LinearLayout qifuDadeLayout2, @NonNull LinearLayout qifuDadeLayout3,
      @NonNull TextView qifuTitleTv) {
    this.rootView = rootView;
    this.dadeName1 = dadeName1;
    this.dadeName2 = dadeName2;
    this.dadeName3 = dadeName3;
    this.goDadeBtn = goDadeBtn;
    this.qifuDadeIv1 = qifuDadeIv1;
    this.qifuDadeIv2 = qifuDadeIv2;
    this.qifuDadeIv3 = qifuDadeIv3;
    this.qifuDadeLayout1 = qifuDadeLayout1;
    this.qifuDadeLayout2 = qifuDadeLayout2;
    this.qifuDadeLayout3 = qifuDadeLayout3;
    this.qifuTitleTv = qifuTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuDadeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuDadeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // parent; attachment is done by addView below.
    View root = inflater.inflate(R.layout.qifu_dade_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuDadeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.dade_name1;
      TextView dadeName1 = ViewBindings.findChildViewById(rootView, id);
      if (dadeName1 == null) {
        break missingId;
      }

      id = R.id.dade_name2;
      TextView dadeName2 = ViewBindings.findChildViewById(rootView, id);
      if (dadeName2 == null) {
        break missingId;
      }

      id = R.id.dade_name3;
      TextView dadeName3 = ViewBindings.findChildViewById(rootView, id);
      if (dadeName3 == null) {
        break missingId;
      }

      id = R.id.go_dade_btn;
      Button goDadeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goDadeBtn == null) {
        break missingId;
      }

      id = R.id.qifu_dade_iv1;
      ImageView qifuDadeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeIv1 == null) {
        break missingId;
      }

      id = R.id.qifu_dade_iv2;
      ImageView qifuDadeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeIv2 == null) {
        break missingId;
      }

      id = R.id.qifu_dade_iv3;
      ImageView qifuDadeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeIv3 == null) {
        break missingId;
      }

      id = R.id.qifu_dade_layout1;
      LinearLayout qifuDadeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeLayout1 == null) {
        break missingId;
      }

      id = R.id.qifu_dade_layout2;
      LinearLayout qifuDadeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeLayout2 == null) {
        break missingId;
      }

      id = R.id.qifu_dade_layout3;
      LinearLayout qifuDadeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (qifuDadeLayout3 == null) {
        break missingId;
      }

      id = R.id.qifu_title_tv;
      TextView qifuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qifuTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new QifuDadeDialogBinding((LinearLayout) rootView, dadeName1, dadeName2, dadeName3,
          goDadeBtn, qifuDadeIv1, qifuDadeIv2, qifuDadeIv3, qifuDadeLayout1, qifuDadeLayout2,
          qifuDadeLayout3, qifuTitleTv);
    }
    // For example, if dade_name3 is absent, the first two lookups pass and id is R.id.dade_name3
    // at the break. getResourceName then returns its full package:type/entry name, ending in
    // id/dade_name3, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
