/*
 * Declares the category list item's binding: a single text view plus a Handbook and a nullable
 * selected flag as bindable variables, whose setters a concrete binding supplies. The static
 * helpers inflate or bind the handbook_item_category layout, using the default
 * DataBindingComponent when none is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.bean.Handbook;

public abstract class HandbookItemCategoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvCategory;

  @Bindable
  protected Handbook mData;

  /**
   * A boxed Boolean, so null is a third state distinct from true and false; getIsSelected returns
   * it unchanged.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * _localFieldCount is handed to the base class unchanged.
   */
  protected HandbookItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setData(@Nullable Handbook data);

  @Nullable
  public Handbook getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_category, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Casts the library's result to this binding type.
    return (HandbookItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_category, root, attachToRoot, _bindingComponent);
  }

  public static HandbookItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemCategoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root of the handbook_item_category layout.
    return (HandbookItemCategoryBinding)bind(_bindingComponent, view, R.layout.handbook_item_category);
  }
}
