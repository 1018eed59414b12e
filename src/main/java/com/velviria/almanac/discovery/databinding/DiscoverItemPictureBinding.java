/*
 * Wraps the discover_item_picture layout, whose root is a single ImageView. bind does no lookup by
 * id: it casts the root and stores it both as the root and as ivImage, so the two always refer to
 * one view. Inflation builds the view detached, adds it to a parent on request, then binds it.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.discovery.R;

public final class DiscoverItemPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;
  @NonNull
  public final ImageView ivImage;
  private DiscoverItemPictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the ImageView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.discover_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemPictureBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException labeled rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, so setting ivImage changes the same view getRoot() returns;
    // another root type throws ClassCastException.
    ImageView ivImage = (ImageView) rootView;

    return new DiscoverItemPictureBinding((ImageView) rootView, ivImage);
  }
}
