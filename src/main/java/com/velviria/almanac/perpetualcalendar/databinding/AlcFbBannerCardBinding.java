/*
 * Binds the alc_fb_banner_card layout, whose LinearLayout root is itself the banner container.
 * Unlike the other bindings, bind looks up no children. It exposes the root under two fields and
 * fails only on a null root or a root of another type.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcFbBannerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  private AlcFbBannerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFbBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached; when attachToRoot is true the root is added to the parent afterwards, so
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.alc_fb_banner_card, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFbBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFbBannerCardBinding bind(@NonNull View rootView) {
    // No child lookup runs, so a null root is checked here and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the banner container
    LinearLayout bannerContainer = (LinearLayout) rootView;

    // Both fields hold the same view, so changes made through bannerContainer also affect
    // getRoot(); a root that is not a LinearLayout throws ClassCastException.
    return new AlcFbBannerCardBinding((LinearLayout) rootView, bannerContainer);
  }
}
