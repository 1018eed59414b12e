/*
 * Wraps the inflated elrevan_plug_liunian_with_vip_dialog_item layout in an object with a typed
 * field for each of thirteen identified views plus its ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the views up one by one under the root. On the first failed
 * lookup, bind throws a NullPointerException naming that view's resource. The constructor is
 * private, so instances come only from bind, and a binding never holds a null view.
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
 * Holds the views of elrevan_plug_liunian_with_vip_dialog_item, each resolved once by bind. The
 * references stay fixed even if the view tree is changed later.
 */
public final class ElrevanPlugLiunianWithVipDialogItemBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; bind sets it to the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HConstraintLayout vLiuNianPayLayout;

  @NonNull
  public final TextView vLiuNianPayPriceTv;

  @NonNull
  public final TextView vLiuNianPayTitleTv;

  @NonNull
  public final ConstraintLayout vLiuNianQuanPanAllPayLayout;

  @NonNull
  public final HConstraintLayout vLiuNianVipPayLayout;

  @NonNull
  public final TextView vLiuNianVipPayTipTv;

  @NonNull
  public final TextView vLiuNianVipPayedTipTv;

  @NonNull
  public final TextView vLiuNianVipSurplusTimeTv;

  @NonNull
  public final HTextView vPaySubmitTv;

  @NonNull
  public final HTextView vQuanPanAndLiuNianPayDiscountTv;

  @NonNull
  public final HConstraintLayout vQuanPanAndLiuNianPayLayout;

  @NonNull
  public final TextView vQuanPanAndLiuNianPayPriceTv;

  @NonNull
  public final TextView vQuanPanAndLiuNianPayTitleTv;

  /**
   * Private so that bind is the only caller. bind passes each argument only after checking it is
   * not null, which is what backs the NonNull marks on the public fields.
   */
  private ElrevanPlugLiunianWithVipDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HConstraintLayout vLiuNianPayLayout, @NonNull TextView vLiuNianPayPriceTv,
      @NonNull TextView vLiuNianPayTitleTv,
      @NonNull ConstraintLayout vLiuNianQuanPanAllPayLayout,
      @NonNull HConstraintLayout vLiuNianVipPayLayout, @NonNull TextView vLiuNianVipPayTipTv,
      @NonNull TextView vLiuNianVipPayedTipTv, @NonNull TextView vLiuNianVipSurplusTimeTv,
      @NonNull HTextView vPaySubmitTv, @NonNull HTextView vQuanPanAndLiuNianPayDiscountTv,
      @NonNull HConstraintLayout vQuanPanAndLiuNianPayLayout,
      @NonNull TextView vQuanPanAndLiuNianPayPriceTv,
      @NonNull TextView vQuanPanAndLiuNianPayTitleTv) {
    this.rootView = rootView;
    this.vLiuNianPayLayout = vLiuNianPayLayout;
    this.vLiuNianPayPriceTv = vLiuNianPayPriceTv;
    this.vLiuNianPayTitleTv = vLiuNianPayTitleTv;
    this.vLiuNianQuanPanAllPayLayout = vLiuNianQuanPanAllPayLayout;
    this.vLiuNianVipPayLayout = vLiuNianVipPayLayout;
    this.vLiuNianVipPayTipTv = vLiuNianVipPayTipTv;
    this.vLiuNianVipPayedTipTv = vLiuNianVipPayedTipTv;
    this.vLiuNianVipSurplusTimeTv = vLiuNianVipSurplusTimeTv;
    this.vPaySubmitTv = vPaySubmitTv;
    this.vQuanPanAndLiuNianPayDiscountTv = vQuanPanAndLiuNianPayDiscountTv;
    this.vQuanPanAndLiuNianPayLayout = vQuanPanAndLiuNianPayLayout;
    this.vQuanPanAndLiuNianPayPriceTv = vQuanPanAndLiuNianPayPriceTv;
    this.vQuanPanAndLiuNianPayTitleTv = vQuanPanAndLiuNianPayTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than parent. A
    // given parent only lets the inflater build the root's layout params; attaching, if asked,
    // happens below.
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_with_vip_dialog_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind throws, it has already
    // been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView at any depth, so rootView must be a ViewGroup
   * whose subtree holds all thirteen ids.
   */
  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the missing view's id, reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order starting here. If both vPaySubmitTv and
      // vQuanPanAndLiuNianPayTitleTv are absent, only vPaySubmitTv is reported, because it is
      // checked earlier.
      id = R.id.vLiuNianPayLayout;
      HConstraintLayout vLiuNianPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianPayPriceTv;
      TextView vLiuNianPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayPriceTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianPayTitleTv;
      TextView vLiuNianPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayTitleTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianQuanPanAllPayLayout;
      // The generic lookup is cast to the variable's type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      ConstraintLayout vLiuNianQuanPanAllPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianQuanPanAllPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayLayout;
      HConstraintLayout vLiuNianVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayTipTv;
      TextView vLiuNianVipPayTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayTipTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayedTipTv;
      TextView vLiuNianVipPayedTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayedTipTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipSurplusTimeTv;
      TextView vLiuNianVipSurplusTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipSurplusTimeTv == null) {
        break missingId;
      }

      id = R.id.vPaySubmitTv;
      HTextView vPaySubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (vPaySubmitTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayDiscountTv;
      HTextView vQuanPanAndLiuNianPayDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayDiscountTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayLayout;
      HConstraintLayout vQuanPanAndLiuNianPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayLayout == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayPriceTv;
      TextView vQuanPanAndLiuNianPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayPriceTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayTitleTv;
      TextView vQuanPanAndLiuNianPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayTitleTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ElrevanPlugLiunianWithVipDialogItemBinding((ConstraintLayout) rootView,
          vLiuNianPayLayout, vLiuNianPayPriceTv, vLiuNianPayTitleTv, vLiuNianQuanPanAllPayLayout,
          vLiuNianVipPayLayout, vLiuNianVipPayTipTv, vLiuNianVipPayedTipTv,
          vLiuNianVipSurplusTimeTv, vPaySubmitTv, vQuanPanAndLiuNianPayDiscountTv,
          vQuanPanAndLiuNianPayLayout, vQuanPanAndLiuNianPayPriceTv, vQuanPanAndLiuNianPayTitleTv);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
