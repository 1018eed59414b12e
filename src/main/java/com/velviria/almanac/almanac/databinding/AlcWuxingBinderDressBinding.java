/*
 * Wraps the alc_wuxing_binder_dress layout and exposes only its LinearLayout root, with no child
 * views bound. The inflate overloads build the view tree and pass it to bind. bind rejects null
 * and casts the root, throwing ClassCastException if it is not a LinearLayout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velviria.almanac.almanac.R;

/** Binds the LinearLayout root of alc_wuxing_binder_dress. */
public final class AlcWuxingBinderDressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private: instances come only from bind, after the root has passed its null check.
   */
  private AlcWuxingBinderDressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wuxing_binder_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderDressBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcWuxingBinderDressBinding((LinearLayout) rootView);
  }
}
