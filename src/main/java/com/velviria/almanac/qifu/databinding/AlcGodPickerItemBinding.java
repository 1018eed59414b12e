/*
 * Gives typed, non-null access to the children of the alc_god_picker_item layout, which has a
 * FrameLayout root. Both inflate overloads build the tree and pass it to bind. bind fetches each
 * required child by id and stops at the first one absent with a NullPointerException naming it.
 * Otherwise it stores all of them in one object whose fields never change, and it can also be
 * called on a tree inflated elsewhere.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * One god row of the god picker dialog.
 */
public final class AlcGodPickerItemBinding implements ViewBinding {
  /**
   * Private layout root, reached through getRoot; bind casts the passed view to FrameLayout, so a
   * tree with another root class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvGQTime;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after checking every argument for null, so the non-null annotations on
   * the fields hold for each instance.
   */
  private AlcGodPickerItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivGod, @NonNull ImageView ivSelect, @NonNull TextView tvContinueTime, @NonNull TextView tvGQTime, @NonNull TextView tvGodName, @NonNull TextView tvHeartValue, @NonNull TextView tvLeftTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGod = ivGod;
    this.ivSelect = ivSelect;
    this.tvContinueTime = tvContinueTime;
    this.tvGQTime = tvGQTime;
    this.tvGodName = tvGodName;
    this.tvHeartValue = tvHeartValue;
    this.tvLeftTime = tvLeftTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; pass a parent through the other overload when they matter.
   */
  @NonNull
  public static AlcGodPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcGodPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout root rather
    // than the parent, then adds it by hand; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.alc_god_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before testing the result, so a break leaves id naming the absent
   * view, and the first gap in field order wins. Example: clContainer and ivGod are found but
   * ivSelect is absent, so id ends as R.id.ivSelect and the later ids go unchecked.
   */
  @NonNull
  public static AlcGodPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivGod;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvContinueTime;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tvGQTime;
      TextView tvGQTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGQTime == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AlcGodPickerItemBinding((FrameLayout) rootView, clContainer, ivGod, ivSelect, tvContinueTime, tvGQTime, tvGodName, tvHeartValue, tvLeftTime, tvStatus);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form, so the message
    // ends with the absent view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
