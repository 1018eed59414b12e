/*
 * Resolves the eleven views of a ConstraintLayout-rooted layout and stores them in public final
 * fields. Callers use one of the inflate overloads, or call bind directly on a view they have
 * already inflated. Either way bind is the single gate, so a returned instance always has every
 * reference set. Nothing is cached between calls: each bind creates a fresh holder for the tree it
 * was given.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * Binds elrevan_plug_liuyue_dialog_item, which has one-, three- and six-month rows, each with a
 * layout, title and price, plus a description and a discount label on the six-month row. No
 * instance exists unless all eleven views were found.
 */
public final class ElrevanPlugLiuyueDialogItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, narrowed to ConstraintLayout; it is the same object that getRoot()
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vLiuYueDescTv;

  @NonNull
  public final HConstraintLayout vLiuYueOneMonthLayout;

  @NonNull
  public final TextView vLiuYueOneMonthPriceTv;

  @NonNull
  public final TextView vLiuYueOneMonthTitleTv;

  @NonNull
  public final HTextView vLiuYueSixMonthDiscountTv;

  @NonNull
  public final HConstraintLayout vLiuYueSixMonthLayout;

  @NonNull
  public final TextView vLiuYueSixMonthPriceTv;

  @NonNull
  public final TextView vLiuYueSixMonthTitleTv;

  @NonNull
  public final HConstraintLayout vLiuYueThreeMonthLayout;

  @NonNull
  public final TextView vLiuYueThreeMonthPriceTv;

  @NonNull
  public final TextView vLiuYueThreeMonthTitleTv;

  private ElrevanPlugLiuyueDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vLiuYueDescTv, @NonNull HConstraintLayout vLiuYueOneMonthLayout,
      @NonNull TextView vLiuYueOneMonthPriceTv, @NonNull TextView vLiuYueOneMonthTitleTv,
      @NonNull HTextView vLiuYueSixMonthDiscountTv,
      @NonNull HConstraintLayout vLiuYueSixMonthLayout, @NonNull TextView vLiuYueSixMonthPriceTv,
      @NonNull TextView vLiuYueSixMonthTitleTv, @NonNull HConstraintLayout vLiuYueThreeMonthLayout,
      @NonNull TextView vLiuYueThreeMonthPriceTv, @NonNull TextView vLiuYueThreeMonthTitleTv) {
    this.rootView = rootView;
    this.vLiuYueDescTv = vLiuYueDescTv;
    this.vLiuYueOneMonthLayout = vLiuYueOneMonthLayout;
    this.vLiuYueOneMonthPriceTv = vLiuYueOneMonthPriceTv;
    this.vLiuYueOneMonthTitleTv = vLiuYueOneMonthTitleTv;
    this.vLiuYueSixMonthDiscountTv = vLiuYueSixMonthDiscountTv;
    this.vLiuYueSixMonthLayout = vLiuYueSixMonthLayout;
    this.vLiuYueSixMonthPriceTv = vLiuYueSixMonthPriceTv;
    this.vLiuYueSixMonthTitleTv = vLiuYueSixMonthTitleTv;
    this.vLiuYueThreeMonthLayout = vLiuYueThreeMonthLayout;
    this.vLiuYueThreeMonthPriceTv = vLiuYueThreeMonthPriceTv;
    this.vLiuYueThreeMonthTitleTv = vLiuYueThreeMonthTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyueDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves placing
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyueDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false here, so it returns the inflated root rather
    // than parent. The parent only supplies LayoutParams, and attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_dialog_item, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyueDialogItemBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the failure path knows which view was absent.
    int id;
    // Each check breaks out on the first null, so once one view is missing no later id is looked
    // up. Because ids are checked in the order below, if both vLiuYueSixMonthDiscountTv and
    // vLiuYueThreeMonthTitleTv are missing, the exception names vLiuYueSixMonthDiscountTv.
    missingId: {
      id = R.id.vLiuYueDescTv;
      TextView vLiuYueDescTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueDescTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueOneMonthLayout;
      // findChildViewById is generic in its return type, so a view that exists under this id but
      // is not an HConstraintLayout fails with a ClassCastException on this assignment rather than
      // reaching the null check.
      HConstraintLayout vLiuYueOneMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueOneMonthLayout == null) {
        break missingId;
      }

      id = R.id.vLiuYueOneMonthPriceTv;
      TextView vLiuYueOneMonthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueOneMonthPriceTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueOneMonthTitleTv;
      TextView vLiuYueOneMonthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueOneMonthTitleTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueSixMonthDiscountTv;
      HTextView vLiuYueSixMonthDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueSixMonthDiscountTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueSixMonthLayout;
      HConstraintLayout vLiuYueSixMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueSixMonthLayout == null) {
        break missingId;
      }

      id = R.id.vLiuYueSixMonthPriceTv;
      TextView vLiuYueSixMonthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueSixMonthPriceTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueSixMonthTitleTv;
      TextView vLiuYueSixMonthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueSixMonthTitleTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueThreeMonthLayout;
      HConstraintLayout vLiuYueThreeMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueThreeMonthLayout == null) {
        break missingId;
      }

      id = R.id.vLiuYueThreeMonthPriceTv;
      TextView vLiuYueThreeMonthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueThreeMonthPriceTv == null) {
        break missingId;
      }

      id = R.id.vLiuYueThreeMonthTitleTv;
      TextView vLiuYueThreeMonthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuYueThreeMonthTitleTv == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout or a subclass; the eleven views found
      // are passed in the order the constructor declares them.
      return new ElrevanPlugLiuyueDialogItemBinding((ConstraintLayout) rootView, vLiuYueDescTv,
          vLiuYueOneMonthLayout, vLiuYueOneMonthPriceTv, vLiuYueOneMonthTitleTv,
          vLiuYueSixMonthDiscountTv, vLiuYueSixMonthLayout, vLiuYueSixMonthPriceTv,
          vLiuYueSixMonthTitleTv, vLiuYueThreeMonthLayout, vLiuYueThreeMonthPriceTv,
          vLiuYueThreeMonthTitleTv);
    }
    // getResourceName yields the full package:id/entry name, which is appended to the fixed
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
