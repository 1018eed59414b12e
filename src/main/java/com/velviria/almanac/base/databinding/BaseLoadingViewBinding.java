/*
 * Wraps base_loading_view's FrameLayout root in a ViewBinding with no child fields. inflate
 * creates the layout without attaching it, adds it to the parent when asked, and passes the root
 * to bind. bind only checks for null and casts.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

/**
 * Binds base_loading_view: a full-area loading overlay (a spinner in the middle). It binds no
 * child views; screens show and hide its root.
 */
public final class BaseLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseLoadingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching stays under the caller's
    // flag.
    View root = inflater.inflate(R.layout.base_loading_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child ids are looked up, so bind accepts any FrameLayout; any other view type fails with
    // ClassCastException.
    return new BaseLoadingViewBinding((FrameLayout) rootView);
  }
}
