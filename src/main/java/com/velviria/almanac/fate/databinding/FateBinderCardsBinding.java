/*
 * Gives typed access to the fate_binder_cards layout: one RecyclerView field and two bindable
 * variables, an AdBlockModel and a BaseMultiTypeAdapter. Every static inflate and bind factory
 * reaches ViewDataBinding with this layout's resource ID, using either the default binding
 * component or one the caller passes. FateBinderCardsBindingImpl supplies the setters and the
 * binding pass. Callers inflate or bind first and then set variables, and views change on the next
 * rebind pass rather than inside a setter.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

/**
 * Binding for R.layout.fate_binder_cards.
 */
public abstract class FateBinderCardsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Backing store for the data variable, written by the subclass setter and returned unchanged by
   * getData, so it is null until set.
   */
  @Bindable
  protected oms.mmc.repository.dto.model.AdBlockModel mData;

  /**
   * Backing store for the adapter variable, which the subclass hands to rvList during its binding
   * pass.
   */
  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * rvList must already be resolved from the inflated tree, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FateBinderCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdBlockModel getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FateBinderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBinderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateBinderCardsBinding>inflateInternal(inflater, R.layout.fate_binder_cards, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree stays detached and its root layout attributes are not measured
   * against any container.
   */
  @NonNull
  public static FateBinderCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateBinderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateBinderCardsBinding>inflateInternal(inflater, R.layout.fate_binder_cards, null, false, component);
  }

  /**
   * Expects a view inflated from fate_binder_cards, passed on together with the default component.
   */
  public static FateBinderCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateBinderCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateBinderCardsBinding)bind(component, view, R.layout.fate_binder_cards);
  }
}
