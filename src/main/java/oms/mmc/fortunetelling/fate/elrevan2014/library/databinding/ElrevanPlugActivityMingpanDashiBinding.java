/*
 * Gathers one inflated layout's views into typed fields, so callers reach them without repeated
 * lookups. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind finds each child, casts the root to LinearLayout, and then either
 * returns a filled instance or throws an exception that names the missing view. The fields are
 * final, so an instance never changes after bind builds it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of elrevan_plug_activity_mingpan_dashi. Every view field is non-null, because an
 * instance is built only after bind has found all six children.
 */
public final class ElrevanPlugActivityMingpanDashiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dashiBgImg;

  @NonNull
  public final RelativeLayout liunianLlyBottomRoot;

  @NonNull
  public final Button liunianTvNext;

  @NonNull
  public final Button liunianTvPrev;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout elrevanPlugDashiContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ElrevanPlugActivityMingpanDashiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dashiBgImg, @NonNull RelativeLayout liunianLlyBottomRoot,
      @NonNull Button liunianTvNext, @NonNull Button liunianTvPrev,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout elrevanPlugDashiContainer) {
    this.rootView = rootView;
    this.dashiBgImg = dashiBgImg;
    this.liunianLlyBottomRoot = liunianLlyBottomRoot;
    this.liunianTvNext = liunianTvNext;
    this.liunianTvPrev = liunianTvPrev;
    this.progressBar1 = progressBar1;
    this.elrevanPlugDashiContainer = elrevanPlugDashiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityMingpanDashiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanDashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params here and the add
    // happens below. A true attachToParent therefore needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_dashi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional add, so a missing child throws even when the root has already been
    // placed in parent.
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanDashiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to the same error path, with id still holding
    // the ID that failed. Because the block ends in a return, code after it runs only on failure.
    missingId: {
      id = R.id.dashi_bg_img;
      ImageView dashiBgImg = ViewBindings.findChildViewById(rootView, id);
      if (dashiBgImg == null) {
        break missingId;
      }

      // For example, if the background image is found but this layout is absent, the break below
      // leaves id equal to R.id.liunian_lly_bottom_root, and that is the name reported.
      id = R.id.liunian_lly_bottom_root;
      RelativeLayout liunianLlyBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (liunianLlyBottomRoot == null) {
        break missingId;
      }

      id = R.id.liunian_tv_next;
      Button liunianTvNext = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvNext == null) {
        break missingId;
      }

      id = R.id.liunian_tv_prev;
      Button liunianTvPrev = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvPrev == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_dashi_container;
      LinearLayout elrevanPlugDashiContainer = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugDashiContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ElrevanPlugActivityMingpanDashiBinding((LinearLayout) rootView, dashiBgImg,
          liunianLlyBottomRoot, liunianTvNext, liunianTvPrev, progressBar1,
          elrevanPlugDashiContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
