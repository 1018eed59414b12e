/*
 * Declares the binding for the fate_holder_wealth_congenital layout, with one WealthData variable
 * and three ProgressView children exposed as public fields. The static inflate and bind overloads
 * without a component forward to the deprecated ones, using DataBindingUtil's default component.
 * Those call inflateInternal or bind with this layout id and return a concrete subclass. That
 * subclass implements setBean and passes the three progress views to this constructor. getBean
 * returns whatever the subclass last stored in mBean.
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
import com.velviria.almanac.fate.bean.WealthData;
import com.velviria.almanac.fate.widget.ProgressView;

public abstract class FateHolderWealthCongenitalBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup and final afterwards, so callers
   * can drive the progress views directly.
   */
  @NonNull
  public final ProgressView vProgress1;

  @NonNull
  public final ProgressView vProgress2;

  @NonNull
  public final ProgressView vProgress3;

  @NonNull
  public static FateHolderWealthCongenitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderWealthCongenitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderWealthCongenitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderWealthCongenitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthCongenitalBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_congenital, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderWealthCongenitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderWealthCongenitalBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_congenital, null, false, component);
  }

  @Deprecated
  public static FateHolderWealthCongenitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FateHolderWealthCongenitalBinding)bind(component, view, R.layout.fate_holder_wealth_congenital);
  }

  public abstract void setBean(@Nullable WealthData bean);

  @Nullable
  public WealthData getBean() {
    return mBean;
  }

  @Bindable
  protected WealthData mBean;

  /**
   * The three ProgressView arguments come from the subclass. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FateHolderWealthCongenitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView vProgress1, ProgressView vProgress2,
      ProgressView vProgress3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vProgress3 = vProgress3;
  }
}
