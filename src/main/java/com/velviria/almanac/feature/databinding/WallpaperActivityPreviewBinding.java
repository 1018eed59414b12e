/*
 * Binds the wallpaper_activity_preview layout. Nineteen views are exposed as final public fields,
 * and two bindable variables hold a WallpaperVm in mVm and a BaseMultiTypeAdapter in mAdapter. A
 * subclass supplies the views through the constructor in a fixed order and implements setVm and
 * setAdapter. Callers create the binding with one of the inflate overloads or wrap an existing
 * view with bind, and each of these uses R.layout.wallpaper_activity_preview.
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
import app.status.PullState;
import app.binding.callback.IndexClickListener;
import com.velviria.almanac.feature.R;

public abstract class WallpaperActivityPreviewBinding extends ViewDataBinding {

  /**
   * btnBack, btnDownload, btnIntro and btnPreview are plain image views; this class sets no
   * listener on any of them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnIntro;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPreview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout drawView;

  /**
   * ivDiZhi1 to ivDiZhi4 and ivTianGan1 to ivTianGan4 are two numbered sets of four image views.
   * Code that fills them must address each field by name, since no array groups them.
   */
  @NonNull
  public final android.widget.ImageView ivDiZhi1;

  @NonNull
  public final android.widget.ImageView ivDiZhi2;

  @NonNull
  public final android.widget.ImageView ivDiZhi3;

  @NonNull
  public final android.widget.ImageView ivDiZhi4;

  @NonNull
  public final android.widget.ImageView ivTianGan1;

  @NonNull
  public final android.widget.ImageView ivTianGan2;

  @NonNull
  public final android.widget.ImageView ivTianGan3;

  @NonNull
  public final android.widget.ImageView ivTianGan4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWallpaper;

  /**
   * This field is only the view reference; the adapter variable is stored separately in mAdapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  /**
   * Space views take room in the layout but draw nothing; they are exposed like the other views.
   */
  @NonNull
  public final android.widget.Space xGuideDiZhi;

  @NonNull
  public final android.widget.Space xGuideTianGan;

  @NonNull
  public final android.widget.Space yGuideSpace;

  @Bindable
  protected com.velviria.almanac.feature.wallpaper.vm.WallpaperVm mVm;

  /**
   * setAdapter stores this and getAdapter returns it unchanged; it is null before the first call.
   */
  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * The subclass must pass the nineteen views in exactly this parameter order. Many share a type,
   * so swapping two of them would still compile and wire the wrong field.
   */
  protected WallpaperActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatImageView btnDownload,
      androidx.appcompat.widget.AppCompatImageView btnIntro,
      androidx.appcompat.widget.AppCompatImageView btnPreview,
      androidx.constraintlayout.widget.ConstraintLayout drawView,
      android.widget.ImageView ivDiZhi1,
      android.widget.ImageView ivDiZhi2,
      android.widget.ImageView ivDiZhi3,
      android.widget.ImageView ivDiZhi4,
      android.widget.ImageView ivTianGan1,
      android.widget.ImageView ivTianGan2,
      android.widget.ImageView ivTianGan3,
      android.widget.ImageView ivTianGan4,
      androidx.appcompat.widget.AppCompatImageView ivWallpaper,
      androidx.recyclerview.widget.RecyclerView rvWallpaper,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      android.widget.Space xGuideDiZhi,
      android.widget.Space xGuideTianGan,
      android.widget.Space yGuideSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnIntro = btnIntro;
    this.btnPreview = btnPreview;
    this.drawView = drawView;
    this.ivDiZhi1 = ivDiZhi1;
    this.ivDiZhi2 = ivDiZhi2;
    this.ivDiZhi3 = ivDiZhi3;
    this.ivDiZhi4 = ivDiZhi4;
    this.ivTianGan1 = ivTianGan1;
    this.ivTianGan2 = ivTianGan2;
    this.ivTianGan3 = ivTianGan3;
    this.ivTianGan4 = ivTianGan4;
    this.ivWallpaper = ivWallpaper;
    this.rvWallpaper = rvWallpaper;
    this.stateView = stateView;
    this.xGuideDiZhi = xGuideDiZhi;
    this.xGuideTianGan = xGuideTianGan;
    this.yGuideSpace = yGuideSpace;
  }

  /**
   * Implementations store the view model and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable com.velviria.almanac.feature.wallpaper.vm.WallpaperVm vm);

  @Nullable
  public com.velviria.almanac.feature.wallpaper.vm.WallpaperVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards the parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WallpaperActivityPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_activity_preview, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WallpaperActivityPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_activity_preview, root, attachToRoot, _bindingComponent);
  }

  public static WallpaperActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityPreviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (WallpaperActivityPreviewBinding)bind(_bindingComponent, view, R.layout.wallpaper_activity_preview);
  }
}
