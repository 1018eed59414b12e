/*
 * Declares the views and bindable variables of the almanac_activity_details layout for data
 * binding: a banner ad view, a list, a tab layout and a title bar, plus an adapter and a view
 * model. The setters are abstract, so a subclass decides how a new value leads to a rebind. The
 * getters return the last stored value, or null until one is set. Each inflate overload ends in
 * inflateInternal with this layout, and each bind ends in ViewDataBinding.bind, using the default
 * binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.gmad.ad.view.banner.BannerAdView;

@SuppressWarnings("ALL")
public abstract class AlmanacActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdView huangliDetailsBannerIv;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * The bindable fields are protected so that subclass setters can write them and layout
   * expressions can read them.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  @Bindable
  protected AlmanacDetailsVm mVm;

  /**
   * _localFieldCount sizes the observable slots the base class tracks for this binding. Each view
   * argument is stored unchanged in a final field.
   */
  protected AlmanacActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView huangliDetailsBannerIv, RecyclerView rvContent, TabLayout tabLayout,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huangliDetailsBannerIv = huangliDetailsBannerIv;
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the adapter in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable AlmanacDetailsVm vm);

  @Nullable
  public AlmanacDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent there is nothing to attach to, so null and false are passed.
    return ViewDataBinding.<AlmanacActivityDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacActivityDetailsBinding>inflateInternal(inflater, R.layout.almanac_activity_details, root, attachToRoot, component);
  }

  public static AlmanacActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of almanac_activity_details.
    return (AlmanacActivityDetailsBinding)bind(component, view, R.layout.almanac_activity_details);
  }
}
