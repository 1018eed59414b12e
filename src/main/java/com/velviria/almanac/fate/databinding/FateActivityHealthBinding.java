/*
 * Exposes the EmptyAndLoadView, RecyclerView and SmartRefreshLayout of the fate_activity_health
 * layout and keeps the FateHealthViewModel passed to setVm. Every bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with that layout id. When the caller passes no
 * component, the overload fills in DataBindingUtil's default one, and each overload casts the
 * result to this type. Storing the model and updating the views are left to the subclass's setVm.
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
import com.velviria.almanac.fate.viewModel.FateHealthViewModel;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FateActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  /**
   * Written through setVm and read back by getVm; it stays null until a model is supplied, and
   * setVm(null) clears it again.
   */
  @Bindable
  protected FateHealthViewModel mVm;

  /**
   * _localFieldCount tells the base class how many LiveData slots the subclass observes; the three
   * views arrive already located in the inflated layout.
   */
  protected FateActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAndLoadView vEmptyBox, RecyclerView vRvContent, SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  public abstract void setVm(@Nullable FateHealthViewModel vm);

  @Nullable
  public FateHealthViewModel getVm() {
    return mVm;
  }

  public static FateActivityHealthBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fate_activity_health, and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateActivityHealthBinding)bind(component, view, R.layout.fate_activity_health);
  }

  @NonNull
  public static FateActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the new tree and, when attachToRoot is true, also becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached and without any parent layout params.
    return (FateActivityHealthBinding)inflateInternal(inflater, R.layout.fate_activity_health, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FateActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateActivityHealthBinding)inflateInternal(inflater, R.layout.fate_activity_health, root, attachToRoot, component);
  }
}
