/*
 * Gives typed access to the ten required child views of the slg_dialog_fangsheng layout, rooted in
 * a ConstraintLayout. Both inflate overloads funnel into bind, which checks each child in
 * declaration order and either returns a fully populated instance or throws, so no field of a
 * built instance is null. Callers read the public final fields directly, and getRoot supplies the
 * view to show or attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogFangshengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAnimal;

  /**
   * Held without an adapter or layout manager; nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuYi;

  private SlgDialogFangshengBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull View divider, @NonNull ImageView ivAnimal, @NonNull RecyclerView rvNum,
      @NonNull TextView tvDesc, @NonNull TextView tvNumTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvYuYi) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivAnimal = ivAnimal;
    this.rvNum = rvNum;
    this.tvDesc = tvDesc;
    this.tvNumTip = tvNumTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvYuYi = tvYuYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the addView path on a null parent is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachment happens below only when asked, so the returned view is
    // the inflated layout itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.slg_dialog_fangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogFangshengBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Ten lookups run in sequence; with tvTip1 missing, for example, the first six succeed, id is
    // left as R.id.tvTip1, and tvTip2, tvTitle and tvYuYi are never searched.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuYi;
      TextView tvYuYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuYi == null) {
        break missingId;
      }

      return new SlgDialogFangshengBinding((ConstraintLayout) rootView, btnOk, divider, ivAnimal,
          rvNum, tvDesc, tvNumTip, tvTip1, tvTip2, tvTitle, tvYuYi);
    }
    // getResourceName returns the full resource name of the missing id, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
