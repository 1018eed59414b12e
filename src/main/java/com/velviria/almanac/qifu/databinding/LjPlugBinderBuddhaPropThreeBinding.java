/*
 * Declares the views and four bindable values for a three-item layout: one BuddhaPropThreeBinder
 * and three BuddhaPropNormalBean entries. The setters are left abstract, so a concrete subclass
 * decides how a change reaches the views. The getters only return the last values held in the
 * protected fields, so those fields must be written by the setters. Every static inflate and bind
 * overload passes the layout resource to the ViewDataBinding helpers, using the default binding
 * component unless a caller supplies one.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder;
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean;

public abstract class LjPlugBinderBuddhaPropThreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final AppCompatImageView vACIVDesk;

  @Bindable
  protected BuddhaPropThreeBinder mAdapter;

  @Bindable
  protected BuddhaPropNormalBean mPropBean1;

  @Bindable
  protected BuddhaPropNormalBean mPropBean2;

  @Bindable
  protected BuddhaPropNormalBean mPropBean3;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass locates the four views in the
   * inflated layout and hands them in.
   */
  protected LjPlugBinderBuddhaPropThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem0, LinearLayout llItem1, LinearLayout llItem2,
      AppCompatImageView vACIVDesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.vACIVDesk = vACIVDesk;
  }

  /**
   * An implementation must store the adapter in mAdapter so that getAdapter, and anything else
   * reading the field, sees it.
   */
  public abstract void setAdapter(@Nullable BuddhaPropThreeBinder adapter);

  @Nullable
  public BuddhaPropThreeBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setPropBean1(@Nullable BuddhaPropNormalBean propBean1);

  @Nullable
  public BuddhaPropNormalBean getPropBean1() {
    return mPropBean1;
  }

  public abstract void setPropBean2(@Nullable BuddhaPropNormalBean propBean2);

  @Nullable
  public BuddhaPropNormalBean getPropBean2() {
    return mPropBean2;
  }

  public abstract void setPropBean3(@Nullable BuddhaPropNormalBean propBean3);

  @Nullable
  public BuddhaPropNormalBean getPropBean3() {
    return mPropBean3;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches, whatever component is
    // given.
    return ViewDataBinding.<LjPlugBinderBuddhaPropThreeBinding>inflateInternal(inflater, R.layout.lj_plug_binder_buddha_prop_three, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LjPlugBinderBuddhaPropThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LjPlugBinderBuddhaPropThreeBinding>inflateInternal(inflater, R.layout.lj_plug_binder_buddha_prop_three, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; that view must come from this layout, because the
   * lookup uses this layout resource and the result is cast to this type.
   */
  public static LjPlugBinderBuddhaPropThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugBinderBuddhaPropThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LjPlugBinderBuddhaPropThreeBinding)bind(component, view, R.layout.lj_plug_binder_buddha_prop_three);
  }
}
