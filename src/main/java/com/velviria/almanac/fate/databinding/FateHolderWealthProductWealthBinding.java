/*
 * Exposes the title and content TextViews of the fate_holder_wealth_product_wealth layout together
 * with a bindable WealthData bean. The static inflate and bind overloads each pass this layout to
 * ViewDataBinding, filling in DataBindingUtil's default component for the forms without one.
 * FateHolderWealthProductWealthBindingImpl supplies setBean, which writes mBean and schedules the
 * text views to be refilled.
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
 * Binding for R.layout.fate_holder_wealth_product_wealth.
 */
public abstract class FateHolderWealthProductWealthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vTvTitle;

  @NonNull
  public final android.widget.TextView vTvContent;

  /**
   * Written by setBean and read by getBean and by the rebind pass; may be null.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.WealthData mBean;

  /**
   * Stores the two views found by the subclass's id mapping; because the fields are final, a
   * binding always points at the same views.
   */
  protected FateHolderWealthProductWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle,
      android.widget.TextView vTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
    this.vTvContent = vTvContent;
  }

  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.WealthData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderWealthProductWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated layout to root, as well as using root for
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderWealthProductWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthProductWealthBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_product_wealth, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderWealthProductWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderWealthProductWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<FateHolderWealthProductWealthBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_product_wealth, null, false, component);
  }

  public static FateHolderWealthProductWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderWealthProductWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the returned binding is cast to this type.
    return (FateHolderWealthProductWealthBinding)bind(component, view, R.layout.fate_holder_wealth_product_wealth);
  }
}
