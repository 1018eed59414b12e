/*
 * Declares the binding for a health section that has a title TextView and a RecyclerView. It holds
 * two bindable values: an RAdapter for the list, and a SolarTermsHealthData that supplies the
 * title and the list items. The subclass applies both through setAdapter and setData. The static
 * inflate and bind methods all target almanac_item_solar_terms_health and fall back to
 * DataBindingUtil's default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.SolarTermsHealthData;
import oms.mmc.fast.multitype.RAdapter;

public abstract class AlmanacItemSolarTermsHealthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held apart from mData. In the concrete binding, changing either one triggers a single pass
   * that applies both together.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected SolarTermsHealthData mData;

  protected AlmanacItemSolarTermsHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemSolarTermsHealthBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_health, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (AlmanacItemSolarTermsHealthBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_health, null, false, component);
  }

  public static AlmanacItemSolarTermsHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemSolarTermsHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (AlmanacItemSolarTermsHealthBinding)bind(component, view, R.layout.almanac_item_solar_terms_health);
  }

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The concrete binding only stores the adapter and schedules a rebind. The list receives it at
   * the next executeBindings, not here.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public SolarTermsHealthData getData() {
    return mData;
  }

  public abstract void setData(@Nullable SolarTermsHealthData data);

}
