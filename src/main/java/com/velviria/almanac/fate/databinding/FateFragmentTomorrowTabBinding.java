/*
 * Gives callers a typed handle on the inflated fate_fragment_tomorrow_tab layout. The static
 * inflate overloads call ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view model field is filled only through the abstract
 * setVm, which a subclass implements.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel;

/**
 * Base binding for fate_fragment_tomorrow_tab. Its only view field is vRvContent, and its variable
 * is a BaziQuataTorViewModel.
 */
public abstract class FateFragmentTomorrowTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  /**
   * Holds whatever setVm last stored, so getVm returns null before that.
   */
  @Bindable
  protected BaziQuataTorViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks, and vRvContent is the
   * RecyclerView found in the inflated layout.
   */
  protected FateFragmentTomorrowTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
  }

  public abstract void setVm(@Nullable BaziQuataTorViewModel vm);

  @Nullable
  public BaziQuataTorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentTomorrowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentTomorrowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached hierarchy that the caller must attach
    // itself.
    return (FateFragmentTomorrowTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_tomorrow_tab, null, false, bindingComponent);
  }

  @NonNull
  public static FateFragmentTomorrowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentTomorrowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return (FateFragmentTomorrowTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_tomorrow_tab, root, attachToRoot, bindingComponent);
  }

  public static FateFragmentTomorrowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentTomorrowTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from fate_fragment_tomorrow_tab.
    return (FateFragmentTomorrowTabBinding)bind(bindingComponent, view, R.layout.fate_fragment_tomorrow_tab);
  }
}
