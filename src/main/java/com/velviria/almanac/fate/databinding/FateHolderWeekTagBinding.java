/*
 * Typed binding for fate_holder_week_tag that hands callers the layout's TabLayout and
 * RecyclerView as final fields, so they can set up tabs and the adapter directly. Every inflate
 * and bind helper passes that layout resource to ViewDataBinding. A DayData variable is kept in
 * mBean behind the abstract setBean and getBean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.bean.DayData;

public abstract class FateHolderWeekTagBinding extends ViewDataBinding {

  @Bindable
  protected DayData mBean;

  /**
   * Taken from mapped slot 2 in the Impl constructor and set once.
   */
  @NonNull
  public final RecyclerView rvBlock;

  /**
   * Taken from mapped slot 1.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes the views in after mapping them, which lets these fields be final.
   */
  protected FateHolderWeekTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlock, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlock = rvBlock;
    this.tabLayout = tabLayout;
  }

  public abstract void setBean(@Nullable DayData bean);

  @Nullable
  public DayData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderWeekTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderWeekTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderWeekTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWeekTagBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_week_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderWeekTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWeekTagBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_week_tag, null, false, component);
  }

  public static FateHolderWeekTagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fate_holder_week_tag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderWeekTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateHolderWeekTagBinding)bind(component, view, com.velviria.almanac.fate.R.layout.fate_holder_week_tag);
  }
}
