/*
 * Declares the binding for an image entry of the handbook details. It exposes clContent and
 * ivImage as public final views and keeps one bindable HandbookImage in mData. setData is
 * abstract, so writing the value and refreshing the views belongs to the concrete subclass, and
 * getData returns whatever was last stored, or null before any set. Each static inflate and bind
 * overload resolves to a ViewDataBinding call for handbook_item_details_image, filling in the
 * default binding component when none is given.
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

public abstract class HandbookItemDetailsImageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivImage;

  @Bindable
  protected com.velviria.almanac.feature.handbook.bean.HandbookImage mData;

  /**
   * Only clContent and ivImage are passed up here. Any other view in the layout stays private to
   * the subclass.
   */
  protected HandbookItemDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivImage = ivImage;
  }

  public abstract void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookImage data);

  @Nullable
  public com.velviria.almanac.feature.handbook.bean.HandbookImage getData() {
    return mData;
  }

  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HandbookItemDetailsImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_details_image, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HandbookItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HandbookItemDetailsImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.handbook_item_details_image, root, attachToRoot, _bindingComponent);
  }

  /**
   * Intended for a view inflated elsewhere, for example by a list adapter. The view must come from
   * handbook_item_details_image, since that layout id selects the binding.
   */
  public static HandbookItemDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandbookItemDetailsImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HandbookItemDetailsImageBinding)bind(_bindingComponent, view, R.layout.handbook_item_details_image);
  }
}
