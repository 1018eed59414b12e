/*
 * Wraps the discover_fm_picture_dimujing layout, whose root view is a SwipeMenuRecyclerView. bind
 * performs no child lookup: it casts the root and keeps it both as the root and as rvImage, so
 * both fields always point to the same list. Inflation builds the tree detached, adds it to a
 * parent only when asked, and passes the root to bind.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureDimujingBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuRecyclerView rootView;
  @NonNull
  public final SwipeMenuRecyclerView rvImage;
  private DiscoverFmPictureDimujingBinding(@NonNull SwipeMenuRecyclerView rootView,
      @NonNull SwipeMenuRecyclerView rvImage) {
    this.rootView = rootView;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public SwipeMenuRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fm_picture_dimujing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding bind(@NonNull View rootView) {
    // Rejecting null up front gives a NullPointerException labeled rootView instead of a silent
    // null being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast by class, not found by id: the whole layout is this one list, and any other root type
    // throws ClassCastException.
    SwipeMenuRecyclerView rvImage = (SwipeMenuRecyclerView) rootView;

    return new DiscoverFmPictureDimujingBinding((SwipeMenuRecyclerView) rootView, rvImage);
  }
}
