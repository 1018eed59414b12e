/*
 * Binds discover_block_banner_image, whose root view is itself the ImageView. Both rootView and
 * ivImage therefore refer to one object, and bind performs no child lookup.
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

public final class DiscoverBlockBannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private DiscoverBlockBannerImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBlockBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBlockBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated ImageView to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.discover_block_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBlockBannerImageBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only null guard, and its message
    // names the argument instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here; the same view is passed as
    // both fields.
    ImageView ivImage = (ImageView) rootView;
    return new DiscoverBlockBannerImageBinding((ImageView) rootView, ivImage);
  }
}
