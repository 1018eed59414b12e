/*
 * A binding for a layout whose child views are not kept by id: it holds only the root View, so
 * bind needs no lookups and just wraps whatever view it is given.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class AlcLineGrayHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AlcLineGrayHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the root when that is
    // requested.
    View root = inflater.inflate(R.layout.alc_line_gray_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLineGrayHorizontalBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; any non-null view is accepted, whatever its layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcLineGrayHorizontalBinding(rootView);
  }
}
