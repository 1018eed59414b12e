/*
 * Binds the dialog_qian_detail_pay layout. inflate builds the view tree and passes the root to
 * bind, which looks up four required TextViews by id and stores them, with the ConstraintLayout
 * root, in final fields. If any id is missing under the root, bind throws a NullPointerException
 * naming it rather than returning a partial binding.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.independent.base.R;

public final class DialogQianDetailPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscore from their ids; for example, R.id.QianDialog_tvConfirm becomes
   * QianDialogTvConfirm, so search layout XML for the id form.
   */
  @NonNull
  public final TextView QianDialogTvConfirm;

  @NonNull
  public final TextView QianDialogTvSubTitle;

  @NonNull
  public final TextView QianDialogTvTitle;

  @NonNull
  public final TextView QianDialogTvYuYinTip;

  private DialogQianDetailPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QianDialogTvConfirm, @NonNull TextView QianDialogTvSubTitle,
      @NonNull TextView QianDialogTvTitle, @NonNull TextView QianDialogTvYuYinTip) {
    this.rootView = rootView;
    this.QianDialogTvConfirm = QianDialogTvConfirm;
    this.QianDialogTvSubTitle = QianDialogTvSubTitle;
    this.QianDialogTvTitle = QianDialogTvTitle;
    this.QianDialogTvYuYinTip = QianDialogTvYuYinTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQianDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQianDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qian_detail_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQianDetailPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing id for the message below.
    // Lookups run confirm, subtitle, title, tip, and the first missing one in that order is
    // reported.
    missingId: {
      id = R.id.QianDialog_tvConfirm;
      TextView QianDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (QianDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.QianDialog_tvSubTitle;
      TextView QianDialogTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (QianDialogTvSubTitle == null) {
        break missingId;
      }

      id = R.id.QianDialog_tvTitle;
      TextView QianDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (QianDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.QianDialog_tvYuYinTip;
      TextView QianDialogTvYuYinTip = ViewBindings.findChildViewById(rootView, id);
      if (QianDialogTvYuYinTip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogQianDetailPayBinding((ConstraintLayout) rootView, QianDialogTvConfirm,
          QianDialogTvSubTitle, QianDialogTvTitle, QianDialogTvYuYinTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
