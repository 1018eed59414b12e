/*
 * Declares the binding contract for a sub-row layout with a LinearLayout llContent and a TextView
 * tvGanZhi. It has two bindable variables: a PaiPanDataDaYunXiaoYunBean data and a Boolean
 * isSelect. The static helpers inflate or look up the fate_adapter_liunian_full_subitem layout
 * through ViewDataBinding and return the concrete subclass, which implements the abstract setters.
 * Reads return the stored fields directly; writes must go through the setters so the change is
 * recorded and a rebind scheduled.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean;

public abstract class FateAdapterLiunianFullSubitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGanZhi;

  /**
   * Nullable. A null bean is accepted and both stay null until a setter assigns them.
   */
  @Bindable
  protected PaiPanDataDaYunXiaoYunBean mData;

  /**
   * A boxed Boolean, so it has three states: true, false and null.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected FateAdapterLiunianFullSubitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TextView tvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvGanZhi = tvGanZhi;
  }

  @Nullable
  public PaiPanDataDaYunXiaoYunBean getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Abstract so the implementing subclass can mark which variable changed before rebinding.
   */
  public abstract void setData(@Nullable PaiPanDataDaYunXiaoYunBean data);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @NonNull
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the library creates for it, optionally
    // attaching it to root.
    return ViewDataBinding.<FateAdapterLiunianFullSubitemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_subitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianFullSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiunianFullSubitemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_subitem, null, false, component);
  }

  public static FateAdapterLiunianFullSubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiunianFullSubitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast holds only for views
    // from fate_adapter_liunian_full_subitem.
    return (FateAdapterLiunianFullSubitemBinding)bind(component, view, R.layout.fate_adapter_liunian_full_subitem);
  }
}
