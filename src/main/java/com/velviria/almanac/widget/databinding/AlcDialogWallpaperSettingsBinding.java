/*
 * Wraps the inflated root of a layout that exposes no child views by id, so the binding holds only
 * the root. inflate creates the view tree, and bind only checks that the root is non-null and
 * casts it to FrameLayout.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_dialog_wallpaper_settings. */
public final class AlcDialogWallpaperSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AlcDialogWallpaperSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent supplies layout params while bind still
    // receives the root. It is added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_wallpaper_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlcDialogWallpaperSettingsBinding((FrameLayout) rootView);
  }
}
