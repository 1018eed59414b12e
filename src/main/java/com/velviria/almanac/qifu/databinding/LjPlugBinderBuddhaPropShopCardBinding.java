/*
 * Looks up six child views of the lj_plug_binder_buddha_prop_shop_card layout (an image, four
 * texts and an inner ConstraintLayout) and keeps them beside the FrameLayout root. Inflation
 * always goes through bind. bind returns a binding only when all six views are found; otherwise it
 * throws with the resource name of the first id that is absent.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * One card of the offering shop.
 */
public final class LjPlugBinderBuddhaPropShopCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVIcon;

  @NonNull
  public final AppCompatTextView vACTVContent;

  @NonNull
  public final AppCompatTextView vACTVGo;

  @NonNull
  public final AppCompatTextView vACTVPrice;

  @NonNull
  public final AppCompatTextView vACTVTitle;

  /**
   * An inner container below the root; getRoot() returns the FrameLayout, not this view.
   */
  @NonNull
  public final ConstraintLayout vCLParent;

  private LjPlugBinderBuddhaPropShopCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView vACIVIcon, @NonNull AppCompatTextView vACTVContent, @NonNull AppCompatTextView vACTVGo, @NonNull AppCompatTextView vACTVPrice, @NonNull AppCompatTextView vACTVTitle, @NonNull ConstraintLayout vCLParent) {
    this.rootView = rootView;
    this.vACIVIcon = vACIVIcon;
    this.vACTVContent = vACTVContent;
    this.vACTVGo = vACTVGo;
    this.vACTVPrice = vACTVPrice;
    this.vACTVTitle = vACTVTitle;
    this.vCLParent = vCLParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the card's own root, with the parent
    // used only for layout parameters. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_shop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order and stop at the first null, and id always holds the one last
    // tried. For example, with vACTVGo absent, the exception names vACTVGo, and vACTVPrice is
    // never searched.
    missingId: {
      id = R.id.vACIVIcon;
      AppCompatImageView vACIVIcon = ViewBindings.findChildViewById(rootView, id);
      if (vACIVIcon == null) {
        break missingId;
      }

      id = R.id.vACTVContent;
      AppCompatTextView vACTVContent = ViewBindings.findChildViewById(rootView, id);
      if (vACTVContent == null) {
        break missingId;
      }

      id = R.id.vACTVGo;
      AppCompatTextView vACTVGo = ViewBindings.findChildViewById(rootView, id);
      if (vACTVGo == null) {
        break missingId;
      }

      id = R.id.vACTVPrice;
      AppCompatTextView vACTVPrice = ViewBindings.findChildViewById(rootView, id);
      if (vACTVPrice == null) {
        break missingId;
      }

      id = R.id.vACTVTitle;
      AppCompatTextView vACTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (vACTVTitle == null) {
        break missingId;
      }

      id = R.id.vCLParent;
      // The result is assigned to a ConstraintLayout, so the view with this id must be one, or a
      // ClassCastException is thrown.
      ConstraintLayout vCLParent = ViewBindings.findChildViewById(rootView, id);
      if (vCLParent == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, unlike the ConstraintLayout roots of the card and
      // pay bindings; a root of any other type fails at this cast.
      return new LjPlugBinderBuddhaPropShopCardBinding((FrameLayout) rootView, vACIVIcon, vACTVContent, vACTVGo, vACTVPrice, vACTVTitle, vCLParent);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
