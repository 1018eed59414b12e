/*
 * Typed handle on the fate_activity_ba_zi_yin_yuan layout. It holds the empty box, list and
 * refresh layout looked up at bind time, plus the current view model. The subclass implements
 * setVm; getVm returns the last model set, which may be null. Every static inflate and bind
 * overload passes this layout's id to ViewDataBinding, with the default component unless one is
 * given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;
import com.velviria.almanac.fate.viewModel.FateBaZiYinYuanViewModel;

/**
 * Binding for R.layout.fate_activity_ba_zi_yin_yuan: a pull-to-refresh list whose rows come from vm.contentList and
 * whose empty/loading/error box follows vm.status.
 */
public abstract class FateActivityBaZiYinYuanBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  /**
   * Set by the subclass's setVm and read in executeBindings to reach status and contentList.
   */
  @Bindable
  protected FateBaZiYinYuanViewModel mVm;

  /**
   * The subclass passes 2 as _localFieldCount: one slot per observed LiveData.
   */
  protected FateActivityBaZiYinYuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAndLoadView vEmptyBox, RecyclerView vRvContent, SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  /**
   * An implementation has to flag the model as dirty and request a rebind, or the box and list
   * keep their old data.
   */
  public abstract void setVm(@Nullable FateBaZiYinYuanViewModel vm);

  @Nullable
  public FateBaZiYinYuanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateActivityBaZiYinYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityBaZiYinYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateActivityBaZiYinYuanBinding>inflateInternal(inflater, R.layout.fate_activity_ba_zi_yin_yuan, root, attachToRoot, component);
  }

  @NonNull
  public static FateActivityBaZiYinYuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityBaZiYinYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FateActivityBaZiYinYuanBinding>inflateInternal(inflater, R.layout.fate_activity_ba_zi_yin_yuan, null, false, component);
  }

  public static FateActivityBaZiYinYuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityBaZiYinYuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view's root came from this layout.
    return (FateActivityBaZiYinYuanBinding)bind(component, view, R.layout.fate_activity_ba_zi_yin_yuan);
  }
}
