/*
 * Declares the typed handle for the garratix_item_main_new layout, a container bound to two
 * list-and-adapter pairs. One pair is a list of title strings with a GarraTixMainNewTitleAdapter;
 * the other is a list of GarraTixDetailX entries with a GarraTixMainNewBodyAdapter. Each value is
 * its own bindable field with a getter. The concrete subclass implements the four setters and
 * pairs each adapter with its list when binding. Static inflate overloads create the layout by its
 * id, and bind overloads wrap a view already inflated from it.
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

public abstract class GarratixItemMainNewBinding extends ViewDataBinding {

  /**
   * Title strings paired with mTitleAdapter when bound. The two are set independently, so one may
   * be null while the other is present.
   */
  @Bindable
  protected java.util.List<java.lang.String> mTitleList;

  /**
   * Body entries paired with mBodyAdapter. The getter returns the same list reference that was
   * set, not a copy, so later edits to that list are visible here.
   */
  @Bindable
  protected java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> mBodyList;

  @Bindable
  protected com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter mTitleAdapter;

  @Bindable
  protected com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter mBodyAdapter;

  protected GarratixItemMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleList(@Nullable java.util.List<java.lang.String> titleList);

  @Nullable
  public java.util.List<java.lang.String> getTitleList() {
    return mTitleList;
  }

  public abstract void setBodyList(@Nullable java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> bodyList);

  @Nullable
  public java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> getBodyList() {
    return mBodyList;
  }

  /**
   * Setting an adapter without its list, or the reverse, still triggers a rebind, and the rebind
   * passes the null half through as it is.
   */
  public abstract void setTitleAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter titleAdapter);

  @Nullable
  public com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter getTitleAdapter() {
    return mTitleAdapter;
  }

  public abstract void setBodyAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter bodyAdapter);

  @Nullable
  public com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewBodyAdapter getBodyAdapter() {
    return mBodyAdapter;
  }

  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation: there is no parent and attachToRoot is false.
    return (GarratixItemMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_item_main_new, root, attachToRoot, _bindingComponent);
  }

  public static GarratixItemMainNewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixItemMainNewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixItemMainNewBinding)bind(_bindingComponent, view, R.layout.garratix_item_main_new);
  }
}
