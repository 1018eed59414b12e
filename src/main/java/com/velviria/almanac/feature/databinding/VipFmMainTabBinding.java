/*
 * Gives typed access to the FrameLayout container and the back ImageView of the vip_fm_main_tab
 * layout, with no bound variables. All its inflate and bind factories resolve through
 * ViewDataBinding with that layout id. The concrete subclass locates the two views and passes them
 * to the protected constructor, and the fields never change after that.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class VipFmMainTabBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  protected VipFmMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<VipFmMainTabBinding>inflateInternal(inflater, R.layout.vip_fm_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipFmMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places getRoot() wherever it is
    // needed.
    return ViewDataBinding.<VipFmMainTabBinding>inflateInternal(inflater, R.layout.vip_fm_main_tab, null, false, component);
  }

  public static VipFmMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFmMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a vip_fm_main_tab layout.
    return (VipFmMainTabBinding)bind(component, view, R.layout.vip_fm_main_tab);
  }
}
