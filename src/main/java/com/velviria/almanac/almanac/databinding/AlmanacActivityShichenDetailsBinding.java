/*
 * Data-binding base for the almanac_activity_shichen_details layout. It holds a RecyclerView, a
 * title bar and a ViewPager2, plus bindable ShiChenDetailsVm and ShiChenAdapter slots. All inflate
 * and bind overloads resolve to that layout, and the ones without a component use
 * DataBindingUtil's default component. AlmanacActivityShichenDetailsBindingImpl implements the
 * setters and pushes the view model's name list through the adapter into rvShiChen.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.shichen.ui.ShiChenDetailsUI.ShiChenAdapter;
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityShichenDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShiChen;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ShiChenDetailsVm mVm;

  @Bindable
  protected ShiChenAdapter mAdapter;

  /**
   * AlmanacActivityShichenDetailsBindingImpl passes 1 for _localFieldCount, matching its single
   * LiveData slot. The views arrive in field order.
   */
  protected AlmanacActivityShichenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvShiChen, AppThemeTitleBar vTitleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShiChen = rvShiChen;
    this.vTitleBar = vTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivityShichenDetailsBinding)inflateInternal(inflater, R.layout.almanac_activity_shichen_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes from the XML are dropped until
    // the caller adds it to a container.
    return (AlmanacActivityShichenDetailsBinding)inflateInternal(inflater, R.layout.almanac_activity_shichen_details, null, false, component);
  }

  public static AlmanacActivityShichenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityShichenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacActivityShichenDetailsBinding)bind(component, view, R.layout.almanac_activity_shichen_details);
  }

  @Nullable
  public ShiChenDetailsVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ShiChenDetailsVm vm);

  /**
   * Returns the adapter last passed to setAdapter, or null. The implementation attaches it to
   * rvShiChen only during a binding pass.
   */
  @Nullable
  public ShiChenAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ShiChenAdapter adapter);

}
