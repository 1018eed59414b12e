/*
 * Declares the options dialog layout's data-binding type. It holds the confirm button and the
 * title, plus two bindable variables, an adapter and an item list, that a subclass applies to the
 * views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's resource id, using DataBindingUtil's default component when none is given. The
 * result is cast to this type.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacZeriDialogOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getAdapter. Only the abstract setAdapter, implemented in a subclass, assigns it and
   * pushes it to the views; it may be null.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Read by getItemList and written by the subclass's setItemList; it may be null.
   */
  @Bindable
  protected java.util.List<java.lang.Object> mItemList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * unchanged to ViewDataBinding.
   */
  protected AlmanacZeriDialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnConfirm, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for it. The cast
    // holds as long as that layout's binding class extends this type.
    return (AlmanacZeriDialogOptionsBinding)inflateInternal(inflater, R.layout.almanac_zeri_dialog_options, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacZeriDialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacZeriDialogOptionsBinding)inflateInternal(inflater, R.layout.almanac_zeri_dialog_options, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static AlmanacZeriDialogOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacZeriDialogOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (AlmanacZeriDialogOptionsBinding)bind(component, view, R.layout.almanac_zeri_dialog_options);
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public java.util.List<java.lang.Object> getItemList() {
    return mItemList;
  }

  public abstract void setItemList(@Nullable java.util.List<java.lang.Object> itemList);

}
