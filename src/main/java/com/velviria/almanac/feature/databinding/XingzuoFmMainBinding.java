/*
 * Binds the xingzuo_fm_main layout by exposing twelve of its views as final public fields: text
 * views, image views, four RatingBars, a TabLayout and a ViewPager2. No bindable variable is
 * declared, so the binding only hands view references to callers. The inflate overloads call
 * inflateInternal with R.layout.xingzuo_fm_main, and the bind overloads wrap an existing view of
 * that layout.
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

public abstract class XingzuoFmMainBinding extends ViewDataBinding {

  /**
   * This is a TextView, not a Button, and this class sets no listener on it.
   */
  @NonNull
  public final android.widget.TextView btnArchives;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivXingZuo;

  /**
   * Four RatingBars; their values are not set here, so whoever holds the binding must fill each
   * one.
   */
  @NonNull
  public final android.widget.RatingBar ratingCaiYun;

  @NonNull
  public final android.widget.RatingBar ratingGanQing;

  @NonNull
  public final android.widget.RatingBar ratingGongZuo;

  @NonNull
  public final android.widget.RatingBar ratingZongHe;

  /**
   * The TabLayout and the ViewPager2 below are separate references; nothing in this class links
   * them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabDayLayout;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvXingZuo;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Views arrive in the order the subclass reads them from its mapped array. Several share a type,
   * so a swapped argument would still compile.
   */
  protected XingzuoFmMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnArchives,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivXingZuo,
      android.widget.RatingBar ratingCaiYun,
      android.widget.RatingBar ratingGanQing,
      android.widget.RatingBar ratingGongZuo,
      android.widget.RatingBar ratingZongHe,
      com.google.android.material.tabs.TabLayout tabDayLayout,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvUserName,
      android.widget.TextView tvXingZuo,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArchives = btnArchives;
    this.ivAvatar = ivAvatar;
    this.ivXingZuo = ivXingZuo;
    this.ratingCaiYun = ratingCaiYun;
    this.ratingGanQing = ratingGanQing;
    this.ratingGongZuo = ratingGongZuo;
    this.ratingZongHe = ratingZongHe;
    this.tabDayLayout = tabDayLayout;
    this.tvBirthday = tvBirthday;
    this.tvUserName = tvUserName;
    this.tvXingZuo = tvXingZuo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (XingzuoFmMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xingzuo_fm_main, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static XingzuoFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (XingzuoFmMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xingzuo_fm_main, root, attachToRoot, _bindingComponent);
  }

  public static XingzuoFmMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XingzuoFmMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (XingzuoFmMainBinding)bind(_bindingComponent, view, R.layout.xingzuo_fm_main);
  }
}
