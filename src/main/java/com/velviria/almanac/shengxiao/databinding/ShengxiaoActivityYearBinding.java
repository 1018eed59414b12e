/*
 * Data-binding base type for the shengxiao_activity_year layout: it holds typed references to nine
 * views plus two bindable variables, an adapter and a view model. The setters are abstract, so a
 * concrete subclass must implement them, while the getters read the protected fields. Every
 * inflate and bind overload routes to ViewDataBinding, and the ones without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoActivityYearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvQuataTor;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  /**
   * Read by getAdapter; marked Bindable so changes can be observed, and written only by the
   * subclass's setAdapter.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * Read by getVm; like mAdapter, it stays null until setVm is called.
   */
  @Bindable
  protected ShengXiaoTabVm mVm;

  /**
   * The first three arguments go to the ViewDataBinding constructor, where _localFieldCount sizes
   * its tracking of observed fields; the remaining ones are the views.
   */
  protected ShengxiaoActivityYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, View divider, ImageView ivIcon, RecyclerView rvQuataTor,
      MultipleStatusView statusView, TabLayout tabLayout, AppThemeTitleBar titleBar,
      TextView tvDesc, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.rvQuataTor = rvQuataTor;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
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
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets a binding component set through DataBindingUtil apply to
    // this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShengxiaoActivityYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and returns the binding created for the inflated
    // root, honouring attachToRoot.
    return ViewDataBinding.<ShengxiaoActivityYearBinding>inflateInternal(inflater, R.layout.shengxiao_activity_year, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShengxiaoActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach the root itself.
    return ViewDataBinding.<ShengxiaoActivityYearBinding>inflateInternal(inflater, R.layout.shengxiao_activity_year, null, false, component);
  }

  @Deprecated
  public static ShengxiaoActivityYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id, then casts the result to this
    // type.
    return (ShengxiaoActivityYearBinding)bind(component, view, R.layout.shengxiao_activity_year);
  }
}
