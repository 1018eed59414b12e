/*
 * Wraps the views of one inflated layout: inflate builds the view tree unattached, optionally adds
 * it to the parent, then bind looks up three required children by ID and fails fast if any is
 * absent. The toolbar child is not exposed as a raw view but wrapped in its own nested binding, so
 * its inner views are reached through that object.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.base.databinding.BaseTitleHuangliBinding;
import com.velviria.almanac.feature.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for almanac_fragment_home_quatator. bind() casts the root to ConstraintLayout, so
 * that layout's root must be one.
 */
public final class AlmanacFragmentHomeQuatatorBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the tree only through getRoot or the
   * public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivTopBg;

  /**
   * Holds the binding returned by BaseTitleHuangliBinding.bind for the toolbar view, not the view
   * itself.
   */
  @NonNull
  public final BaseTitleHuangliBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private AlmanacFragmentHomeQuatatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivTopBg, @NonNull BaseTitleHuangliBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFragmentHomeQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFragmentHomeQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand means bind gets the layout root
    // rather than the parent. Parent is still used to build the root's layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.almanac_fragment_home_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFragmentHomeQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this labelled
    // block leaves the ID of the first missing view. Lookups run in the order ivTopBg, toolbar,
    // viewPager.
    missingId: {
      id = R.id.ivTopBg;
      SVGAImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseTitleHuangliBinding binding_toolbar = BaseTitleHuangliBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AlmanacFragmentHomeQuatatorBinding((ConstraintLayout) rootView, ivTopBg,
          binding_toolbar, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
