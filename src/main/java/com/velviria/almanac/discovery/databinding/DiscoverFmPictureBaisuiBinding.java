/*
 * Wraps the discover_fm_picture_baisui layout, a FrameLayout containing a SwipeMenuRecyclerView,
 * in a holder that keeps the list and the root. Inflation creates the tree detached, adds it to
 * the given parent only when asked, then defers to bind. bind locates the list by id and either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureBaisuiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final SwipeMenuRecyclerView rvBaiSui;
  private DiscoverFmPictureBaisuiBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeMenuRecyclerView rvBaiSui) {
    this.rootView = rootView;
    this.rvBaiSui = rvBaiSui;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent rather than the FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.discover_fm_picture_baisui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rvBaiSui;
      // findChildViewById is generic, so the found view is cast to SwipeMenuRecyclerView by
      // assignment; a view with this id but another type throws ClassCastException.
      SwipeMenuRecyclerView rvBaiSui = ViewBindings.findChildViewById(rootView, id);
      if (rvBaiSui == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DiscoverFmPictureBaisuiBinding((FrameLayout) rootView, rvBaiSui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
