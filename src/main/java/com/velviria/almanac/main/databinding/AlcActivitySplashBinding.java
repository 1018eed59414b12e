/*
 * Binds the splash layout's ad ImageView, SplashLayout and RelativeLayout to typed fields. inflate
 * inflates alc_activity_splash and passes the root to bind. bind looks up each child by id in turn
 * and throws a NullPointerException that names the first one missing.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.main.splash.view.SplashLayout;

public final class AlcActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alcSplashAdIv;

  @NonNull
  public final SplashLayout alcSplashLayout;

  @NonNull
  public final RelativeLayout alcSplashRl;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has found.
   */
  private AlcActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcSplashAdIv, @NonNull SplashLayout alcSplashLayout,
      @NonNull RelativeLayout alcSplashRl) {
    this.rootView = rootView;
    this.alcSplashAdIv = alcSplashAdIv;
    this.alcSplashLayout = alcSplashLayout;
    this.alcSplashRl = alcSplashRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when attachToParent is true; parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.alc_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.alc_splash_ad_iv;
      ImageView alcSplashAdIv = ViewBindings.findChildViewById(rootView, id);
      if (alcSplashAdIv == null) {
        break missingId;
      }

      id = R.id.alc_splash_layout;
      SplashLayout alcSplashLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcSplashLayout == null) {
        break missingId;
      }

      id = R.id.alc_splash_rl;
      RelativeLayout alcSplashRl = ViewBindings.findChildViewById(rootView, id);
      if (alcSplashRl == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a layout whose root is not a LinearLayout
      // throws ClassCastException.
      return new AlcActivitySplashBinding((LinearLayout) rootView, alcSplashAdIv, alcSplashLayout,
          alcSplashRl);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
