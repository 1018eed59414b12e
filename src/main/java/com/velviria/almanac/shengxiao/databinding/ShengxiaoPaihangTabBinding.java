/*
 * Abstract data-binding base for the ranking tab layout, exposing its rvContent RecyclerView and
 * two bindable variables, an RAdapter and a ShengXiaoPeiDuiVm. Subclasses implement the abstract
 * setters; the static inflate and bind methods pass the shengxiao_paihang_tab layout and the
 * default binding component to ViewDataBinding.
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
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ShengxiaoPaihangTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected RAdapter mAdapter;

  /**
   * Holds the view model last given to setVm, read back by getVm.
   */
  @Bindable
  protected ShengXiaoPeiDuiVm mVm;

  protected ShengxiaoPaihangTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  /**
   * Returns the stored field, not whatever adapter is currently attached to rvContent.
   */
  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ShengXiaoPeiDuiVm vm);

  @Nullable
  public ShengXiaoPeiDuiVm getVm() {
    return mVm;
  }

  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a null root together with attachToRoot
    // false leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShengxiaoPaihangTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShengxiaoPaihangTabBinding>inflateInternal(inflater, R.layout.shengxiao_paihang_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShengxiaoPaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ShengxiaoPaihangTabBinding>inflateInternal(inflater, R.layout.shengxiao_paihang_tab, null, false, component);
  }

  @Deprecated
  public static ShengxiaoPaihangTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type for shengxiao_paihang_tab, the layout id
    // passed in.
    return (ShengxiaoPaihangTabBinding)bind(component, view, R.layout.shengxiao_paihang_tab);
  }
}
