/*
 * Gives typed access to the fate_holder_mingge_jiedu layout: fifteen view references and one
 * bindable MingGeData. The views are twelve TextViews, two RecyclerViews and one
 * CirclePercentageView. FateHolderMinggeJieduBindingImpl passes them in binding slots 1 to 15, and
 * they stay fixed for the holder's life. setBean stores the bean and getBean reads it back. The
 * factories inflate or bind through ViewDataBinding with this layout's ID, using the default
 * binding component unless one is passed.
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
 * Binding for R.layout.fate_holder_mingge_jiedu.
 */
public abstract class FateHolderMinggeJieduBinding extends ViewDataBinding {
  /**
   * Set once at construction; the binding pass writes to none of these views, so their content
   * comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.TextView vTvBigTitle;

  @NonNull
  public final android.widget.TextView vTvXiTitle;

  @NonNull
  public final android.widget.TextView vTvXiShen;

  @NonNull
  public final android.widget.TextView vTvXiContent;

  @NonNull
  public final android.widget.TextView vTvXiMeanTitle;

  @NonNull
  public final android.widget.TextView vTvXiMeanContent;

  /**
   * A custom percentage view that the binding pass leaves alone.
   */
  @NonNull
  public final com.velviria.almanac.fate.widget.CirclePercentageView vCircleData;

  /**
   * This binding never assigns an adapter, so the list stays empty until callers set one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvWuXingValue;

  @NonNull
  public final android.widget.TextView vTvXiPlanTitle;

  @NonNull
  public final android.widget.TextView vTvXiRemarks;

  /**
   * Like the other list, this one gets no adapter from the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvXiContent;

  @NonNull
  public final android.widget.TextView vTvGanZhi;

  @NonNull
  public final android.widget.TextView vTvTGRelation;

  @NonNull
  public final android.widget.TextView vTvDZRelation;

  @NonNull
  public final android.widget.TextView vTvRelationDesc;

  /**
   * Null until setBean, or setVariable with the bean ID, is called.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.MingGeData mBean;

  /**
   * Parameter order mirrors slots 1 to 15 of the subclass's bindings array; swapping two TextViews
   * would compile but wire the wrong view.
   */
  protected FateHolderMinggeJieduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvBigTitle,
      android.widget.TextView vTvXiTitle,
      android.widget.TextView vTvXiShen,
      android.widget.TextView vTvXiContent,
      android.widget.TextView vTvXiMeanTitle,
      android.widget.TextView vTvXiMeanContent,
      com.velviria.almanac.fate.widget.CirclePercentageView vCircleData,
      androidx.recyclerview.widget.RecyclerView vRvWuXingValue,
      android.widget.TextView vTvXiPlanTitle,
      android.widget.TextView vTvXiRemarks,
      androidx.recyclerview.widget.RecyclerView vRvXiContent,
      android.widget.TextView vTvGanZhi,
      android.widget.TextView vTvTGRelation,
      android.widget.TextView vTvDZRelation,
      android.widget.TextView vTvRelationDesc) {
    // Passes the component and root to the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvBigTitle = vTvBigTitle;
    this.vTvXiTitle = vTvXiTitle;
    this.vTvXiShen = vTvXiShen;
    this.vTvXiContent = vTvXiContent;
    this.vTvXiMeanTitle = vTvXiMeanTitle;
    this.vTvXiMeanContent = vTvXiMeanContent;
    this.vCircleData = vCircleData;
    this.vRvWuXingValue = vRvWuXingValue;
    this.vTvXiPlanTitle = vTvXiPlanTitle;
    this.vTvXiRemarks = vTvXiRemarks;
    this.vRvXiContent = vRvXiContent;
    this.vTvGanZhi = vTvGanZhi;
    this.vTvTGRelation = vTvTGRelation;
    this.vTvDZRelation = vTvDZRelation;
    this.vTvRelationDesc = vTvRelationDesc;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind.
   */
  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.MingGeData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.MingGeData getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the tree to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FateHolderMinggeJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A caller-supplied component is passed through unchanged with this layout's ID.
   */
  @NonNull
  @Deprecated
  public static FateHolderMinggeJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderMinggeJieduBinding>inflateInternal(inflater, R.layout.fate_holder_mingge_jiedu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static FateHolderMinggeJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMinggeJieduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateHolderMinggeJieduBinding>inflateInternal(inflater, R.layout.fate_holder_mingge_jiedu, null, false, component);
  }

  /**
   * Binds an existing view tree using the default binding component.
   */
  public static FateHolderMinggeJieduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
   */
  @Deprecated
  public static FateHolderMinggeJieduBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateHolderMinggeJieduBinding)bind(component, view, R.layout.fate_holder_mingge_jiedu);
  }
}
