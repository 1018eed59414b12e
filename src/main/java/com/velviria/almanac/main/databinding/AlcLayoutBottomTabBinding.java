/*
 * Holds typed references to every view of alc_layout_bottom_tab: a PagSvgaImageView, a
 * ConstraintLayout with four numbered groups of LinearLayout, ImageView and TextView, a second
 * ConstraintLayout with four numbered PagSvgaImageViews, and an SVGAImageView. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated tree to bind.
 * Both paths end in bind, which resolves each view by ID and calls the private constructor only
 * after all twenty views are found. As a result, a binding never holds a null view, and its fields
 * are set once and never change.
 */
package com.velviria.almanac.main.databinding;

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
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.PagSvgaImageView;

/**
 * View binding for alc_layout_bottom_tab.
 */
public final class AlcLayoutBottomTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagSvgaImageView ivBg;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final ConstraintLayout clTabPag;

  @NonNull
  public final PagSvgaImageView ivSVGATab1;

  @NonNull
  public final PagSvgaImageView ivSVGATab2;

  @NonNull
  public final PagSvgaImageView ivSVGATab3;

  @NonNull
  public final PagSvgaImageView ivSVGATab4;

  @NonNull
  public final SVGAImageView ivCenter;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private AlcLayoutBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagSvgaImageView ivBg,
      @NonNull ConstraintLayout clTab,
      @NonNull LinearLayout llTab1,
      @NonNull ImageView ivTab1,
      @NonNull TextView tvTab1,
      @NonNull LinearLayout llTab2,
      @NonNull ImageView ivTab2,
      @NonNull TextView tvTab2,
      @NonNull LinearLayout llTab3,
      @NonNull ImageView ivTab3,
      @NonNull TextView tvTab3,
      @NonNull LinearLayout llTab4,
      @NonNull ImageView ivTab4,
      @NonNull TextView tvTab4,
      @NonNull ConstraintLayout clTabPag,
      @NonNull PagSvgaImageView ivSVGATab1,
      @NonNull PagSvgaImageView ivSVGATab2,
      @NonNull PagSvgaImageView ivSVGATab3,
      @NonNull PagSvgaImageView ivSVGATab4,
      @NonNull SVGAImageView ivCenter) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.clTab = clTab;
    this.llTab1 = llTab1;
    this.ivTab1 = ivTab1;
    this.tvTab1 = tvTab1;
    this.llTab2 = llTab2;
    this.ivTab2 = ivTab2;
    this.tvTab2 = tvTab2;
    this.llTab3 = llTab3;
    this.ivTab3 = ivTab3;
    this.tvTab3 = tvTab3;
    this.llTab4 = llTab4;
    this.ivTab4 = ivTab4;
    this.tvTab4 = tvTab4;
    this.clTabPag = clTabPag;
    this.ivSVGATab1 = ivSVGATab1;
    this.ivSVGATab2 = ivSVGATab2;
    this.ivSVGATab3 = ivSVGATab3;
    this.ivSVGATab4 = ivSVGATab4;
    this.ivCenter = ivCenter;
  }

  /**
   * Returns the exact view that bind received, so it is the object a caller places on screen or
   * into a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater builds no layout params for the root
   * from a container.
   */
  @NonNull
  public static AlcLayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // while the method receives the layout root, which bind needs, rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.alc_layout_bottom_tab, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutBottomTabBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when control breaks out of the block it still holds the
    // ID of the view that was not found.
    int id;
    // Each missing view jumps straight to the error path after this labeled block. A successful
    // run never reaches that path because the block ends in a return.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the layout lacks
      // tvTab2, the seven lookups before it succeed, id becomes R.id.tvTab2, and the error names
      // that view.
      id = R.id.ivBg;
      // findChildViewById searches the views below rootView and returns null when the ID is
      // absent; each null check tests for that case.
      PagSvgaImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.llTab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.llTab4;
      LinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.clTabPag;
      ConstraintLayout clTabPag = ViewBindings.findChildViewById(rootView, id);
      if (clTabPag == null) {
        break missingId;
      }

      id = R.id.ivSVGATab1;
      PagSvgaImageView ivSVGATab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGATab1 == null) {
        break missingId;
      }

      id = R.id.ivSVGATab2;
      PagSvgaImageView ivSVGATab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGATab2 == null) {
        break missingId;
      }

      id = R.id.ivSVGATab3;
      PagSvgaImageView ivSVGATab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGATab3 == null) {
        break missingId;
      }

      id = R.id.ivSVGATab4;
      PagSvgaImageView ivSVGATab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGATab4 == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      SVGAImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new AlcLayoutBottomTabBinding((ConstraintLayout) rootView, ivBg, clTab, llTab1, ivTab1, tvTab1, llTab2, ivTab2, tvTab2, llTab3, ivTab3, tvTab3, llTab4, ivTab4, tvTab4, clTabPag, ivSVGATab1, ivSVGATab2, ivSVGATab3, ivSVGATab4, ivCenter);
    }
    // getResourceName turns the numeric ID into a name of the package:id/entry form, so the
    // message names the view, for example id/tvTab2, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
