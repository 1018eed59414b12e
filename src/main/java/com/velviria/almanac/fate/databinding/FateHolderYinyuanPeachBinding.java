/*
 * Exposes the views of the fate_holder_yinyuan_peach layout: a main title, a HistogramView, and
 * two parallel groups named good and bad, each holding a title, a description and a RecyclerView.
 * It also holds a bindable BaZiYinYuanData bean. The static inflate overloads create the layout
 * through ViewDataBinding, and the bind overloads wrap an existing instance; DataBindingUtil's
 * default component fills in when none is given. FateHolderYinyuanPeachBindingImpl provides
 * setBean and sets the text views from the bean.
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
 * Binding for R.layout.fate_holder_yinyuan_peach.
 */
public abstract class FateHolderYinyuanPeachBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vTvTitle;

  @NonNull
  public final com.velviria.almanac.fate.widget.HistogramView vHistogram;

  /**
   * First view of the good group; the rebind pass sets this title from a string resource.
   */
  @NonNull
  public final android.widget.TextView vTvGoodTitle;

  @NonNull
  public final android.widget.TextView vTvGoodDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvGoodPeach;

  /**
   * First view of the bad group, mirroring the good group; its title also comes from a string
   * resource.
   */
  @NonNull
  public final android.widget.TextView vTvBadTitle;

  @NonNull
  public final android.widget.TextView vTvBadDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvBadPeach;

  /**
   * Set by setBean and read by getBean and by the rebind pass; null until set.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.BaZiYinYuanData mBean;

  /**
   * The eight views arrive in the same order as the fields, already found in the inflated layout
   * by the subclass.
   */
  protected FateHolderYinyuanPeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle,
      com.velviria.almanac.fate.widget.HistogramView vHistogram,
      android.widget.TextView vTvGoodTitle,
      android.widget.TextView vTvGoodDesc,
      androidx.recyclerview.widget.RecyclerView vRvGoodPeach,
      android.widget.TextView vTvBadTitle,
      android.widget.TextView vTvBadDesc,
      androidx.recyclerview.widget.RecyclerView vRvBadPeach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
    this.vHistogram = vHistogram;
    this.vTvGoodTitle = vTvGoodTitle;
    this.vTvGoodDesc = vTvGoodDesc;
    this.vRvGoodPeach = vRvGoodPeach;
    this.vTvBadTitle = vTvBadTitle;
    this.vTvBadDesc = vTvBadDesc;
    this.vRvBadPeach = vRvBadPeach;
  }

  public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.BaZiYinYuanData bean);

  @Nullable
  public com.velviria.almanac.fate.bean.BaZiYinYuanData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderYinyuanPeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the new layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanPeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderYinyuanPeachBinding>inflateInternal(inflater, R.layout.fate_holder_yinyuan_peach, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderYinyuanPeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderYinyuanPeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the layout unattached.
    return ViewDataBinding.<FateHolderYinyuanPeachBinding>inflateInternal(inflater, R.layout.fate_holder_yinyuan_peach, null, false, component);
  }

  public static FateHolderYinyuanPeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderYinyuanPeachBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the result is cast to this class.
    return (FateHolderYinyuanPeachBinding)bind(component, view, R.layout.fate_holder_yinyuan_peach);
  }
}
