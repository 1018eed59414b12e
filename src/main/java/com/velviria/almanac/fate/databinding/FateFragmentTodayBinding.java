/*
 * Typed binding for the fate_fragment_today layout. It exposes the empty/load view, the content
 * RecyclerView and the SmartRefreshLayout, and holds a nullable FateTodayViewModel that
 * FateFragmentTodayBindingImpl stores and binds. Instances come from the static inflate overloads,
 * which call ViewDataBinding.inflateInternal with this layout id, or from the bind overloads for
 * an already-inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.velviria.almanac.fate.viewModel.FateTodayViewModel;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FateFragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvFateTodayContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  /**
   * Set only through setVm in the subclass, so getVm returns null until then.
   */
  @Bindable
  protected FateTodayViewModel mVm;

  /**
   * FateFragmentTodayBindingImpl passes 2 as _localFieldCount, one slot each for the status and
   * list LiveData. It also passes the views from its binding array, with vSmartRefresh as the
   * layout root.
   */
  protected FateFragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAndLoadView vEmptyBox, RecyclerView vRvFateTodayContent,
      SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvFateTodayContent = vRvFateTodayContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  public abstract void setVm(@Nullable FateTodayViewModel vm);

  @Nullable
  public FateTodayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates a detached hierarchy, so the caller must add getRoot() to a parent
    // itself.
    return (FateFragmentTodayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_today, null, false, bindingComponent);
  }

  @NonNull
  public static FateFragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return (FateFragmentTodayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_today, root, attachToRoot, bindingComponent);
  }

  public static FateFragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentTodayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from fate_fragment_today.
    return (FateFragmentTodayBinding)bind(bindingComponent, view, R.layout.fate_fragment_today);
  }
}
