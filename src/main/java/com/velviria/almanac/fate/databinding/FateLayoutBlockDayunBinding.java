/*
 * Declares the views and the single data variable of the fate_layout_block_dayun layout for data
 * binding, leaving setData to a subclass that records dirty state and rebinds. The static inflate
 * and bind methods are the entry points: the non-deprecated ones fetch the default
 * DataBindingComponent and pass it to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to create or attach the concrete binding. Every route returns this abstract
 * type, so callers never name the subclass.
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

/**
 * Binding for R.layout.fate_layout_block_dayun.
 */
public abstract class FateLayoutBlockDayunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llJiaoYun;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvJiaoYun;

  @NonNull
  public final android.widget.TextView tvQiYun;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vDivider;

  /**
   * Holds the last value given to setData; getData returns this field as is, and null until a
   * value has been set.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observers for observable
   * fields by it; the seven views are stored exactly as the subclass passes them.
   */
  protected FateLayoutBlockDayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llJiaoYun,
      android.widget.LinearLayout llTop,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvJiaoYun,
      android.widget.TextView tvQiYun,
      android.widget.TextView tvTitle,
      android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJiaoYun = llJiaoYun;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvJiaoYun = tvJiaoYun;
    this.tvQiYun = tvQiYun;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored and which dirty bit it raises
   * before rebinding.
   */
  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData data);

  @Nullable
  public com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData getData() {
    return mData;
  }

  @NonNull
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so binding adapters registered with
    // DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, narrowed to
    // this type.
    return ViewDataBinding.<FateLayoutBlockDayunBinding>inflateInternal(inflater, R.layout.fate_layout_block_dayun, root, attachToRoot, component);
  }

  @NonNull
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateLayoutBlockDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateLayoutBlockDayunBinding>inflateInternal(inflater, R.layout.fate_layout_block_dayun, null, false, component);
  }

  public static FateLayoutBlockDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateLayoutBlockDayunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding produced for this layout id to this class.
    return (FateLayoutBlockDayunBinding)bind(component, view, R.layout.fate_layout_block_dayun);
  }
}
