/*
 * Declares the data-binding contract for the dayun item row: a LinearLayout llContent plus two
 * bindable variables, the row data and its selected flag. The setters are abstract, so the
 * concrete subclass stores the values and schedules the rebind, while the getters read the
 * protected fields directly. Every inflate and bind entry point resolves through ViewDataBinding
 * with the fate_adapter_dayun_item layout and a binding component, which is the default one when
 * none is given.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean;

public abstract class FateAdapterDayunItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected PaiPanDataDaYunXiaoYunBean mData;

  @Bindable
  protected Boolean mIsSelect;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected FateAdapterDayunItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setData(@Nullable PaiPanDataDaYunXiaoYunBean data);

  @Nullable
  public PaiPanDataDaYunXiaoYunBean getData() {
    return mData;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads supply DataBindingUtil's default component and forward to the
    // component-taking variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterDayunItemBinding>inflateInternal(inflater, R.layout.fate_adapter_dayun_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateAdapterDayunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterDayunItemBinding>inflateInternal(inflater, R.layout.fate_adapter_dayun_item, root, attachToRoot, component);
  }

  public static FateAdapterDayunItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterDayunItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this row type.
    return (FateAdapterDayunItemBinding) bind(component, view, R.layout.fate_adapter_dayun_item);
  }
}
