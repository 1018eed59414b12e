/*
 * Data-bound holder for the fate_holder_month_desc_content layout, exposing a RecyclerView, a
 * title TextView and the MonthDescDec bean the layout binds to. Every inflate and bind overload
 * passes this layout's ID to ViewDataBinding, using the default binding component unless one is
 * given, and casts the result. The concrete subclass supplies setBean and writes only the title
 * from the bean.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.MonthDescDec;

public abstract class FateHolderMonthDescContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Last bean passed to setBean, returned by getBean; it may be null.
   */
  @Bindable
  protected MonthDescDec mBean;

  protected FateHolderMonthDescContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind instead of updating
   * the title immediately.
   */
  public abstract void setBean(@Nullable MonthDescDec bean);

  @Nullable
  public MonthDescDec getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FateHolderMonthDescContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_content, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FateHolderMonthDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FateHolderMonthDescContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_content, root, attachToRoot, _bindingComponent);
  }

  public static FateHolderMonthDescContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthDescContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Valid only for a view inflated from fate_holder_month_desc_content, because the binding
    // class is chosen by that layout ID.
    return (FateHolderMonthDescContentBinding)bind(_bindingComponent, view, R.layout.fate_holder_month_desc_content);
  }
}
