/*
 * Gives typed access to the explain layout's views: an AppBarLayout, a TabLayout with a
 * ViewPager2, a LinearLayout, a TextView, an ImageView, a DrawableTextView, and a nested
 * FateHolderUserInfoBinding for the blockTop view. inflate builds the tree detached and passes it
 * to bind. bind looks each view up by id below the root in a fixed order and, once all eight are
 * found, builds the holder around the CoordinatorLayout root. The first id that cannot be found
 * stops the lookup and ends in a NullPointerException naming that id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * View binding for quatator_fragment_explain, with a CoordinatorLayout root. blockTop is an included
 * layout exposed as its own FateHolderUserInfoBinding rather than as a plain view.
 */
public final class QuatatorFragmentExplainBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FateHolderUserInfoBinding blockTop;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  @NonNull
  public final ViewPager2 viewPager;

  private QuatatorFragmentExplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FateHolderUserInfoBinding blockTop,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llLimitTime,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLimit, @NonNull DrawableTextView tvXuFei,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.ivDropDown = ivDropDown;
    this.llLimitTime = llLimitTime;
    this.tabLayout = tabLayout;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorFragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent; when attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.quatator_fragment_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentExplainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appbarLayout, blockTop, ivDropDown, llLimitTime, tabLayout,
    // tvLimit, tvXuFei, viewPager, and id holds the one being tried. For example, if ivDropDown
    // and tabLayout are both absent, the exception names ivDropDown.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.blockTop;
      View blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }
      // The top block is wrapped in its own binding as soon as its view is found, before the
      // remaining lookups; if a later view is missing, that nested binding is dropped with the
      // throw.
      FateHolderUserInfoBinding binding_blockTop = FateHolderUserInfoBinding.bind(blockTop);

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind works only on a view of that type.
      return new QuatatorFragmentExplainBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, ivDropDown, llLimitTime, tabLayout, tvLimit, tvXuFei, viewPager);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
