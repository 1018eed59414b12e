/*
 * Data-binding base for the almanac_activity_feixing layout: a RecyclerView and a title bar, plus
 * bindable slots for a FeiXingViewModel and an RAdapter. The static inflate and bind overloads
 * resolve to that layout and cast the result to this type. AlmanacActivityFeixingBindingImpl
 * implements both abstract setters. On each binding pass it reads the view model's item-list
 * LiveData and hands the list and the adapter to rvContent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FeiXingViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;
import oms.mmc.fast.multitype.RAdapter;

/** 飞星 */
public abstract class AlmanacActivityFeixingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @Bindable
  protected FeiXingViewModel mVm;

  @Bindable
  protected RAdapter mAdapter;

  /**
   * AlmanacActivityFeixingBindingImpl passes 1 for _localFieldCount, matching its single LiveData
   * slot.
   */
  protected AlmanacActivityFeixingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching needs a container, so pass a non-null root whenever attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivityFeixingBinding)inflateInternal(inflater, R.layout.almanac_activity_feixing, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacActivityFeixingBinding)inflateInternal(inflater, R.layout.almanac_activity_feixing, null, false, component);
  }

  /**
   * view must be the root of an almanac_activity_feixing layout, because the layout id is what
   * selects the binding that gets built.
   */
  public static AlmanacActivityFeixingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityFeixingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacActivityFeixingBinding)bind(component, view, R.layout.almanac_activity_feixing);
  }

  @Nullable
  public FeiXingViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FeiXingViewModel vm);

  /**
   * Returns the adapter last set, or null. Setting it in AlmanacActivityFeixingBindingImpl only
   * marks the binding dirty; rvContent is not touched until the next binding pass.
   */
  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

}
