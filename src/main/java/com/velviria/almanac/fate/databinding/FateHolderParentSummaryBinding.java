/*
 * Typed access to the fate_holder_parent_summary layout: every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, and casts the result to this
 * type. The one bound variable, a ParentData, lives in mBean. Subclasses supply setBean, and
 * getBean returns whatever was last stored.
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

import com.velviria.almanac.fate.bean.ParentData;

public abstract class FateHolderParentSummaryBinding extends ViewDataBinding {

  @NonNull
  public static FateHolderParentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so an app-wide DataBindingComponent set there
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderParentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderParentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the two-argument form, and this is where the
    // layout resource is fixed.
    return ViewDataBinding.<FateHolderParentSummaryBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_parent_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderParentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderParentSummaryBinding>inflateInternal(inflater, com.velviria.almanac.fate.R.layout.fate_holder_parent_summary, null, false, component);
  }

  public static FateHolderParentSummaryBinding bind(@NonNull View view) {
    // For a view already inflated from fate_holder_parent_summary, such as an item view created
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderParentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderParentSummaryBinding)bind(component, view, com.velviria.almanac.fate.R.layout.fate_holder_parent_summary);
  }

  protected FateHolderParentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setBean(@Nullable ParentData bean);

  @Nullable
  public ParentData getBean() {
    return mBean;
  }

  @Bindable
  protected ParentData mBean;
}
