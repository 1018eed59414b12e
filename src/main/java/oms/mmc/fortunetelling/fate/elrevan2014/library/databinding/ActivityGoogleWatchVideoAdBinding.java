/*
 * Binds the activity_google_watch_video_ad layout. bind finds a FrameLayout container and a
 * ProgressBar beneath a ConstraintLayout root and keeps them in public final fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, then call bind. Callers can also
 * call bind directly on a view inflated elsewhere.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout file activity_google_watch_video_ad.xml.
 */
@SuppressWarnings("unused")
public final class ActivityGoogleWatchVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field view, with the ID WatchAd_flContainer.
   */
  @NonNull
  public final FrameLayout WatchAdFlContainer;

  /**
   * A field view, with the ID WatchAd_loading.
   */
  @NonNull
  public final ProgressBar WatchAdLoading;

  private ActivityGoogleWatchVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout WatchAdFlContainer, @NonNull ProgressBar WatchAdLoading) {
    this.rootView = rootView;
    this.WatchAdFlContainer = WatchAdFlContainer;
    this.WatchAdLoading = WatchAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleWatchVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, a non-null parent is needed for the addView below.
    View root = inflater.inflate(R.layout.activity_google_watch_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleWatchVideoAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so after a break the failure path reports exactly the view
    // that was missing. The container is checked before the progress bar.
    missingId: {
      id = R.id.WatchAd_flContainer;
      FrameLayout WatchAdFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (WatchAdFlContainer == null) {
        break missingId;
      }

      id = R.id.WatchAd_loading;
      ProgressBar WatchAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (WatchAdLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGoogleWatchVideoAdBinding((ConstraintLayout) rootView,
          WatchAdFlContainer, WatchAdLoading);
    }
    // For example, if WatchAd_loading is absent, id equals R.id.WatchAd_loading here and the
    // message ends with id/WatchAd_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
