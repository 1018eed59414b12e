package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataXiPanPanInfoData;
import com.velviria.almanac.util.view.SwitchView;

/**
 * 流年块
 *
 */
public abstract class FateLayoutBlockLiunianBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final FrameLayout flYear;

  @NonNull
  public final LinearLayout llDayHour;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvFullYear;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final SwitchView swYear;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass setter. Whether setting it schedules a rebind is left to the subclass.
   */
  @Bindable
  protected PaiPanDataXiPanPanInfoData mData;

  /**
   * Boxed, so it may be null. Subclasses must handle null when reading it.
   */
  @Bindable
  protected Boolean mIsExpand;

  /**
   * Parameter order must match the subclass's super call exactly. A swap of two same-typed views,
   * such as the RecyclerViews, compiles but wires the wrong view. Every field is final and set
   * once here.
   */
  protected FateLayoutBlockLiunianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, FrameLayout flYear, LinearLayout llDayHour,
      RecyclerView rvDay, RecyclerView rvFullYear, RecyclerView rvHour, RecyclerView rvMonth,
      RecyclerView rvYear, SwitchView swYear, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.flYear = flYear;
    this.llDayHour = llDayHour;
    this.rvDay = rvDay;
    this.rvFullYear = rvFullYear;
    this.rvHour = rvHour;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.swYear = swYear;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static FateLayoutBlockLiunianBinding bind(@NonNull View view) {
    // Uses the default binding component, which may be null when none is configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setData(@Nullable PaiPanDataXiPanPanInfoData data);

  @Nullable
  public PaiPanDataXiPanPanInfoData getData() {
    return mData;
  }

  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors to project modules that don't use Data Binding.
   * If you're a project using Data Binding please use bind(View view) instead.
   *
   * Use bind(View, DataBindingComponent) or bind(View) instead.
   */
  @Deprecated
  public static FateLayoutBlockLiunianBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's root was inflated from fate_layout_block_liunian.
    return (FateLayoutBlockLiunianBinding)bind(bindingComponent, view, R.layout.fate_layout_block_liunian);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors to project modules that don't use Data Binding.
   * If you're a project using Data Binding please use bind(View view) instead.
   *
   * Use bind(View, DataBindingComponent) or bind(View) instead.
   */
  @Deprecated
  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FateLayoutBlockLiunianBinding)inflateInternal(inflater, R.layout.fate_layout_block_liunian, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors to project modules that don't use Data Binding.
   * If you're a project using Data Binding please use inflate(LayoutInflater, ViewGroup, boolean) instead.
   *
   * Use inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent) or inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @Deprecated
  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into
    // LayoutParams. The caller must supply them when adding the view.
    return (FateLayoutBlockLiunianBinding)inflateInternal(inflater, R.layout.fate_layout_block_liunian, null, false, bindingComponent);
  }

  @NonNull
  public static FateLayoutBlockLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
