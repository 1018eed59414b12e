/*
 * Binds the fragment layout, whose root is a MultipleStatusView holding an app bar, an included
 * top block, tabs and a ViewPager2. inflate inflates without attaching, adds the view to the
 * parent only when asked, then calls bind. bind finds each child by id in a fixed order and stops
 * at the first absent one. The included block gets its own binding, created by
 * ShengxiaoMainLayoutTopBinding.bind.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoFragmentMainBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShengxiaoMainLayoutTopBinding blockTop;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ShengxiaoFragmentMainBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShengxiaoMainLayoutTopBinding blockTop,
      @NonNull MultipleStatusView statusView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shengxiao_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding bind(@NonNull View rootView) {
    int id;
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
      // The included view is handed to its own binding class, which does its own child lookups and
      // can fail on its own.
      ShengxiaoMainLayoutTopBinding binding_blockTop = ShengxiaoMainLayoutTopBinding.bind(blockTop);

      // The status view is the root itself, so it needs no lookup and is never missing. statusView
      // and rootView refer to the same object.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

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

      // The root cast assumes the layout's top-level element is a MultipleStatusView; any other
      // type throws a ClassCastException.
      return new ShengxiaoFragmentMainBinding((MultipleStatusView) rootView, appbarLayout,
          binding_blockTop, statusView, tabLayout, viewPager);
    }
    // id holds the last id attempted, which is the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
