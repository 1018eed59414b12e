/*
 * Binds the lj_plug_qf_dialog_buddha_prop_shop_pay_success layout: three AppCompatTextView fields
 * for content, ok and title under a LinearLayout root. inflate creates the views and passes the
 * root to bind. bind checks the three children in a fixed order and either builds the binding or
 * throws, naming the first one that is absent.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugQfDialogBuddhaPropShopPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView vATvContent;

  @NonNull
  public final AppCompatTextView vATvOk;

  /**
   * vATvTitle is looked up last, so a missing title is reported only when content and ok were both
   * found.
   */
  @NonNull
  public final AppCompatTextView vATvTitle;

  private LjPlugQfDialogBuddhaPropShopPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView vATvContent, @NonNull AppCompatTextView vATvOk,
      @NonNull AppCompatTextView vATvTitle) {
    this.rootView = rootView;
    this.vATvContent = vATvContent;
    this.vATvOk = vATvOk;
    this.vATvTitle = vATvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugQfDialogBuddhaPropShopPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugQfDialogBuddhaPropShopPaySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters means root is the inflated view itself. When
    // attachToParent is true, addView attaches it, and parent must then not be null.
    View root = inflater.inflate(R.layout.lj_plug_qf_dialog_buddha_prop_shop_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugQfDialogBuddhaPropShopPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.vATvContent;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id placed on
      // the root itself does not satisfy this check.
      AppCompatTextView vATvContent = ViewBindings.findChildViewById(rootView, id);
      if (vATvContent == null) {
        break missingId;
      }

      id = R.id.vATvOk;
      AppCompatTextView vATvOk = ViewBindings.findChildViewById(rootView, id);
      if (vATvOk == null) {
        break missingId;
      }

      id = R.id.vATvTitle;
      AppCompatTextView vATvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vATvTitle == null) {
        break missingId;
      }

      return new LjPlugQfDialogBuddhaPropShopPaySuccessBinding((LinearLayout) rootView, vATvContent,
          vATvOk, vATvTitle);
    }
    // Example: if vATvContent and vATvOk exist but vATvTitle does not, id is R.id.vATvTitle here
    // and the NullPointerException message ends with id/vATvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
