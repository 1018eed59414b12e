/*
 * Declares the data binding for the layout R.layout.alc_fragment_fo_dao. It exposes its four
 * id-bearing views and a FoDaoVm variable, while a concrete subclass supplies setVm. The inflate
 * and bind overloads without a component delegate to their deprecated twins, passing
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind
 * with this layout id, and these are what produce the concrete binding instance.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FoDaoVm;
import com.velviria.almanac.base.view.NestedRecyclerView;

public abstract class AlcFragmentFoDaoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rvContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedRecyclerView rvFilter;

  @NonNull
  public final MultipleStatusView statusView;

  @Bindable
  protected FoDaoVm mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The count gives
   * how many observable local fields the superclass tracks for this layout.
   */
  protected AlcFragmentFoDaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rvContainer, RecyclerView rvContent, NestedRecyclerView rvFilter,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.rvContent = rvContent;
    this.rvFilter = rvFilter;
    this.statusView = statusView;
  }

  /**
   * Implemented by the concrete binding for this layout; the annotation allows null.
   */
  public abstract void setVm(@Nullable FoDaoVm vm);

  @Nullable
  public FoDaoVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate overloads it is not annotated NonNull; it returns whatever the
   * component-taking bind yields for this view.
   */
  public static AlcFragmentFoDaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this binding type without
    // a cast. The component is passed along instead of the default.
    return ViewDataBinding.<AlcFragmentFoDaoBinding>inflateInternal(inflater, R.layout.alc_fragment_fo_dao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlcFragmentFoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no parent and no attaching, so the root receives no
    // parent-derived LayoutParams.
    return ViewDataBinding.<AlcFragmentFoDaoBinding>inflateInternal(inflater, R.layout.alc_fragment_fo_dao, null, false, component);
  }

  @Deprecated
  public static AlcFragmentFoDaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns ViewDataBinding. The layout id tells
    // it which binding class to build for the view.
    return (AlcFragmentFoDaoBinding)bind(component, view, R.layout.alc_fragment_fo_dao);
  }
}
