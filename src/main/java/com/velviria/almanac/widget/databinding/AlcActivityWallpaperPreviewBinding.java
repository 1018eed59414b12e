/*
 * Wraps the view tree inflated from alc_activity_wallpaper_preview and holds typed references to
 * its three required descendants. Both inflate overloads lead to bind, which looks each view up by
 * id and returns a binding only when all three are present, otherwise throwing with the missing
 * id's resource name.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_activity_wallpaper_preview: ivPreview, btnDownload, btnSetting. */
public final class AlcActivityWallpaperPreviewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final AppCompatImageView btnDownload;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View btnSetting;

  private AlcActivityWallpaperPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview, @NonNull AppCompatImageView btnDownload, @NonNull View btnSetting) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.btnDownload = btnDownload;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply
    // LayoutParams; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alc_activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivPreview, btnDownload, btnSetting, and id is updated before each
    // one, so the exception after the block names the first view not found.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      View btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type surfaces only after all three
      // children were found.
      return new AlcActivityWallpaperPreviewBinding((FrameLayout) rootView, ivPreview, btnDownload, btnSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
