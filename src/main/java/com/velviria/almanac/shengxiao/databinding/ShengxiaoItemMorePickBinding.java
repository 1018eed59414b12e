/*
 * Binds the shengxiao_item_more_pick layout, a ConstraintLayout root with one ImageView, ivIcon.
 * It has the same shape as ShengxiaoItemGridBinding, with an id of the same name, but it inflates
 * its own layout, so the two bindings are not interchangeable even though their fields match.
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

public final class ShengxiaoItemMorePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ShengxiaoItemMorePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemMorePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params from inflation and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemMorePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_more_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemMorePickBinding bind(@NonNull View rootView) {
    int id = R.id.ivIcon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when ivIcon was found; the root must be a ConstraintLayout or the cast throws.
    return new ShengxiaoItemMorePickBinding((ConstraintLayout) rootView, ivIcon);
  }
}
