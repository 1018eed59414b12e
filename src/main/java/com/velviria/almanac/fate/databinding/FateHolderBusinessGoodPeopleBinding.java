/*
 * Declares the typed binding for the good-people holder layout, exposes its two RecyclerViews as
 * final fields and provides factories to inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fate_holder_business_good_people, and the bind
 * overloads look up an existing view's binding for the same layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setBean and
 * the text writes; mBean is the bindable variable both sides share.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BusinessData;

public abstract class FateHolderBusinessGoodPeopleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 6 of the subclass's array; executeBindings never writes
   * to it, so its adapter and data must be set up by callers.
   */
  @NonNull
  public final RecyclerView vRvImageList;

  /**
   * Taken from slot 7; like vRvImageList it is left alone by the binding pass.
   */
  @NonNull
  public final RecyclerView vRvImageListBadGuy;

  /**
   * Stored by the subclass setBean and returned as-is by getBean; null until set.
   */
  @Bindable
  protected BusinessData mBean;

  protected FateHolderBusinessGoodPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvImageList, RecyclerView vRvImageListBadGuy) {
    // Both lists are assigned after the superclass constructor, so they are set before any
    // subclass code runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvImageList = vRvImageList;
    this.vRvImageListBadGuy = vRvImageListBadGuy;
  }

  public abstract void setBean(@Nullable BusinessData bean);

  @Nullable
  public BusinessData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderBusinessGoodPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessGoodPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateHolderBusinessGoodPeopleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fate_holder_business_good_people, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderBusinessGoodPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderBusinessGoodPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return (FateHolderBusinessGoodPeopleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fate_holder_business_good_people, null, false, component);
  }

  public static FateHolderBusinessGoodPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderBusinessGoodPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for the good-people layout id.
    return (FateHolderBusinessGoodPeopleBinding)bind(component, view, R.layout.fate_holder_business_good_people);
  }
}
