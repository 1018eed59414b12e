/*
 * Wraps the vip_fm_vip_content layout with typed references to six views. These are an avatar
 * image, a background view, a MultipleStatusView, a StatusBarHeightView, and the user-name and
 * expiry text views. The class carries two bindable variables, a BaseMultiTypeAdapter and a
 * VipContentVM. Each sits in a protected field that the subclass's setter writes and a getter
 * reads back. The static inflate and bind factories resolve through ViewDataBinding with the
 * layout id, so the concrete subclass fills the view fields.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipContentVM;

import oms.mmc.fastlist.view.StatusBarHeightView;

public abstract class VipFmVipContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View spaceBlackBg;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores views found by the subclass; the fields are final and keep these references for the
   * binding's lifetime.
   */
  protected VipFmVipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View spaceBlackBg, MultipleStatusView stateView,
      StatusBarHeightView statusView, TextView tvExpiredAt, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.spaceBlackBg = spaceBlackBg;
    this.stateView = stateView;
    this.statusView = statusView;
    this.tvExpiredAt = tvExpiredAt;
    this.tvUserName = tvUserName;
  }

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Null until setVm is called; like mAdapter, it is exposed as a bindable property.
   */
  @Bindable
  protected VipContentVM mVm;

  /**
   * Abstract; getVm returns whatever the implementation stored in mVm.
   */
  public abstract void setVm(@Nullable VipContentVM vm);

  @Nullable
  public VipContentVM getVm() {
    return mVm;
  }

  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipFmVipContentBinding>inflateInternal(inflater, R.layout.vip_fm_vip_content, root, attachToRoot, component);
  }

  @NonNull
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipFmVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<VipFmVipContentBinding>inflateInternal(inflater, R.layout.vip_fm_vip_content, null, false, component);
  }

  public static VipFmVipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFmVipContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a vip_fm_vip_content layout.
    return (VipFmVipContentBinding)bind(component, view, R.layout.vip_fm_vip_content);
  }
}
