/*
 * Binds the wallpaper_dialog_download layout and exposes two text views, btnVideoUnLock and
 * btnVipSave, as final fields. No bindable variable is declared, so the binding only holds view
 * references for callers to use. The inflate overloads call inflateInternal with
 * R.layout.wallpaper_dialog_download, filling in the default component, a null parent or a false
 * attach flag as needed.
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

public abstract class WallpaperDialogDownloadBinding extends ViewDataBinding {

  /**
   * A text view reference; this class sets no listener or text on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnVideoUnLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnVipSave;

  /**
   * The two views must be passed in this order; both are AppCompatTextView, so swapping them would
   * still compile.
   */
  protected WallpaperDialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnVideoUnLock,
      androidx.appcompat.widget.AppCompatTextView btnVipSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoUnLock = btnVideoUnLock;
    this.btnVipSave = btnVipSave;
  }

  @NonNull
  public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WallpaperDialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_download, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WallpaperDialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_download, root, attachToRoot, _bindingComponent);
  }

  public static WallpaperDialogDownloadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperDialogDownloadBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (WallpaperDialogDownloadBinding)bind(_bindingComponent, view, R.layout.wallpaper_dialog_download);
  }
}
