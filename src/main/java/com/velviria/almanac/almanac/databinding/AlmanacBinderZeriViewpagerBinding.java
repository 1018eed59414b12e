/*
 * Declares the binding type for a pager page holding one RecyclerView, rvContent, plus two
 * bindable values: an adapter and a list of arbitrary objects. The static inflate and bind
 * overloads route through ViewDataBinding with the viewpager layout id and cast the result. The
 * getters return the stored fields, while the setters are left to the subclass, which stores the
 * value and schedules a rebind.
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
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacBinderZeriViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Protected so the subclass setter can assign it; writing it directly skips the dirty bit and
   * the rebind.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Elements are typed as Object, so any mix of element types is accepted.
   */
  @Bindable
  protected java.util.List<java.lang.Object> mItemList;

  protected AlmanacBinderZeriViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacBinderZeriViewpagerBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacBinderZeriViewpagerBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_viewpager, null, false, component);
  }

  public static AlmanacBinderZeriViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacBinderZeriViewpagerBinding)bind(component, view, R.layout.almanac_binder_zeri_viewpager);
  }

  /**
   * Returns the last value given to setAdapter even if the RecyclerView has not been updated yet.
   */
  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public java.util.List<java.lang.Object> getItemList() {
    return mItemList;
  }

  /**
   * Implemented in the subclass, which stores the list, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setItemList(@Nullable java.util.List<java.lang.Object> itemList);

}
