/*
 * Wraps the discover_item_dimujing_header layout, whose root is a FrameLayout and which exposes no
 * child views. bind only checks for null and casts the root, so getRoot() is the only way in.
 * Inflation builds the tree detached, adds it to a parent when asked, and passes it to bind.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.discovery.R;

public final class DiscoverItemDimujingHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  private DiscoverItemDimujingHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemDimujingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemDimujingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.discover_item_dimujing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemDimujingHeaderBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException labeled rootView instead of producing a holder
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new DiscoverItemDimujingHeaderBinding((FrameLayout) rootView);
  }
}
