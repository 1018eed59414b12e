/*
 * Binds a fragment layout that pairs a tab bar and a ViewPager2 with a status view. The inflate
 * overloads create the tree and call bind, which finds vTabBar, vVp2Content and statusView by id
 * in that order. bind returns a binding only when all three are present. A missing view stops the
 * lookup and raises a NullPointerException naming its id. Holding these references does not
 * connect the tabs to the pager; callers wire them up.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galravan.widget.multiple.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_fragment_wall_paper: vTabBar, vVp2Content, statusView. */
public final class AlcFragmentWallPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout vTabBar;

  @NonNull
  public final ViewPager2 vVp2Content;

  @NonNull
  public final MultipleStatusView statusView;

  private AlcFragmentWallPaperBinding(@NonNull FrameLayout rootView, @NonNull TabLayout vTabBar, @NonNull ViewPager2 vVp2Content, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.vTabBar = vTabBar;
    this.vVp2Content = vVp2Content;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentWallPaperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id left on that lookup.
    // For example, a missing vVp2Content leaves id at R.id.vVp2Content, and statusView is never
    // searched.
    missingId: {
      id = R.id.vTabBar;
      TabLayout vTabBar = ViewBindings.findChildViewById(rootView, id);
      if (vTabBar == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new AlcFragmentWallPaperBinding((FrameLayout) rootView, vTabBar, vVp2Content, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
