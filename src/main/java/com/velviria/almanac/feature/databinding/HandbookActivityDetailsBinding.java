/*
 * Ties the handbook details screen layout to a view model and a list adapter. The static factories
 * inflate or wrap the layout and return this abstract type, whose three public view fields are
 * filled once in the constructor. The vm and adapter are held as bindable fields that a concrete
 * subclass writes through setVm and setAdapter, and the getters only read them back. Each factory
 * ends in the four-argument inflate or the two-argument bind, which pass the
 * handbook_activity_details resource id to the ViewDataBinding helpers.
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
import app.recycler.GridDecorations;
import app.status.PullState;
import app.binding.callback.IndexClickListener;
import com.velviria.almanac.feature.R;

public abstract class HandbookActivityDetailsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  @Bindable
  protected com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm mVm;

  @Bindable
  protected oms.mmc.fast.multitype.RAdapter mAdapter;

  /**
   * The view arguments are located in the inflated tree by the subclass and stored here, so
   * callers reach rvTab, stateView and titleBar without any findViewById lookups. _localFieldCount
   * is only forwarded to the base class.
   */
  protected HandbookActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTab,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so storing the value into mVm and refreshing the layout is left to the concrete
   * subclass. getVm returns null until a vm has been set.
   */
  public abstract void setVm(@Nullable com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm vm);

  @Nullable
  public com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter adapter);

  @Nullable
  public oms.mmc.fast.multitype.RAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Supplies the default binding component, so a caller needs no component of its own. With
   * attachToRoot false, root only provides layout parameters and the inflated view is not added to
   * it.
   */
  @NonNull
  public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookActivityDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_activity_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HandbookActivityDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_activity_details, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The view must be the
   * root of handbook_activity_details, because that layout id is what the helper uses to pick the
   * binding.
   */
  public static HandbookActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookActivityDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HandbookActivityDetailsBinding)bind(_bindingComponent, view, R.layout.handbook_activity_details);
  }
}
