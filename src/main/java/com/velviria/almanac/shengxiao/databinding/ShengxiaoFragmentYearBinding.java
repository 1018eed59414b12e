/*
 * Gives typed access to the year layout's RecyclerView, MultipleStatusView and TabLayout, and
 * holds two bindable inputs, an RAdapter and a ShengXiaoTabVm. Static inflate and bind methods
 * create an instance from a LayoutInflater or an existing view. The setters are abstract, so the
 * concrete subclass decides how a new input is marked and rebound.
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

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoFragmentYearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected ShengXiaoTabVm mVm;

  /**
   * The views are passed in already located; _localFieldCount is the number of observable slots
   * the superclass reserves for the subclass.
   */
  protected ShengxiaoFragmentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MultipleStatusView statusView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShengXiaoTabVm vm);

  @Nullable
  public ShengXiaoTabVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; each overload here ends in one that hands
    // R.layout.shengxiao_fragment_year to the superclass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShengxiaoFragmentYearBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoFragmentYearBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_year, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoFragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached.
    return ViewDataBinding.<ShengxiaoFragmentYearBinding>inflateInternal(inflater, R.layout.shengxiao_fragment_year, null, false, component);
  }

  @Deprecated
  public static ShengxiaoFragmentYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShengxiaoFragmentYearBinding)bind(component, view, R.layout.shengxiao_fragment_year);
  }
}
