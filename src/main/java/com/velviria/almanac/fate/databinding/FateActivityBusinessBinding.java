/*
 * Typed handle on the fate_activity_business layout. It keeps the empty box, list and refresh
 * layout found when bound, plus the view model. setVm is supplied by the subclass, and getVm
 * returns the last model set, possibly null. All static inflate and bind overloads hand this
 * layout's id to ViewDataBinding, using the default component when none is passed.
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
import com.velviria.almanac.fate.viewModel.FateBusinessViewModel;

/**
 * Binding for R.layout.fate_activity_business: a pull-to-refresh list whose rows come from vm.contentList and
 * whose empty/loading/error box follows vm.status.
 */
public abstract class FateActivityBusinessBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  /**
   * The subclass's setVm assigns this, and executeBindings reads it to reach status and
   * contentList.
   */
  @Bindable
  protected FateBusinessViewModel mVm;

  /**
   * The subclass passes 2 as _localFieldCount, matching the two LiveData it observes.
   */
  protected FateActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAndLoadView vEmptyBox, RecyclerView vRvContent, SmartRefreshLayout vSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
  }

  /**
   * An implementation must mark the model dirty and request a rebind for the box and list to
   * update.
   */
  public abstract void setVm(@Nullable FateBusinessViewModel vm);

  @Nullable
  public FateBusinessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the view to root and only borrowing root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateActivityBusinessBinding>inflateInternal(inflater, R.layout.fate_activity_business, root, attachToRoot, component);
  }

  @NonNull
  public static FateActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateActivityBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, since no parent is given.
    return ViewDataBinding.<FateActivityBusinessBinding>inflateInternal(inflater, R.layout.fate_activity_business, null, false, component);
  }

  public static FateActivityBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view whose root was inflated from this layout.
    return (FateActivityBusinessBinding)bind(component, view, R.layout.fate_activity_business);
  }
}
