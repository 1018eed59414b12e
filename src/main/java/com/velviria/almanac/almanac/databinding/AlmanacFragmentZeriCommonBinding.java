/*
 * Gives typed access to the zeri-common layout: a banner FrameLayout, a content RecyclerView, and
 * two bindable variables, an RAdapter and a ZeRiCommonVm. The static bind and inflate overloads
 * resolve the layout id and cast the result, and the overloads without a component supply
 * DataBindingUtil's default one. The variable setters are abstract, so the subclass decides how
 * assigning adapter or vm marks the bindings for re-evaluation. The getters just return the last
 * stored value.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm;

import oms.mmc.fast.multitype.RAdapter;

/** * 择日-通用 */
@SuppressWarnings("unchecked")
public abstract class AlmanacFragmentZeriCommonBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the matching constructor argument.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Protected, so the concrete subclass's setters can write these fields; outside code reads them
   * through getAdapter and getVm.
   */
  @Bindable
  protected RAdapter mAdapter;

  @Bindable
  protected ZeRiCommonVm mVm;

  /**
   * _localFieldCount sizes the observer slots ViewDataBinding keeps for observable values used in
   * the layout's expressions.
   */
  protected AlmanacFragmentZeriCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rvContent = rvContent;
  }

  //  将择日-通用 转换成ViewBinding以提供类型安全
  public static AlmanacFragmentZeriCommonBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀择日-通用布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //  将择日-通用 转换成ViewBinding以提供类型安全
  @Deprecated
  public static AlmanacFragmentZeriCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because binding is resolved by this layout's id.
    return (AlmanacFragmentZeriCommonBinding)bind(component, view, R.layout.almanac_fragment_zeri_common);
  }

  //  膨胀择日-通用布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlmanacFragmentZeriCommonBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_common, root, attachToRoot, component);
  }

  //  膨胀择日-通用布局，返回能够访问布局中所有视图的绑定对象
  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //  膨胀择日-通用布局，返回能够访问布局中所有视图的绑定对象
  @Deprecated
  @NonNull
  public static AlmanacFragmentZeriCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return (AlmanacFragmentZeriCommonBinding)inflateInternal(inflater, R.layout.almanac_fragment_zeri_common, null, false, component);
  }

  //  @return @Bindable mAdapter.
  @Nullable
  public RAdapter getAdapter() {
    // Null until setAdapter has been called.
    return mAdapter;
  }
  /**
   * In the implementation in this package, this stores the value in mAdapter, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  //  @return @Bindable mVm.
  @Nullable
  public ZeRiCommonVm getVm() {
    // Null until setVm has been called; the list bound to rvContent is read from this object's
    // itemList.
    return mVm;
  }
  public abstract void setVm(@Nullable ZeRiCommonVm vm);
}
