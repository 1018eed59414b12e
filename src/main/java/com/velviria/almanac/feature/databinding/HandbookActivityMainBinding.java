/*
 * Declares the view fields and bindable variables of the handbook main layout, leaving the setters
 * abstract for a concrete binding to supply. Every static inflate and bind overload resolves to
 * the handbook_activity_main layout and casts the result. When no DataBindingComponent is given,
 * the default one is filled in.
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

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.vm.HandbookMainVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

public abstract class HandbookActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * mHandbookAdapter and mAdapter are two separate adapters. Each getter returns whatever its
   * setter last stored, which is null before any call.
   */
  @Bindable
  protected RAdapter mHandbookAdapter;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected HandbookMainVm mVm;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the concrete
   * binding will register.
   */
  protected HandbookActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setHandbookAdapter(@Nullable RAdapter handbookAdapter);

  @Nullable
  public RAdapter getHandbookAdapter() {
    return mHandbookAdapter;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable HandbookMainVm vm);

  @Nullable
  public HandbookMainVm getVm() {
    return mVm;
  }

  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_activity_main, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, following the usual
    // LayoutInflater rule.
    return (HandbookActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_activity_main, root, attachToRoot, _bindingComponent);
  }

  public static HandbookActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookActivityMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding the library returns for this view and layout, so the view is expected
    // to be the root of handbook_activity_main.
    return (HandbookActivityMainBinding)bind(_bindingComponent, view, R.layout.handbook_activity_main);
  }
}
