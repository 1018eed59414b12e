/*
 * Declares the typed binding for the create-business holder layout together with the static
 * factories that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fate_holder_business_create_business, and both
 * bind overloads look up the binding of an existing view for that same layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setBean and the actual view writes; mBean is the single bindable variable they share.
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
import com.velviria.almanac.fate.bean.BusinessData;

public abstract class FateHolderBusinessCreateBusinessBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setBean; getBean returns it as stored, so it is null until a bean
   * is set.
   */
  @Bindable
  protected BusinessData mBean;

  protected FateHolderBusinessCreateBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is how many observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable BusinessData bean);

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderBusinessCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FateHolderBusinessCreateBusinessBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fate_holder_business_create_business, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderBusinessCreateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return (FateHolderBusinessCreateBusinessBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fate_holder_business_create_business, null, false, component);
  }

  public static FateHolderBusinessCreateBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessCreateBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for the create-business layout id.
    return (FateHolderBusinessCreateBusinessBinding)bind(component, view, R.layout.fate_holder_business_create_business);
  }
}
