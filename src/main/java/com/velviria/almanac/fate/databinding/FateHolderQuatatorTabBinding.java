/*
 * Inflates fate_holder_quatator_tab and wraps its root; both inflate overloads end in bind, which
 * checks for null and casts rather than searching by id.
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

/**
 * Binding for fate_holder_quatator_tab, which exposes only its root LinearLayout and no child views.
 */
public final class FateHolderQuatatorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FateHolderQuatatorTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderQuatatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderQuatatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fate_holder_quatator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderQuatatorTabBinding bind(@NonNull View rootView) {
    // Guards the argument at runtime, since @NonNull is only an annotation and does not stop a
    // null being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FateHolderQuatatorTabBinding((LinearLayout) rootView);
  }
}
