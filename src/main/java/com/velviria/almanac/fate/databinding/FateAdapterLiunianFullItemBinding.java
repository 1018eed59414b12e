/*
 * Declares the data-binding contract for a row layout with a LinearLayout llContent, a
 * RecyclerView rvGanZhi, and two bindable Integer variables, start and end. Every static inflate
 * and bind helper routes through ViewDataBinding with this layout's resource id, using either the
 * default binding component or one passed in. The library returns a concrete subclass that
 * implements the abstract setters. The getters only read the stored fields, while writes go
 * through setStart and setEnd so the subclass can mark them dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;

public abstract class FateAdapterLiunianFullItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvGanZhi;

  /**
   * Boxed and nullable: null is an accepted value for both start and end, and both stay null until
   * a setter runs.
   */
  @Bindable
  protected Integer mEnd;

  @Bindable
  protected Integer mStart;

  protected FateAdapterLiunianFullItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView rvGanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvGanZhi = rvGanZhi;
  }

  @Nullable
  public Integer getEnd() {
    return mEnd;
  }

  @Nullable
  public Integer getStart() {
    return mStart;
  }

  /**
   * Abstract so the implementing subclass can record which variable changed before requesting a
   * rebind.
   */
  public abstract void setEnd(@Nullable Integer end);

  public abstract void setStart(@Nullable Integer start);

  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FateAdapterLiunianFullItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateAdapterLiunianFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateAdapterLiunianFullItemBinding>inflateInternal(inflater, R.layout.fate_adapter_liunian_full_item, null, false, component);
  }

  public static FateAdapterLiunianFullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateAdapterLiunianFullItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This ViewDataBinding lookup finds the binding for the view by layout id. The cast holds only
    // when view comes from fate_adapter_liunian_full_item.
    return (FateAdapterLiunianFullItemBinding)bind(component, view, R.layout.fate_adapter_liunian_full_item);
  }
}
