/*
 * Declares the binding for the folklore main screen. It exposes the loading-status view and the
 * title bar as public fields, and it holds a FolkloreMainVm and a FolkloreMainAdapter that the
 * subclass sets. Static inflate and bind factories create or attach the folklore_ui_main layout.
 * The overloads without a component forward to the deprecated ones, passing DataBindingUtil's
 * default component.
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

public abstract class FolkloreUiMainBinding extends ViewDataBinding {

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  @Bindable
  protected com.velviria.almanac.feature.folklore.vm.FolkloreMainVm mVm;

  @Bindable
  protected com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter mAdapter;

  protected FolkloreUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // The superclass gets the count of observed fields, and the two views are stored after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.FolkloreMainVm vm);

  @Nullable
  public com.velviria.almanac.feature.folklore.vm.FolkloreMainVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter adapter);

  @Nullable
  public com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component. Whether root gets the view depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached and without a parent, so the caller must add the root view itself.
    return (FolkloreUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_ui_main, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FolkloreUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_ui_main, root, attachToRoot, _bindingComponent);
  }

  public static FolkloreUiMainBinding bind(@NonNull View view) {
    // Uses the default component and checks the view against this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolkloreUiMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast requires that the view came from folklore_ui_main.
    return (FolkloreUiMainBinding)bind(_bindingComponent, view, R.layout.folklore_ui_main);
  }
}
