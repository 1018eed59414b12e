/*
 * Binds the wallpaper_binder_preview layout: one image view is exposed as ivIcon and a Wallpaper
 * model is kept in mData. A subclass passes the view to the constructor and implements setData.
 * The static inflate overloads call inflateInternal with R.layout.wallpaper_binder_preview, and
 * the bind overloads wrap an existing view of that layout.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.feature.R;

public abstract class WallpaperBinderPreviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * Null until a subclass's setData runs; getData returns the stored reference as it is.
   */
  @Bindable
  protected com.velviria.almanac.feature.wallpaper.bean.Wallpaper mData;

  protected WallpaperBinderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable com.velviria.almanac.feature.wallpaper.bean.Wallpaper data);

  @Nullable
  public com.velviria.almanac.feature.wallpaper.bean.Wallpaper getData() {
    return mData;
  }

  @NonNull
  public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; LayoutInflater acts on the attach flag only when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The returned root has no parent, so the caller must add it to a view hierarchy.
    return (WallpaperBinderPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_binder_preview, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WallpaperBinderPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_binder_preview, root, attachToRoot, _bindingComponent);
  }

  public static WallpaperBinderPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperBinderPreviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (WallpaperBinderPreviewBinding)bind(_bindingComponent, view, R.layout.wallpaper_binder_preview);
  }
}
