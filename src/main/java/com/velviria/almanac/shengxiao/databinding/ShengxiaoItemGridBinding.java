/*
 * Binds the shengxiao_item_grid layout, whose ConstraintLayout root holds one required ImageView,
 * ivIcon. Both inflate overloads end in bind, so the view tree is checked the same way whether it
 * was inflated here or elsewhere.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ShengxiaoItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is attached by the following
    // addView only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.shengxiao_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemGridBinding bind(@NonNull View rootView) {
    int id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view.
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShengxiaoItemGridBinding((ConstraintLayout) rootView, ivIcon);
  }
}
