/*
 * Wraps the pay dialog layout: it inflates R.layout.lj_plug_dialog_buddha_prop_pay, looks up a
 * close icon, a confirm text and a RecyclerView by id, and exposes them as final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance has passed the same
 * lookup and none of its view fields is null.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugDialogBuddhaPropPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVClose;

  @NonNull
  public final AppCompatTextView vACTVConfirm;

  @NonNull
  public final RecyclerView vRvPay;

  private LjPlugDialogBuddhaPropPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vACIVClose, @NonNull AppCompatTextView vACTVConfirm,
      @NonNull RecyclerView vRvPay) {
    this.rootView = rootView;
    this.vACIVClose = vACIVClose;
    this.vACTVConfirm = vACTVConfirm;
    this.vRvPay = vRvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach the view;
    // attaching happens below, so bind always receives the layout's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, a layout without vRvPay reaches the throw with id = R.id.vRvPay.
    missingId: {
      id = R.id.vACIVClose;
      AppCompatImageView vACIVClose = ViewBindings.findChildViewById(rootView, id);
      if (vACIVClose == null) {
        break missingId;
      }

      id = R.id.vACTVConfirm;
      AppCompatTextView vACTVConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vACTVConfirm == null) {
        break missingId;
      }

      id = R.id.vRvPay;
      RecyclerView vRvPay = ViewBindings.findChildViewById(rootView, id);
      if (vRvPay == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // fails with ClassCastException.
      return new LjPlugDialogBuddhaPropPayBinding((ConstraintLayout) rootView, vACIVClose,
          vACTVConfirm, vRvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
