/*
 * Exposes the EmptyAndLoadView, RecyclerView and SmartRefreshLayout of the fate_activity_liu_nian
 * layout and keeps the FateLiuNianViewModel passed to setVm. The bind and inflate overloads all
 * reach ViewDataBinding's bind or inflateInternal with that layout id. When no component is
 * passed, they substitute DataBindingUtil's default one, and they cast the result to this type.
 * The subclass implements setVm and the view updates driven by the model.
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
import com.velviria.almanac.fate.viewModel.FateLiuNianViewModel;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FateActivityLiuNianBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  /**
   * setVm stores the model here and getVm returns it; it is null before the first setVm and after
   * setVm(null).
   */
  @Bindable
  protected FateLiuNianViewModel mVm;

  /**
   * The three views are already found in the inflated layout; _localFieldCount is the number of
   * LiveData slots the subclass observes.
   */
  protected FateActivityLiuNianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAndLoadView vEmptyBox, RecyclerView vRvContent, SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  public abstract void setVm(@Nullable FateLiuNianViewModel vm);

  @Nullable
  public FateLiuNianViewModel getVm() {
    return mVm;
  }

  public static FateActivityLiuNianBinding bind(@NonNull View view) {
    // The view must come from fate_activity_liu_nian; binding uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FateActivityLiuNianBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateActivityLiuNianBinding)bind(component, view, R.layout.fate_activity_liu_nian);
  }

  @NonNull
  public static FateActivityLiuNianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateActivityLiuNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the new tree and, if attachToRoot is true, adopts
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static FateActivityLiuNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the inflated tree unattached and without parent layout
    // params.
    return (FateActivityLiuNianBinding)inflateInternal(inflater, R.layout.fate_activity_liu_nian, null, false, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static FateActivityLiuNianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateActivityLiuNianBinding)inflateInternal(inflater, R.layout.fate_activity_liu_nian, root, attachToRoot, component);
  }
}
