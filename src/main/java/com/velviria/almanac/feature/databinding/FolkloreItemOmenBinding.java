/*
 * Declares the binding for one omen list item. It holds the bound OmenData and offers static
 * factories that inflate the folklore_item_omen layout or attach to an existing view. Each factory
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The concrete subclass supplies setItem and the view updates.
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

public abstract class FolkloreItemOmenBinding extends ViewDataBinding {

  @Bindable
  protected com.velviria.almanac.bean.folklore.OmenData mItem;

  protected FolkloreItemOmenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.velviria.almanac.bean.folklore.OmenData item);

  @Nullable
  public com.velviria.almanac.bean.folklore.OmenData getItem() {
    return mItem;
  }

  @NonNull
  public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the caller must attach the
    // returned root view itself.
    return (FolkloreItemOmenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_item_omen, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FolkloreItemOmenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_item_omen, root, attachToRoot, _bindingComponent);
  }

  public static FolkloreItemOmenBinding bind(@NonNull View view) {
    // Uses the default component and resolves the view against this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolkloreItemOmenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the view was inflated from folklore_item_omen.
    return (FolkloreItemOmenBinding)bind(_bindingComponent, view, R.layout.folklore_item_omen);
  }
}
