/*
 * Binds elrevan_activity_order_self. inflate loads the layout and hands its root to bind, which
 * finds the tips frame, the tab strip and the pager by id. bind builds the binding only if all
 * three exist, and otherwise throws a NullPointerException naming the first missing id. The root
 * must be a LinearLayout.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_activity_order_self. vpMain is the androidx ViewPager, not ViewPager2, so it
 * takes a PagerAdapter.
 */
public final class ElrevanActivityOrderSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyOderTips;

  @NonNull
  public final TabLayout stlTab;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Only bind calls this, after each child was found to be non-null.
   */
  private ElrevanActivityOrderSelfBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flyOderTips, @NonNull TabLayout stlTab, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.flyOderTips = flyOderTips;
    this.stlTab = stlTab;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityOrderSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityOrderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.elrevan_activity_order_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityOrderSelfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Checked in the order tips, tab, pager; after a break, id holds the first of these that the
    // layout lacks.
    missingId: {
      id = R.id.fly_oder_tips;
      FrameLayout flyOderTips = ViewBindings.findChildViewById(rootView, id);
      if (flyOderTips == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      TabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ElrevanActivityOrderSelfBinding((LinearLayout) rootView, flyOderTips, stlTab,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
