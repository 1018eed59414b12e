/*
 * Wraps the root LinearLayout of layout fate_item_main, which exposes no child views; inflate
 * creates the view and bind only wraps it.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.fate.R;

public final class FateItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FateItemMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fate_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemMainBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would touch rootView, so a null argument is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new FateItemMainBinding((LinearLayout) rootView);
  }
}
