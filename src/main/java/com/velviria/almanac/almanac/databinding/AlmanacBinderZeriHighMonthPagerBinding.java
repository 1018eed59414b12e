/*
 * Typed data-binding handle for one page of the month pager: a RecyclerView of days plus two
 * bindable inputs, a BaseMultiTypeAdapter and a list of CalendarDayInfo items. setAdapter and
 * setItemList are abstract so an implementing subclass can store each value and schedule a rebind;
 * getAdapter and getItemList return the stored fields, null until set. The static factory
 * overloads supply DataBindingUtil's default component when none is given and cast the library's
 * result for the pager layout's resource ID.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacBinderZeriHighMonthPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDays;

  /**
   * Adapter for rvDays, held here until a binding pass applies it.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Day items for this page; null until setItemList runs.
   */
  @Bindable
  protected java.util.List<com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo> mItemList;

  /**
   * _localFieldCount sets how many observable slots the base class allocates for this binding.
   */
  protected AlmanacBinderZeriHighMonthPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDays = rvDays;
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a subclass of this type for the pager layout; with
    // attachToRoot true the layout is added to root.
    return (AlmanacBinderZeriHighMonthPagerBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_pager, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return (AlmanacBinderZeriHighMonthPagerBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_pager, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the pager layout or the cast fails.
    return (AlmanacBinderZeriHighMonthPagerBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_pager);
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations are expected to store the adapter and request a rebind, as the header
   * binding's setters do.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public java.util.List<com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo> getItemList() {
    return mItemList;
  }

  /**
   * The list is stored as given; a null value is allowed by the annotation.
   */
  public abstract void setItemList(@Nullable java.util.List<com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo> itemList);

}
