/*
 * Wraps the bazi_fragment_quatator layout in a holder for its app bar, an included top block, the
 * bottom image, the bottom add and unlock containers, the tab strip and the pager. The inflate
 * overloads inflate the layout unattached, optionally add it to the parent and hand the root to
 * bind. bind looks each child up by id in a fixed order, stops at the first absent one and throws
 * a NullPointerException naming it. The included block becomes its own binding object as soon as
 * it is found. statusView is not looked up at all but taken from the root view itself.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.R;

/**
 * View binding for bazi_fragment_quatator with a RelativeLayout root. blockTop is an included layout
 * exposed through its own binding class.
 */
public final class BaziFragmentQuatatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BaziQuatatorMainTopBinding blockTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final LinearLayout llBottomAdd;

  @NonNull
  public final ConstraintLayout llBottomUnlock;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BaziFragmentQuatatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BaziQuatatorMainTopBinding blockTop,
      @NonNull ImageView ivBottom, @NonNull LinearLayout llBottomAdd,
      @NonNull ConstraintLayout llBottomUnlock, @NonNull RelativeLayout statusView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.ivBottom = ivBottom;
    this.llBottomAdd = llBottomAdd;
    this.llBottomUnlock = llBottomUnlock;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bazi_fragment_quatator, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziFragmentQuatatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View because its children are reached through
      // BaziQuatatorMainTopBinding rather than directly.
      id = R.id.blockTop;
      View blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }
      // This nested bind runs before the later children are checked, so it is still called even
      // when a later lookup fails and the whole bind throws.
      BaziQuatatorMainTopBinding binding_blockTop = BaziQuatatorMainTopBinding.bind(blockTop);

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.llBottomAdd;
      LinearLayout llBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdd == null) {
        break missingId;
      }

      id = R.id.llBottomUnlock;
      ConstraintLayout llBottomUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUnlock == null) {
        break missingId;
      }

      // statusView is the same object as the root, so statusView and getRoot() return one view.
      // There is no id check here. A root that is not a RelativeLayout fails at this point with
      // ClassCastException, before the tabLayout and viewPager lookups run.
      RelativeLayout statusView = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time to fill the rootView field.
      return new BaziFragmentQuatatorBinding((RelativeLayout) rootView, appbarLayout,
          binding_blockTop, ivBottom, llBottomAdd, llBottomUnlock, statusView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
