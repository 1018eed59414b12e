/*
 * Holds the views of qifu_xuyuancard_dialog: a ConstraintLayout root with a confirm button, a
 * close image, an EditText and a text view. inflate always inflates unattached and attaches by
 * hand when asked, then calls bind. bind looks up the four children in a fixed order and builds
 * the object only if all are found. On the first miss it throws a NullPointerException naming that
 * id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * The make-a-wish card dialog.
 */
public final class QifuXuyuancardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button qifuSureXuyuanBtn;

  @NonNull
  public final ImageView qifuXuyuanClose;

  @NonNull
  public final EditText qifuXuyuanEt1;

  @NonNull
  public final TextView qifuXuyuanTv2;

  private QifuXuyuancardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button qifuSureXuyuanBtn, @NonNull ImageView qifuXuyuanClose, @NonNull EditText qifuXuyuanEt1, @NonNull TextView qifuXuyuanTv2) {
    this.rootView = rootView;
    this.qifuSureXuyuanBtn = qifuSureXuyuanBtn;
    this.qifuXuyuanClose = qifuXuyuanClose;
    this.qifuXuyuanEt1 = qifuXuyuanEt1;
    this.qifuXuyuanTv2 = qifuXuyuanTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuXuyuancardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuXuyuancardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would return the parent, so the root is inflated
    // unattached and added to the parent below.
    View root = inflater.inflate(R.layout.qifu_xuyuancard_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuXuyuancardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view's id. If the EditText
    // qifu_xuyuan_et1 is absent, the button and close image are already found, and the message
    // names qifu_xuyuan_et1.
    missingId: {
      id = R.id.qifu_sure_xuyuan_btn;
      Button qifuSureXuyuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qifuSureXuyuanBtn == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_close;
      ImageView qifuXuyuanClose = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanClose == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_et1;
      // The view with this id must be an EditText; a plain TextView here throws
      // ClassCastException.
      EditText qifuXuyuanEt1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanEt1 == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_tv2;
      TextView qifuXuyuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanTv2 == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no field is ever null. rootView must be a
      // ConstraintLayout.
      return new QifuXuyuancardDialogBinding((ConstraintLayout) rootView, qifuSureXuyuanBtn, qifuXuyuanClose, qifuXuyuanEt1, qifuXuyuanTv2);
    }
    // Runs only after a break, turning the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
