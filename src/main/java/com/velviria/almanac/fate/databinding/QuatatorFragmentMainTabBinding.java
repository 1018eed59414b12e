/*
 * Follows the same pattern for quatator_fragment_main_tab and holds the app bar, tab layout, view
 * pager and the binding of the included top block. inflate builds the tree and hands it to bind.
 * bind checks four ids in order and throws with the first missing one, so a returned binding never
 * holds a null field.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.R;

/**
 * Typed references to the views of quatator_fragment_main_tab. Unlike the fate screen, its top block
 * is bound as a QuatatorBlockTopBinding.
 */
public final class QuatatorFragmentMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to CoordinatorLayout, so a layout with any other
   * root type fails at that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Built by QuatatorBlockTopBinding.bind from the view found under R.id.blockTop, which gives
   * typed access to the block's own views.
   */
  @NonNull
  public final QuatatorBlockTopBinding blockTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private QuatatorFragmentMainTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull QuatatorBlockTopBinding blockTop,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A parent, if given, only supplies layout params, and attaching
    // happens below only when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quatator_fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first missing view. If
    // only viewPager is absent, the first three lookups succeed and the message names viewPager.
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
      QuatatorBlockTopBinding binding_blockTop = QuatatorBlockTopBinding.bind(blockTop);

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

      return new QuatatorFragmentMainTabBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, tabLayout, viewPager);
    }
    // Resource name of the failing id, used to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
