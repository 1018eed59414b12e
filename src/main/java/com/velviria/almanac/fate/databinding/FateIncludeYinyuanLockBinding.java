/*
 * Inflates fate_include_yinyuan_lock and wraps its root RelativeLayout with no child fields, so
 * bind only null-checks and casts the view it is given.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.fate.R;

public final class FateIncludeYinyuanLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FateIncludeYinyuanLockBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateIncludeYinyuanLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateIncludeYinyuanLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fate_include_yinyuan_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateIncludeYinyuanLockBinding bind(@NonNull View rootView) {
    // A runtime guard, since the @NonNull annotation itself does not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FateIncludeYinyuanLockBinding((RelativeLayout) rootView);
  }
}
