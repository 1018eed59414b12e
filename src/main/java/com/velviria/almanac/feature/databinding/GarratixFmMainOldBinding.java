/*
 * Declares the binding for a screen that shows an older GarraTix list in a RecyclerView. It holds
 * a GarraTixMainViewModel and a GarraTixMainOldAdapter, both set through the subclass. Static
 * factories inflate the garratix_fm_main_old layout or attach to an existing view. Those without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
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

public abstract class GarratixFmMainOldBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel mVm;

  @Bindable
  protected com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter mOldAdapter;

  protected GarratixFmMainOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are exposed as fields, because the layout has no id-only views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel vm);

  @Nullable
  public com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel getVm() {
    return mVm;
  }

  public abstract void setOldAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter oldAdapter);

  @Nullable
  public com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter getOldAdapter() {
    return mOldAdapter;
  }

  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and attachToRoot decides whether root receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (GarratixFmMainOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_fm_main_old, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixFmMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixFmMainOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_fm_main_old, root, attachToRoot, _bindingComponent);
  }

  public static GarratixFmMainOldBinding bind(@NonNull View view) {
    // Uses the default component and matches the view against this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixFmMainOldBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the view came from garratix_fm_main_old.
    return (GarratixFmMainOldBinding)bind(_bindingComponent, view, R.layout.garratix_fm_main_old);
  }
}
