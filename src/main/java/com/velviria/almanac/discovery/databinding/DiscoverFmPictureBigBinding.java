/*
 * Wraps the discover_fm_picture_big layout, whose root is itself a RecyclerView, so the holder has
 * no children to look up. bind casts the root and stores the same object twice, once as the root
 * and once as rvImage. Inflating follows the usual path: build the tree detached, add it to the
 * parent on request, then bind.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureBigBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;
  @NonNull
  public final RecyclerView rvImage;
  private DiscoverFmPictureBigBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fm_picture_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureBigBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView rather than later in a
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvImage is the root view itself, so getRoot() and rvImage refer to one object; a root of
    // another type throws ClassCastException.
    RecyclerView rvImage = (RecyclerView) rootView;

    return new DiscoverFmPictureBigBinding((RecyclerView) rootView, rvImage);
  }
}
