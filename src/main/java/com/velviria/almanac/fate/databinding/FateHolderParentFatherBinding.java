/*
 * Gives typed access to the parent father layout: a CirclePercentageView, a RecyclerView and one
 * binding variable, bean, of type ParentData. setBean is abstract so a subclass can record the
 * change and schedule a rebind; getBean returns the stored field, which stays null until the first
 * setBean. Instances come from the inflate overloads, which go through
 * ViewDataBinding.inflateInternal with this layout's id, or from bind on a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component.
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
 * Binding for R.layout.fate_holder_parent_father.
 */
public abstract class FateHolderParentFatherBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and declared non-null.
   */
  @NonNull
  public final com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvWuXingValue;

  @Bindable
  protected com.velviria.almanac.fate.bean.ParentData mBean;

  protected FateHolderParentFatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage,
      androidx.recyclerview.widget.RecyclerView vRvWuXingValue) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vCirclePerentage = vCirclePerentage;
    this.vRvWuXingValue = vRvWuXingValue;
  }

  /**
   * Null is accepted; the stored value is what getBean returns afterwards.
   */
  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.ParentData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.ParentData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderParentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation derive layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderParentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderParentFatherBinding>inflateInternal(inflater, R.layout.fate_holder_parent_father, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderParentFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderParentFatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return ViewDataBinding.<FateHolderParentFatherBinding>inflateInternal(inflater, R.layout.fate_holder_parent_father, null, false, component);
  }

  public static FateHolderParentFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderParentFatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the result can be cast to this type.
    return (FateHolderParentFatherBinding)bind(component, view, R.layout.fate_holder_parent_father);
  }
}
