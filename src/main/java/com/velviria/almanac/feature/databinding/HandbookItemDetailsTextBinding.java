/*
 * Declares the binding for a text entry of the handbook details. It holds one bindable
 * HandbookText in mData and exposes no view fields, since the constructor takes none. setData is
 * abstract and left to a subclass, and getData returns the last stored value or null. Each static
 * inflate and bind overload wraps a ViewDataBinding call for handbook_item_details_text and
 * supplies the default binding component when the caller gives none.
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

public abstract class HandbookItemDetailsTextBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.feature.handbook.bean.HandbookText mData;

  /**
   * No view arguments are taken, so every view of this layout is reached only through the subclass
   * that binds data to it.
   */
  protected HandbookItemDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookText data);

  @Nullable
  public com.velviria.almanac.feature.handbook.bean.HandbookText getData() {
    return mData;
  }

  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookItemDetailsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_details_text, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (HandbookItemDetailsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_details_text, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from handbook_item_details_text instead of inflating a new one.
   */
  public static HandbookItemDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemDetailsTextBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HandbookItemDetailsTextBinding)bind(_bindingComponent, view, R.layout.handbook_item_details_text);
  }
}
