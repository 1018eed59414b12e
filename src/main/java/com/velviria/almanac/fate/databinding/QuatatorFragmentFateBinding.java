/*
 * Wraps the quatator_fragment_fate layout in one typed object that holds its app bar, tab layout,
 * pager, limit row, two text views and the binding of the included top block. A caller either uses
 * inflate, which builds the view tree and passes it to bind, or calls bind on a tree it already
 * has. bind looks up each required child by id in a fixed order and throws on the first id it
 * cannot find, so no binding is ever built from a partial tree.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views of quatator_fragment_fate. bind resolves every field once, so none
 * is ever null afterward.
 */
public final class QuatatorFragmentFateBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to CoordinatorLayout, so the layout's root
   * must be that type or the cast fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This field holds a binding object, not a view: the binding of the included top block, built
   * from the view found under R.id.blockTop.
   */
  @NonNull
  public final FateHolderUserInfoBinding blockTop;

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

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private QuatatorFragmentFateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FateHolderUserInfoBinding blockTop,
      @NonNull LinearLayout llLimitTime, @NonNull TabLayout tabLayout, @NonNull TextView tvLimit,
      @NonNull DrawableTextView tvXuFei, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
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
  public static QuatatorFragmentFateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the new root itself, and not the parent, is what reaches
    // bind. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.quatator_fragment_fate, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentFateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if appbarLayout and blockTop exist but llLimitTime does not, the message names
    // llLimitTime and the later ids are never checked.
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
      FateHolderUserInfoBinding binding_blockTop = FateHolderUserInfoBinding.bind(blockTop);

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

      return new QuatatorFragmentFateBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, llLimitTime, tabLayout, tvLimit, tvXuFei, viewPager);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
