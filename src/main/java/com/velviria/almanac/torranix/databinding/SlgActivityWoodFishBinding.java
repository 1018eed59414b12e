/*
 * Declares the data-binding type for the slg_activity_wood_fish layout: five views as final fields
 * plus the WoodFishVM variable mVm that the layout reads. Construction and setVm are left to a
 * subclass. The static inflate and bind methods go through ViewDataBinding with this layout id and
 * return the binding it produces. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.vm.WoodFishVM;
import com.velviria.almanac.widget.BaseTopView;

/**
 * 木鱼界面
 */
public abstract class SlgActivityWoodFishBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout getOneLayout;

  @NonNull
  public final AppCompatTextView todayNumView;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final AppCompatTextView totalNumView;

  @NonNull
  public final AppCompatImageView woodenFishView;

  @Bindable
  protected WoodFishVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * view arguments arrive already resolved from the inflated tree.
   */
  protected SlgActivityWoodFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout getOneLayout, AppCompatTextView todayNumView, BaseTopView topView,
      AppCompatTextView totalNumView, AppCompatImageView woodenFishView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getOneLayout = getOneLayout;
    this.todayNumView = todayNumView;
    this.topView = topView;
    this.totalNumView = totalNumView;
    this.woodenFishView = woodenFishView;
  }

  public abstract void setVm(@Nullable WoodFishVM vm);

  @Nullable
  public WoodFishVM getVm() {
    return mVm;
  }

  @NonNull
  public static SlgActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlgActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlgActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlgActivityWoodFishBinding>inflateInternal(inflater, R.layout.slg_activity_wood_fish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SlgActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlgActivityWoodFishBinding>inflateInternal(inflater, R.layout.slg_activity_wood_fish, null, false, component);
  }

  public static SlgActivityWoodFishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlgActivityWoodFishBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (SlgActivityWoodFishBinding)bind(component, view, R.layout.slg_activity_wood_fish);
  }
}
