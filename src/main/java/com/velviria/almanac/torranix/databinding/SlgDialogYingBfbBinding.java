/*
 * Binds the views of the slg_dialog_ying_bfb layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind finds nine child views by id in a fixed order and builds the object only when every
 * one is present. A missing view stops bind with a NullPointerException naming the first absent
 * id, so a half-filled binding is never returned. The fields are set once in the private
 * constructor and never change, and getRoot returns the layout's own ConstraintLayout.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.GradientColorTextView;

public final class SlgDialogYingBfbBinding implements ViewBinding {
  /**
   * The layout's root, the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivYing;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTips;

  /**
   * The layout must declare a GradientColorTextView under this id. A view of another class here
   * makes bind fail with ClassCastException at the typed assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final GradientColorTextView tvVipTips2;

  @NonNull
  public final GradientColorTextView tvVipTips3;

  private SlgDialogYingBfbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivYing,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVipTips,
      @NonNull GradientColorTextView tvVipTips2, @NonNull GradientColorTextView tvVipTips3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivYing = ivYing;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVipTips = tvVipTips;
    this.tvVipTips2 = tvVipTips2;
    this.tvVipTips3 = tvVipTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogYingBfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand when asked, because inflating with
   * attach set to true would return the parent instead of the layout root that bind needs. Passing
   * parent still lets the inflater build layout params from it. If attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static SlgDialogYingBfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slg_dialog_ying_bfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn. The labelled block lets any failed lookup jump straight
   * to the error path, with id still holding the id that failed. Example: if ivIcon and ivLeft are
   * found but ivRight is not, id is R.id.ivRight when the block is left, so the message names
   * ivRight and the later ids are never searched.
   */
  @NonNull
  public static SlgDialogYingBfbBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivYing;
      ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
      if (ivYing == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tvVipTips2;
      GradientColorTextView tvVipTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips2 == null) {
        break missingId;
      }

      id = R.id.tvVipTips3;
      GradientColorTextView tvVipTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new SlgDialogYingBfbBinding((ConstraintLayout) rootView, ivIcon, ivLeft, ivRight, ivYing,
          tvTips, tvTitle, tvVipTips, tvVipTips2, tvVipTips3);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the id as it
    // is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
