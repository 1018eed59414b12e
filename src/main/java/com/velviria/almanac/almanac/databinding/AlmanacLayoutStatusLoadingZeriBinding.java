/*
 * Holds the two views of the loading-state layout, an SVGAImageView and a TextView. It has no
 * bindable variables, so there is no setData and nothing in it is rebound from data; callers drive
 * ivSvga and tvLoading directly. Every inflate and bind method resolves to
 * almanac_layout_status_loading_zeri, using DataBindingUtil's default component when none is
 * passed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.almanac.R;

public abstract class AlmanacLayoutStatusLoadingZeriBinding extends ViewDataBinding {
  /**
   * The SVGA animation view of the layout. Nothing here starts or stops it, so that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvLoading;

  protected AlmanacLayoutStatusLoadingZeriBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView ivSvga, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacLayoutStatusLoadingZeriBinding)inflateInternal(inflater, R.layout.almanac_layout_status_loading_zeri, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutStatusLoadingZeriBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the root to a parent.
    return (AlmanacLayoutStatusLoadingZeriBinding)inflateInternal(inflater, R.layout.almanac_layout_status_loading_zeri, null, false, component);
  }

  public static AlmanacLayoutStatusLoadingZeriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacLayoutStatusLoadingZeriBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (AlmanacLayoutStatusLoadingZeriBinding)bind(component, view, R.layout.almanac_layout_status_loading_zeri);
  }

}
