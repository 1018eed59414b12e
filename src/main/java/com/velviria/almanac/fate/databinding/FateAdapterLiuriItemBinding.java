/*
 * Declares the typed binding for the fate_adapter_liuri_item layout. It exposes the root
 * LinearLayout and a VerticalTextView and holds the day-item bean and the isSelect flag as
 * bindable fields, leaving the setters to a concrete subclass. Every static inflate and bind
 * factory ends in ViewDataBinding with that one layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class FateAdapterLiuriItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final VerticalTextView tvGanZhi;

  /**
   * These fields are written by the subclass setters and read during its binding pass. Either may
   * be null.
   */
  @Bindable
  protected PaiPanDataLiuYueOrDayItemBean mData;

  @Bindable
  protected Boolean mIsSelect;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * references arrive already located by the subclass.
   */
  protected FateAdapterLiuriItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, VerticalTextView tvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvGanZhi = tvGanZhi;
  }

  public abstract void setData(@Nullable PaiPanDataLiuYueOrDayItemBean Data);

  @Nullable
  public PaiPanDataLiuYueOrDayItemBean getData() {
    return mData;
  }

  public abstract void setIsSelect(@Nullable Boolean IsSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static FateAdapterLiuriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiuriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned detached, and no parent
    // layout parameters are generated for its root.
    return (FateAdapterLiuriItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fate_adapter_liuri_item, null, false, bindingComponent);
  }

  @NonNull
  public static FateAdapterLiuriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiuriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. The cast holds because the layout
    // id maps to this binding type.
    return (FateAdapterLiuriItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fate_adapter_liuri_item, root, attachToRoot, bindingComponent);
  }

  public static FateAdapterLiuriItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiuriItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one. It expects
    // the view to come from fate_adapter_liuri_item.
    return (FateAdapterLiuriItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fate_adapter_liuri_item);
  }
}
