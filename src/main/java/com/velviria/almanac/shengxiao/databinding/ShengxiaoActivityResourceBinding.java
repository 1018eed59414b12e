/*
 * Declares the view fields and bindable variables for the shengxiao_activity_resource layout,
 * built on ViewDataBinding. It exposes a title bar and two RecyclerViews. It also declares three
 * variables, a view model and two RAdapters, held in mVm, mAdapter and mTopAdapter. A concrete
 * subclass implements the abstract setters. The static inflate and bind methods route through
 * ViewDataBinding with this layout's id and cast the result.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoActivityResourceBinding extends ViewDataBinding {
  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvShengXiao;

  /**
   * Two separate adapter variables; each has its own setter and getter, and setting one does not
   * affect the other.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected RAdapter mTopAdapter;

  @Bindable
  protected ShengXiaoResourceVm mVm;

  /**
   * Each view field is assigned once here and never reassigned; the subclass passes in the views
   * it found in the inflated tree.
   */
  protected ShengxiaoActivityResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppThemeTitleBar actionBar, RecyclerView rvContent,
      RecyclerView rvShengXiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvContent = rvContent;
    this.rvShengXiao = rvShengXiao;
  }

  /**
   * The getter below returns mAdapter unchanged, so it reflects whatever value was last stored
   * there.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    // Null until a value is stored.
    return mAdapter;
  }

  /**
   * Counterpart of setAdapter for the second adapter, held in mTopAdapter.
   */
  public abstract void setTopAdapter(@Nullable RAdapter topAdapter);

  @Nullable
  public RAdapter getTopAdapter() {
    return mTopAdapter;
  }

  /**
   * The view model is held in mVm and returned as is by getVm.
   */
  public abstract void setVm(@Nullable ShengXiaoResourceVm vm);

  @Nullable
  public ShengXiaoResourceVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and maps it to its binding through the data-binding
    // runtime.
    return ViewDataBinding.<ShengxiaoActivityResourceBinding>inflateInternal(inflater, R.layout.shengxiao_activity_resource, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and no attaching.
    return ViewDataBinding.<ShengxiaoActivityResourceBinding>inflateInternal(inflater, R.layout.shengxiao_activity_resource, null, false, component);
  }

  public static ShengxiaoActivityResourceBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoActivityResourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, since ViewDataBinding.bind picks
    // the binding by layout id.
    return (ShengxiaoActivityResourceBinding)bind(component, view, R.layout.shengxiao_activity_resource);
  }
}
