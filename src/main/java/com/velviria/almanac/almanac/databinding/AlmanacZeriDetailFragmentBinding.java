/*
 * Declares the typed holder for the almanac_zeri_detail_fragment layout: nineteen view references
 * fixed at construction plus four bindable variables (two MultiTypeAdapters, a ZeRiTipAdapter and
 * a ZeRiDetailsVm). The setters are abstract, so a subclass such as
 * AlmanacZeriDetailFragmentBindingImpl decides which variable changes trigger a rebind; the
 * getters here just return the stored fields. All static inflate and bind entry points funnel into
 * ViewDataBinding helpers keyed by the layout id, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.ZeRiTipAdapter;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;
import com.velviria.almanac.util.view.FontTextView;

public abstract class AlmanacZeriDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout almanacZeriBottomBtns;

  @NonNull
  public final LinearLayout almanacZeriBottomContainer;

  @NonNull
  public final ImageView almanacZeriDetailJianyiIv;

  @NonNull
  public final FontTextView almanacZeriDetailJianyiTv;

  @NonNull
  public final TextView almanacZeriGongliTv;

  @NonNull
  public final Button almanacZeriMarryAskBtn;

  @NonNull
  public final Button almanacZeriMarryBtn;

  @NonNull
  public final TextView almanacZeriNongliTv;

  @NonNull
  public final Button almanacZeriScheduleBtn;

  @NonNull
  public final Button almanacZeriShareBtn;

  @NonNull
  public final TextView almanacZeriXiuTv;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSeeHuangLi;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The four m-prefixed fields are written only by the subclass setters. In
   * AlmanacZeriDetailFragmentBindingImpl, adapter and pageAdapter are stored without marking
   * anything dirty, and only tipAdapter and vm feed its binding expressions.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected MultiTypeAdapter mPageAdapter;

  @Bindable
  protected ZeRiTipAdapter mTipAdapter;

  @Bindable
  protected ZeRiDetailsVm mVm;

  /**
   * _localFieldCount is how many observable values the binding can watch; the subclass passes 1,
   * for the view model's zeriQAData LiveData. The views arrive already resolved and are only
   * stored here.
   */
  protected AlmanacZeriDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout almanacZeriBottomBtns, LinearLayout almanacZeriBottomContainer,
      ImageView almanacZeriDetailJianyiIv, FontTextView almanacZeriDetailJianyiTv,
      TextView almanacZeriGongliTv, Button almanacZeriMarryAskBtn, Button almanacZeriMarryBtn,
      TextView almanacZeriNongliTv, Button almanacZeriScheduleBtn, Button almanacZeriShareBtn,
      TextView almanacZeriXiuTv, ConstraintLayout clContent, ConstraintLayout clTop,
      LinearLayout llCenter, LinearLayout llTip, TextView tvNotice, TextView tvSeeHuangLi,
      AppCompatTextView tvTips, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.almanacZeriBottomBtns = almanacZeriBottomBtns;
    this.almanacZeriBottomContainer = almanacZeriBottomContainer;
    this.almanacZeriDetailJianyiIv = almanacZeriDetailJianyiIv;
    this.almanacZeriDetailJianyiTv = almanacZeriDetailJianyiTv;
    this.almanacZeriGongliTv = almanacZeriGongliTv;
    this.almanacZeriMarryAskBtn = almanacZeriMarryAskBtn;
    this.almanacZeriMarryBtn = almanacZeriMarryBtn;
    this.almanacZeriNongliTv = almanacZeriNongliTv;
    this.almanacZeriScheduleBtn = almanacZeriScheduleBtn;
    this.almanacZeriShareBtn = almanacZeriShareBtn;
    this.almanacZeriXiuTv = almanacZeriXiuTv;
    this.clContent = clContent;
    this.clTop = clTop;
    this.llCenter = llCenter;
    this.llTip = llTip;
    this.tvNotice = tvNotice;
    this.tvSeeHuangLi = tvSeeHuangLi;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  /**
   * Abstract: the concrete binding decides whether a new value marks bindings dirty. getAdapter
   * returns whatever was last stored, or null before any set.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPageAdapter(@Nullable MultiTypeAdapter pageAdapter);

  @Nullable
  public MultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setTipAdapter(@Nullable ZeRiTipAdapter tipAdapter);

  @Nullable
  public ZeRiTipAdapter getTipAdapter() {
    return mTipAdapter;
  }

  public abstract void setVm(@Nullable ZeRiDetailsVm vm);

  @Nullable
  public ZeRiDetailsVm getVm() {
    return mVm;
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.almanac_zeri_detail_fragment and returns the binding
    // created for it, typed by the explicit generic argument.
    return ViewDataBinding.<AlmanacZeriDetailFragmentBinding>inflateInternal(inflater, R.layout.almanac_zeri_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacZeriDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attach, so the returned root is
    // detached.
    return ViewDataBinding.<AlmanacZeriDetailFragmentBinding>inflateInternal(inflater, R.layout.almanac_zeri_detail_fragment, null, false, component);
  }

  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacZeriDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view by layout id. The cast assumes the
    // view was inflated from almanac_zeri_detail_fragment.
    return (AlmanacZeriDetailFragmentBinding)bind(component, view, R.layout.almanac_zeri_detail_fragment);
  }
}
