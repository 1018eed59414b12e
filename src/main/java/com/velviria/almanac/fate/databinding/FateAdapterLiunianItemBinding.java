/*
 * Declares the binding contract for a row layout whose root is a LinearLayout llContent, with a
 * bindable PaiPanDataDaYunXiaoYunBean data and a Boolean isSelect. The static inflate and bind
 * helpers resolve fate_adapter_liunian_item through ViewDataBinding, using either the default
 * component or one supplied, and return the concrete subclass. That subclass implements setData
 * and setIsSelect; the getters here only return the stored fields.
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

public abstract class FateAdapterLiunianItemBinding extends ViewDataBinding {
  /**
   * The only view field exposed on this binding.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds whatever setData last stored, possibly null.
   */
  @Bindable
  protected PaiPanDataDaYunXiaoYunBean mData;

  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected FateAdapterLiunianItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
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
   * Left abstract so the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setData(@Nullable PaiPanDataDaYunXiaoYunBean data);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @NonNull
  public static FateAdapterLiunianItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiunianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching to root only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<FateAdapterLiunianItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiunianItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_item, null, false, component);
  }

  public static FateAdapterLiunianItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiunianItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from fate_adapter_liunian_item.
    return (FateAdapterLiunianItemBinding)bind(component, view, R.layout.fate_adapter_liunian_item);
  }
}
