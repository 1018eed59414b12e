/*
 * Gives typed access to the parent-child item layout: ten TextViews, a BaZiTableView, a
 * CirclePercentageView and a RecyclerView, plus two binding variables, bean and all. The setters
 * are abstract so the subclass can record which variable changed and schedule a rebind; the
 * getters only return the stored fields. Instances come from the inflate overloads, which route
 * through ViewDataBinding.inflateInternal with this layout's id, or from bind on a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component.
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
 * Binding for R.layout.fate_holder_parent_child_item.
 */
public abstract class FateHolderParentChildItemBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final android.widget.TextView vTvTitle;

  @NonNull
  public final com.velviria.almanac.fate.widget.BaZiTableView vBaZiTable;

  @NonNull
  public final com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvWuXingValue;

  @NonNull
  public final android.widget.TextView vTvRelationTitle;

  @NonNull
  public final android.widget.TextView vTvRelation;

  @NonNull
  public final android.widget.TextView vTvCharacterTitle;

  @NonNull
  public final android.widget.TextView vTvAdvantageTitle;

  @NonNull
  public final android.widget.TextView vTvAdvantage;

  @NonNull
  public final android.widget.TextView vTvDisAdvantageTitle;

  @NonNull
  public final android.widget.TextView vTvDisAdvantage;

  @NonNull
  public final android.widget.TextView vTvHealthTitle;

  @NonNull
  public final android.widget.TextView vTvHealth;

  @Bindable
  protected com.velviria.almanac.fate.bean.ParentChildData mBean;

  /**
   * Also observable and null until setAll is called; it is written only by setAll.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.ParentData mAll;

  protected FateHolderParentChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle,
      com.velviria.almanac.fate.widget.BaZiTableView vBaZiTable,
      com.velviria.almanac.fate.widget.CirclePercentageView vCirclePerentage,
      androidx.recyclerview.widget.RecyclerView vRvWuXingValue,
      android.widget.TextView vTvRelationTitle,
      android.widget.TextView vTvRelation,
      android.widget.TextView vTvCharacterTitle,
      android.widget.TextView vTvAdvantageTitle,
      android.widget.TextView vTvAdvantage,
      android.widget.TextView vTvDisAdvantageTitle,
      android.widget.TextView vTvDisAdvantage,
      android.widget.TextView vTvHealthTitle,
      android.widget.TextView vTvHealth) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
    this.vBaZiTable = vBaZiTable;
    this.vCirclePerentage = vCirclePerentage;
    this.vRvWuXingValue = vRvWuXingValue;
    this.vTvRelationTitle = vTvRelationTitle;
    this.vTvRelation = vTvRelation;
    this.vTvCharacterTitle = vTvCharacterTitle;
    this.vTvAdvantageTitle = vTvAdvantageTitle;
    this.vTvAdvantage = vTvAdvantage;
    this.vTvDisAdvantageTitle = vTvDisAdvantageTitle;
    this.vTvDisAdvantage = vTvDisAdvantage;
    this.vTvHealthTitle = vTvHealthTitle;
    this.vTvHealth = vTvHealth;
  }

  /**
   * Null is accepted; the subclass then clears the texts derived from the bean on its next pass.
   */
  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.ParentChildData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.ParentChildData getBean() {
    // Returns the last value passed to setBean, or null.
    return mBean;
  }

  public abstract void setAll(@Nullable com.velviria.almanac.fate.bean.ParentData all);

  @Nullable
  public com.velviria.almanac.fate.bean.ParentData getAll() {
    // Returns the last value passed to setAll, or null.
    return mAll;
  }

  @NonNull
  public static FateHolderParentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Providing the parent lets the inflater take layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderParentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderParentChildItemBinding>inflateInternal(inflater, R.layout.fate_holder_parent_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderParentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderParentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<FateHolderParentChildItemBinding>inflateInternal(inflater, R.layout.fate_holder_parent_child_item, null, false, component);
  }

  public static FateHolderParentChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderParentChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up by this layout's id, so the cast matches the binding it returns.
    return (FateHolderParentChildItemBinding)bind(component, view, R.layout.fate_holder_parent_child_item);
  }
}
