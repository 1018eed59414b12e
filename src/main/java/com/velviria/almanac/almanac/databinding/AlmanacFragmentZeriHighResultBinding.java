/*
 * Declares the binding for a results screen with a filter button, a results RecyclerView and a
 * status view, driven by an adapter and a view model. Each static inflate and bind overload fixes
 * the layout to almanac_fragment_zeri_high_result. The overloads without a component use
 * DataBindingUtil's default component. The abstract setters are implemented by the subclass, which
 * also schedules the rebind.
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
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacFragmentZeriHighResultBinding extends ViewDataBinding {
  /**
   * View fields are assigned once from the views found by id, so they stay non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView btnFilters;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The adapter and view model are read together in one pass, so both must be set before the
   * results list is filled.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  @Bindable
  protected ZeRiHighResultVm mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate, and the subclass
   * passes 1.
   */
  protected AlmanacFragmentZeriHighResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFilters, RecyclerView rvViews, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilters = btnFilters;
    this.rvViews = rvViews;
    this.statusView = statusView;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. root also supplies layout
   * parameters.
   */
  @NonNull
  public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacFragmentZeriHighResultBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_high_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacFragmentZeriHighResultBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_high_result, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout, reusing one already tied to its
   * root.
   */
  public static AlmanacFragmentZeriHighResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFragmentZeriHighResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacFragmentZeriHighResultBinding)bind(component, view, R.layout.almanac_fragment_zeri_high_result);
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Each setter triggers a full rebind of the result list.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public ZeRiHighResultVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ZeRiHighResultVm vm);

}
