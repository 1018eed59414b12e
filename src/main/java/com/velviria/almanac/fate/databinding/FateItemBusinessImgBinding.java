/*
 * Inflates fate_item_business_img and binds its root LinearLayout, a cover image and an image name
 * text view. Both inflate overloads funnel into bind, which looks up the image and then the text
 * by id and either returns a binding with both set or throws naming the first id missing.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateItemBusinessImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final TextView vTvImageName;

  private FateItemBusinessImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImageCover, @NonNull TextView vTvImageName) {
    this.rootView = rootView;
    this.vImageCover = vImageCover;
    this.vTvImageName = vTvImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemBusinessImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemBusinessImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.fate_item_business_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemBusinessImgBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // id is overwritten before every search, so after a break it holds the view not found, e.g.
    // R.id.vTvImageName when only the cover exists.
    missingId: {
      id = R.id.vImageCover;
      ImageView vImageCover = ViewBindings.findChildViewById(rootView, id);
      if (vImageCover == null) {
        break missingId;
      }

      id = R.id.vTvImageName;
      TextView vTvImageName = ViewBindings.findChildViewById(rootView, id);
      if (vTvImageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FateItemBusinessImgBinding((LinearLayout) rootView, vImageCover, vTvImageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
