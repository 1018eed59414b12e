/*
 * Binds the alc_lamp_picker_item layout: a FrameLayout root plus seven required children, two
 * ImageViews, four TextViews and a ConstraintLayout. The inflate overloads create the tree and
 * delegate to bind, which resolves each child by id in field order and either throws for the first
 * missing one or returns an object holding them all.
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
 * One lamp row of the lamp picker dialog.
 */
public final class AlcLampPickerItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLampName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvYuanZhu;

  private AlcLampPickerItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLamp, @NonNull ImageView ivLamp, @NonNull ImageView ivSelect, @NonNull TextView tvInvalidate, @NonNull TextView tvLampName, @NonNull TextView tvLeftTime, @NonNull TextView tvYuanZhu) {
    this.rootView = rootView;
    this.clLamp = clLamp;
    this.ivLamp = ivLamp;
    this.ivSelect = ivSelect;
    this.tvInvalidate = tvInvalidate;
    this.tvLampName = tvLampName;
    this.tvLeftTime = tvLeftTime;
    this.tvYuanZhu = tvYuanZhu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLampPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attaching happens afterwards through
   * addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AlcLampPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.alc_lamp_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails as a whole: there is no partial binding, and any absent child makes the call throw.
   * Example: with tvLampName absent, id is left at R.id.tvLampName when the break runs, and
   * tvLeftTime and tvYuanZhu are never looked up.
   */
  @NonNull
  public static AlcLampPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLamp;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with this id but another class throws ClassCastException here rather
      // than reporting a missing id.
      ConstraintLayout clLamp = ViewBindings.findChildViewById(rootView, id);
      if (clLamp == null) {
        break missingId;
      }

      id = R.id.ivLamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
        break missingId;
      }

      id = R.id.tvLampName;
      TextView tvLampName = ViewBindings.findChildViewById(rootView, id);
      if (tvLampName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvYuanZhu;
      TextView tvYuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanZhu == null) {
        break missingId;
      }

      return new AlcLampPickerItemBinding((FrameLayout) rootView, clLamp, ivLamp, ivSelect, tvInvalidate, tvLampName, tvLeftTime, tvYuanZhu);
    }
    // id still holds the value that failed, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
