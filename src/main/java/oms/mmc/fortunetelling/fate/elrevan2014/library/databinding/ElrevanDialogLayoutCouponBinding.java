/*
 * Wraps the inflated coupon dialog layout and exposes its checkbox and four text views as fields,
 * so callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree and hand it to bind(). bind() resolves every child by id and constructs the binding, and it
 * can also be called directly on a tree inflated elsewhere. All fields are final, so the
 * references never change after construction.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.JustifyTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Typed handles to the views of elrevan_dialog_layout_coupon, rooted at a LinearLayout. Only bind()
 * creates instances, so all five children are non-null.
 */
public final class ElrevanDialogLayoutCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxNoMoreTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final JustifyTextView tvCouponContent;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvSubmit;

  private ElrevanDialogLayoutCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNoMoreTips, @NonNull TextView tvCancel,
      @NonNull JustifyTextView tvCouponContent, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkboxNoMoreTips = checkboxNoMoreTips;
    this.tvCancel = tvCancel;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponTitle = tvCouponTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanDialogLayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanDialogLayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and attaching happens
    // below through addView when requested; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.elrevan_dialog_layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanDialogLayoutCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id always holds the id currently being looked up, so after a break it names the missing
      // view; lookups run in field order, so if tv_cancel and tv_submit are both missing, only
      // tv_cancel is reported.
      id = R.id.checkbox_no_more_tips;
      CheckBox checkboxNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      JustifyTextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all five lookups succeed.
      return new ElrevanDialogLayoutCouponBinding((LinearLayout) rootView, checkboxNoMoreTips,
          tvCancel, tvCouponContent, tvCouponTitle, tvSubmit);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_cancel produces a
    // message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
