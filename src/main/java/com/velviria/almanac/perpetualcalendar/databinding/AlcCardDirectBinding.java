/*
 * Gives typed access to the views of the alc_card_direct layout: a divider, an ivIcon image,
 * tvTitle, tvMore and five groups with the suffixes Cai, Fu, Xi, Yang and Yin, each an ll
 * container, a tv text view and a tvLabel text view. inflate builds the tree and hands its root to
 * bind, which finds all nineteen children by id and passes them, with the root, to the private
 * constructor. bind throws a NullPointerException naming the first missing id, and a
 * ClassCastException if the root is not a ConstraintLayout.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcCardDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The ll fields are typed LinearLayout, so a layout that puts one of these ids on another widget
   * type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llFu;

  @NonNull
  public final LinearLayout llXi;

  @NonNull
  public final LinearLayout llYang;

  @NonNull
  public final LinearLayout llYin;

  @NonNull
  public final TextView tvCai;

  /**
   * Each value view such as tvCai has its own label view such as tvCaiLabel; both are looked up
   * separately, so the layout must define both ids.
   */
  @NonNull
  public final TextView tvCaiLabel;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvFuLabel;

  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXi;

  @NonNull
  public final TextView tvXiLabel;

  @NonNull
  public final TextView tvYang;

  @NonNull
  public final TextView tvYangLabel;

  @NonNull
  public final TextView tvYin;

  @NonNull
  public final TextView tvYinLabel;

  /**
   * Takes the root plus nineteen children in field order; many are TextViews, so two swapped
   * arguments still compile, and this signature and the call in bind must change together.
   */
  private AlcCardDirectBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCai, @NonNull LinearLayout llFu,
      @NonNull LinearLayout llXi, @NonNull LinearLayout llYang, @NonNull LinearLayout llYin,
      @NonNull TextView tvCai, @NonNull TextView tvCaiLabel, @NonNull TextView tvFu,
      @NonNull TextView tvFuLabel, @NonNull DrawableTextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvXi, @NonNull TextView tvXiLabel, @NonNull TextView tvYang,
      @NonNull TextView tvYangLabel, @NonNull TextView tvYin, @NonNull TextView tvYinLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.llCai = llCai;
    this.llFu = llFu;
    this.llXi = llXi;
    this.llYang = llYang;
    this.llYin = llYin;
    this.tvCai = tvCai;
    this.tvCaiLabel = tvCaiLabel;
    this.tvFu = tvFu;
    this.tvFuLabel = tvFuLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvXi = tvXi;
    this.tvXiLabel = tvXiLabel;
    this.tvYang = tvYang;
    this.tvYangLabel = tvYangLabel;
    this.tvYin = tvYin;
    this.tvYinLabel = tvYinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCardDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent: no container layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCardDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs;
    // attaching, when asked, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_card_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCardDirectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Nineteen lookups run in field order, each leaving the block at the first view not found; the
    // constructor is reached only when all succeed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCai;
      LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.llFu;
      LinearLayout llFu = ViewBindings.findChildViewById(rootView, id);
      if (llFu == null) {
        break missingId;
      }

      id = R.id.llXi;
      LinearLayout llXi = ViewBindings.findChildViewById(rootView, id);
      if (llXi == null) {
        break missingId;
      }

      id = R.id.llYang;
      LinearLayout llYang = ViewBindings.findChildViewById(rootView, id);
      if (llYang == null) {
        break missingId;
      }

      id = R.id.llYin;
      LinearLayout llYin = ViewBindings.findChildViewById(rootView, id);
      if (llYin == null) {
        break missingId;
      }

      id = R.id.tvCai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tvCaiLabel;
      TextView tvCaiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiLabel == null) {
        break missingId;
      }

      id = R.id.tvFu;
      TextView tvFu = ViewBindings.findChildViewById(rootView, id);
      if (tvFu == null) {
        break missingId;
      }

      id = R.id.tvFuLabel;
      TextView tvFuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuLabel == null) {
        break missingId;
      }

      // tvMore is assigned to a DrawableTextView, so if its id is on a plain TextView this fails
      // with a ClassCastException instead of reaching the missing-id message.
      id = R.id.tvMore;
      DrawableTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXi;
      TextView tvXi = ViewBindings.findChildViewById(rootView, id);
      if (tvXi == null) {
        break missingId;
      }

      id = R.id.tvXiLabel;
      TextView tvXiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiLabel == null) {
        break missingId;
      }

      id = R.id.tvYang;
      TextView tvYang = ViewBindings.findChildViewById(rootView, id);
      if (tvYang == null) {
        break missingId;
      }

      id = R.id.tvYangLabel;
      TextView tvYangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYangLabel == null) {
        break missingId;
      }

      id = R.id.tvYin;
      TextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      id = R.id.tvYinLabel;
      TextView tvYinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYinLabel == null) {
        break missingId;
      }

      return new AlcCardDirectBinding((ConstraintLayout) rootView, divider, ivIcon, llCai, llFu,
          llXi, llYang, llYin, tvCai, tvCaiLabel, tvFu, tvFuLabel, tvMore, tvTitle, tvXi, tvXiLabel,
          tvYang, tvYangLabel, tvYin, tvYinLabel);
    }
    // id still holds the first id not found, e.g. with llXi absent it names llXi even if later ids
    // are absent too; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
