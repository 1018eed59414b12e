/*
 * Declares the abstract data-binding class for the fate_adapter_liuyue_item layout. It holds the
 * llContent and tvGanZhi views, the two bindable variables mData and mIsSelect, and static
 * factories that inflate or bind that layout. The setters are abstract, so a concrete subclass
 * such as FateAdapterLiuyueItemBindingImpl marks variables dirty and schedules the rebind, while
 * the getters here only return the stored fields. Callers obtain an instance through inflate or
 * bind, then call setData and setIsSelect; the views change on the next binding pass.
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
import com.velviria.almanac.fate.bean.PaiPanDataLiuYueOrDayItemBean;
import com.velviria.almanac.widget.VerticalTextView;

public abstract class FateAdapterLiuyueItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final VerticalTextView tvGanZhi;

  /**
   * Written only by the subclass setter; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected PaiPanDataLiuYueOrDayItemBean mData;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected FateAdapterLiuyueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, VerticalTextView tvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvGanZhi = tvGanZhi;
  }

  public abstract void setData(@Nullable PaiPanDataLiuYueOrDayItemBean data);

  @Nullable
  public PaiPanDataLiuYueOrDayItemBean getData() {
    return mData;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static FateAdapterLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiuyueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static FateAdapterLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiuyueItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liuyue_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FateAdapterLiuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiuyueItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liuyue_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fate_adapter_liuyue_item; the cast relies on the view
   * having that layout.
   */
  public static FateAdapterLiuyueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiuyueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateAdapterLiuyueItemBinding)bind(component, view, R.layout.fate_adapter_liuyue_item);
  }
}
