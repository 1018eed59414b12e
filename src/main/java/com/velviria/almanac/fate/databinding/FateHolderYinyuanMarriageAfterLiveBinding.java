/*
 * Gives typed access to the title TextView and the content RecyclerView of the
 * fate_holder_yinyuan_marriage_after_live layout, with a bindable BaZiYinYuanData bean. Each
 * inflate or bind overload delegates to ViewDataBinding for this layout; the shorter forms first
 * supply DataBindingUtil's default component. FateHolderYinyuanMarriageAfterLiveBindingImpl
 * implements setBean by storing the bean and scheduling a pass that sets the title from it.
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
 * Binding for R.layout.fate_holder_yinyuan_marriage_after_live.
 */
public abstract class FateHolderYinyuanMarriageAfterLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vTvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvContentList;

  /**
   * Bean shared with the subclass: set by setBean, returned by getBean, null until set.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.BaZiYinYuanData mBean;

  /**
   * Both views are passed in from the subclass's id mapping and assigned once.
   */
  protected FateHolderYinyuanMarriageAfterLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle,
      androidx.recyclerview.widget.RecyclerView vRvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
    this.vRvContentList = vRvContentList;
  }

  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.BaZiYinYuanData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.BaZiYinYuanData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderYinyuanMarriageAfterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and leaves the attach decision to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanMarriageAfterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderYinyuanMarriageAfterLiveBinding>inflateInternal(inflater, R.layout.fate_holder_yinyuan_marriage_after_live, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderYinyuanMarriageAfterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanMarriageAfterLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the layout params of the layout's root
    // element are not applied.
    return ViewDataBinding.<FateHolderYinyuanMarriageAfterLiveBinding>inflateInternal(inflater, R.layout.fate_holder_yinyuan_marriage_after_live, null, false, component);
  }

  public static FateHolderYinyuanMarriageAfterLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderYinyuanMarriageAfterLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this binding type.
    return (FateHolderYinyuanMarriageAfterLiveBinding)bind(component, view, R.layout.fate_holder_yinyuan_marriage_after_live);
  }
}
