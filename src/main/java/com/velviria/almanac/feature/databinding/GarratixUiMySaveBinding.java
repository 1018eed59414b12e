/*
 * Declares the binding for the garratix_ui_my_save screen. It exposes a SmartRefreshLayout, a
 * MultipleStatusView and a title bar as public final fields, plus two bindable variables, a
 * MySaveGarraTixVm and a MyGarraTixAdapter. The constructor only stores the three views passed in
 * by the concrete subclass. setVm and setAdapter are abstract, and the getters return the last
 * stored value. Every static inflate or bind path ends in ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent() as the component by default.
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
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter;
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm;

public abstract class GarratixUiMySaveBinding extends ViewDataBinding {

  /**
   * Refresh container of type SmartRefreshLayout; nothing here configures it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  /**
   * View model variable; it is null until setVm is called.
   */
  @Bindable
  protected MySaveGarraTixVm mVm;

  /**
   * List adapter variable. This class only stores and returns it and does not set it on any view.
   */
  @Bindable
  protected MyGarraTixAdapter mAdapter;

  protected GarratixUiMySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.vTitleBar = vTitleBar;
  }

  public abstract void setVm(@Nullable MySaveGarraTixVm vm);

  @Nullable
  public MySaveGarraTixVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MyGarraTixAdapter adapter);

  @Nullable
  public MyGarraTixAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GarratixUiMySaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_my_save, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixUiMySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixUiMySaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_my_save, root, attachToRoot, _bindingComponent);
  }

  public static GarratixUiMySaveBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixUiMySaveBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixUiMySaveBinding)bind(_bindingComponent, view, R.layout.garratix_ui_my_save);
  }
}
