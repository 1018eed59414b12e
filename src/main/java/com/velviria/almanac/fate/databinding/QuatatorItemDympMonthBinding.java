/*
 * Gives callers a typed handle on the quatator_item_dymp_month layout, where each inflate overload
 * and bind end in ViewDataBinding helpers keyed by R.layout.quatator_item_dymp_month. Callers then
 * pass a YunChengMonth and a selection flag through the abstract setters. The getters return the
 * last values held in the protected fields, which the subclass's setters write before asking for a
 * rebind.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.YunChengMonth;

/**
 * Abstract binding for layout quatator_item_dymp_month. It holds the variables data and isSelect.
 * The generated Impl subclass tracks which of them changed and pushes them into the views.
 */
public abstract class QuatatorItemDympMonthBinding extends ViewDataBinding {
  @Bindable
  protected YunChengMonth mData;

  @Bindable
  protected Boolean mIsSelect;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the month subclass
   * passes zero.
   */
  protected QuatatorItemDympMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable YunChengMonth data);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public YunChengMonth getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default DataBindingComponent, and the root is inflated with no parent and is not
   * attached to one.
   */
  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout params, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<QuatatorItemDympMonthBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympMonthBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month, null, false, component);
  }

  public static QuatatorItemDympMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quatator_item_dymp_month layout, or the cast fails.
    return (QuatatorItemDympMonthBinding)bind(component, view, R.layout.quatator_item_dymp_month);
  }
}
