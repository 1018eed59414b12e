/*
 * Declares the typed view fields and the bindable variables for the shengxiao_activity_peidui
 * layout, built on ViewDataBinding. The static inflate and bind methods never construct the object
 * themselves. They call ViewDataBinding with this layout's id, and a concrete subclass such as
 * ShengxiaoActivityPeiduiBindingImpl fills the fields and implements setAdapter and setVm. The vm
 * and adapter values live in the protected fields mVm and mAdapter, and the getters return those
 * fields unchanged.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoActivityPeiduiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItsIcon;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llItsAnimal;

  @NonNull
  public final RecyclerView rvQuataTor;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvItsAnimal;

  @NonNull
  public final TextView tvPaiHang;

  @NonNull
  public final TextView tvScore;

  /**
   * Written by the subclass's setAdapter and read when bindings execute to feed the list.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * Written by the subclass's setVm; its pullState and itemsData LiveData are what the subclass
   * observes.
   */
  @Bindable
  protected ShengXiaoPeiDuiVm mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 2,
   * one for vm.pullState and one for vm.itemsData.
   */
  protected ShengxiaoActivityPeiduiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivIcon, ImageView ivItsIcon, LinearLayout llAnimal,
      LinearLayout llItsAnimal, RecyclerView rvQuataTor, MultipleStatusView statusView,
      AppThemeTitleBar titleBar, TextView tvAnimal, TextView tvItsAnimal, TextView tvPaiHang,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.ivItsIcon = ivItsIcon;
    this.llAnimal = llAnimal;
    this.llItsAnimal = llItsAnimal;
    this.rvQuataTor = rvQuataTor;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvAnimal = tvAnimal;
    this.tvItsAnimal = tvItsAnimal;
    this.tvPaiHang = tvPaiHang;
    this.tvScore = tvScore;
  }

  /**
   * Implementations store the value in mAdapter and schedule a rebind; the view is not updated
   * immediately.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    // Returns the stored field as is; it is null until setAdapter is called.
    return mAdapter;
  }

  /**
   * Implementations store the value in mVm and schedule a rebind that re-reads both LiveData
   * fields.
   */
  public abstract void setVm(@Nullable ShengXiaoPeiDuiVm vm);

  @Nullable
  public ShengXiaoPeiDuiVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and maps it to its binding through the data-binding
    // runtime; the result is cast to this type.
    return ViewDataBinding.<ShengxiaoActivityPeiduiBinding>inflateInternal(inflater, R.layout.shengxiao_activity_peidui, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShengxiaoActivityPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root is left detached.
    return ViewDataBinding.<ShengxiaoActivityPeiduiBinding>inflateInternal(inflater, R.layout.shengxiao_activity_peidui, null, false, component);
  }

  public static ShengxiaoActivityPeiduiBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShengxiaoActivityPeiduiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the given layout id, so the view should
    // be the root of this layout for the cast to hold.
    return (ShengxiaoActivityPeiduiBinding)bind(component, view, R.layout.shengxiao_activity_peidui);
  }
}
