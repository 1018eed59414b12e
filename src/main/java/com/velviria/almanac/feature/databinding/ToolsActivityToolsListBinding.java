/*
 * Gives the tools-list screen a typed handle on its inflated layout. It exposes two named views, a
 * status view and a title bar, and two bindable variables, a list view model and a multi-type
 * adapter. Every static entry point ends in ViewDataBinding, either inflating the
 * tools_activity_tools_list layout or attaching to a view already built from it. Each shorter
 * overload fills in DataBindingUtil's default component. The setters are abstract: the concrete
 * subclass stores the value, marks the binding dirty and schedules a rebind, while the getters
 * here read back the protected fields.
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

public abstract class ToolsActivityToolsListBinding extends ViewDataBinding {

  /**
   * Final and non-null; assigned once in the constructor from the view the subclass found in the
   * inflated tree.
   */
  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  /**
   * Holds the last value passed to setVm; it is null until then, and getVm returns it as is.
   */
  @Bindable
  protected com.velviria.almanac.feature.tools.vm.ToolsListVM mVm;

  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each LiveData it registers.
   */
  protected ToolsActivityToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.tools.vm.ToolsListVM vm);

  @Nullable
  public com.velviria.almanac.feature.tools.vm.ToolsListVM getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and a false attach flag build the tree standalone, so the root gets no parent
    // layout params.
    return (ToolsActivityToolsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tools_activity_tools_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolsActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root at once.
    return (ToolsActivityToolsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tools_activity_tools_list, root, attachToRoot, _bindingComponent);
  }

  public static ToolsActivityToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsActivityToolsListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from tools_activity_tools_list.
    return (ToolsActivityToolsListBinding)bind(_bindingComponent, view, R.layout.tools_activity_tools_list);
  }
}
