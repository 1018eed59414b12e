/*
 * Binds the alc_wuxing_binder_sheng_ke layout to its LinearLayout root and nothing else, so
 * getRoot is the single access point. Both inflate overloads delegate to bind, which only
 * null-checks and casts the view it receives.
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

/** Binds the LinearLayout root of alc_wuxing_binder_sheng_ke. */
public final class AlcWuxingBinderShengKeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AlcWuxingBinderShengKeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // then casts. Attaching to parent, if asked, is done with addView.
    View root = inflater.inflate(R.layout.alc_wuxing_binder_sheng_ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcWuxingBinderShengKeBinding((LinearLayout) rootView);
  }
}
