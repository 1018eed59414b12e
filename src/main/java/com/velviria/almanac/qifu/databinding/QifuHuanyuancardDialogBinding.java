/*
 * Holds the five views of qifu_huanyuancard_dialog, a ConstraintLayout root with a confirm button,
 * a close image and two text views. inflate always inflates without attaching and then calls bind.
 * bind looks up each required child by id in a fixed order and builds the object only when all
 * four are found. On the first id it can't find, it throws a NullPointerException naming that id's
 * resource.
 */
package com.velviria.almanac.qifu.databinding;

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

import com.velviria.almanac.qifu.R;

/**
 * The wish fulfilment card dialog.
 */
public final class QifuHuanyuancardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button qifuSureHuanyuanBtn;

  @NonNull
  public final ImageView qifuXuyuanClose;

  @NonNull
  public final TextView qifuXuyuanTv1;

  @NonNull
  public final TextView qifuXuyuanTv2;

  private QifuHuanyuancardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button qifuSureHuanyuanBtn, @NonNull ImageView qifuXuyuanClose, @NonNull TextView qifuXuyuanTv1, @NonNull TextView qifuXuyuanTv2) {
    this.rootView = rootView;
    this.qifuSureHuanyuanBtn = qifuSureHuanyuanBtn;
    this.qifuXuyuanClose = qifuXuyuanClose;
    this.qifuXuyuanTv1 = qifuXuyuanTv1;
    this.qifuXuyuanTv2 = qifuXuyuanTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuHuanyuancardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuHuanyuancardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the layout's root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.qifu_huanyuancard_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuHuanyuancardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. For example, if qifu_xuyuan_tv1 is absent, the close button and image were found,
    // and the exception names qifu_xuyuan_tv1.
    missingId: {
      id = R.id.qifu_sure_huanyuan_btn;
      Button qifuSureHuanyuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qifuSureHuanyuanBtn == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_close;
      ImageView qifuXuyuanClose = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanClose == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_tv1;
      TextView qifuXuyuanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanTv1 == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_tv2;
      TextView qifuXuyuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanTv2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QifuHuanyuancardDialogBinding((ConstraintLayout) rootView, qifuSureHuanyuanBtn, qifuXuyuanClose, qifuXuyuanTv1, qifuXuyuanTv2);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // readable id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
