/*
 * Declares the binding for an essay item of the handbook. It holds one bindable HandbookEssay in
 * mData and exposes no view fields. setData is abstract, so the subclass both stores the essay and
 * updates the views, and getData returns the last stored value or null before any set. Each static
 * inflate and bind overload resolves to a ViewDataBinding call for handbook_item_essay, with the
 * default binding component filled in when none is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class HandbookItemEssayBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.feature.handbook.bean.HandbookEssay mData;

  /**
   * The constructor receives no views, so the image, title and marker views stay private to the
   * subclass.
   */
  protected HandbookItemEssayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookEssay data);

  @Nullable
  public com.velviria.almanac.feature.handbook.bean.HandbookEssay getData() {
    return mData;
  }

  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller is responsible for adding the root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookItemEssayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_essay, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookItemEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HandbookItemEssayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_essay, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an existing handbook_item_essay root instead of inflating a new one.
   */
  public static HandbookItemEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemEssayBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HandbookItemEssayBinding)bind(_bindingComponent, view, R.layout.handbook_item_essay);
  }
}
