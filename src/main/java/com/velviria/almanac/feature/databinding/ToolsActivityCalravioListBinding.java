/*
 * Declares the binding for the screen built from tools_activity_calravio_list. It exposes
 * stateView and titleBar and holds two bindable values, a CalravioListVM and a
 * BaseMultiTypeAdapter. Both setters are abstract, so storing the values and refreshing the layout
 * happen in a concrete subclass, and the getters return the stored values or null before any set.
 * Each static inflate and bind overload lands in a ViewDataBinding call for
 * tools_activity_calravio_list, using the default binding component when none is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.status.PullState;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.tools.vm.CalravioListVM;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class ToolsActivityCalravioListBinding extends ViewDataBinding {

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Protected rather than private, so the subclass's setVm can write the field that getVm reads.
   */
  @Bindable
  protected CalravioListVM mVm;

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Only the status view and the title bar are handed up. Any other view in the layout stays
   * inside the subclass.
   */
  protected ToolsActivityCalravioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView stateView,
      AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable CalravioListVM vm);

  @Nullable
  public CalravioListVM getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ToolsActivityCalravioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsActivityCalravioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsActivityCalravioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ToolsActivityCalravioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tools_activity_calravio_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolsActivityCalravioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ToolsActivityCalravioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tools_activity_calravio_list, root, attachToRoot, _bindingComponent);
  }

  public static ToolsActivityCalravioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsActivityCalravioListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated tools_activity_calravio_list. The layout id is
    // passed so the helper returns the binding that matches it.
    return (ToolsActivityCalravioListBinding)bind(_bindingComponent, view, R.layout.tools_activity_calravio_list);
  }
}
