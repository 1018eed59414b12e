/*
 * View binding for user_item_coupon: a LinearLayout root with four text views, sale, text, limit
 * and date. inflate inflates without attaching, adds the root to the parent when asked, and passes
 * it to bind. bind finds the four views by id in that order, then either builds the binding or
 * throws, naming the first missing id.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.user.R;

public final class UserItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView date;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private UserItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView sale, @NonNull TextView text, @NonNull TextView limit, @NonNull TextView date) {
    this.rootView = rootView;
    this.sale = sale;
    this.text = text;
    this.limit = limit;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // If limit and date are both missing, id still holds limit when the block is left, so the
    // message names limit.
    missingId: {
      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new UserItemCouponBinding((LinearLayout) rootView, sale, text, limit, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
