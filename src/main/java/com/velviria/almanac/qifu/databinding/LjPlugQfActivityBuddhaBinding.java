/*
 * Declares the data-binding base for the layout lj_plug_qf_activity_buddha: it holds eight
 * id-bearing views as public final fields and one bindable BuddhaVM. The concrete subclass
 * supplies setVm and all binding logic; this class only stores views and offers static factories.
 * The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call into
 * ViewDataBinding with this layout id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.qifu.R;
import com.opensource.svgaplayer.SVGAImageView;

import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM;
import mmc.fortunetelling.pray.elraro.widget.IndicatorView;

public abstract class LjPlugQfActivityBuddhaBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivGuideCaiShen;

  @NonNull
  public final AppCompatTextView vACTVBuddha;

  @NonNull
  public final AppCompatImageView vAIVCurtain;

  @NonNull
  public final AppCompatTextView vATVCoinNum;

  @NonNull
  public final AppCompatTextView vATVFuNum;

  @NonNull
  public final IndicatorView vIndicatorViewBuddha;

  @NonNull
  public final SVGAImageView vSIVScreen;

  @NonNull
  public final ViewPager2 vVP2Buddha;

  /**
   * Written by the subclass's setVm and read there when a click arrives; it stays null until setVm
   * is called.
   */
  @Bindable
  protected BuddhaVM mVm;

  protected LjPlugQfActivityBuddhaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivGuideCaiShen, AppCompatTextView vACTVBuddha,
      AppCompatImageView vAIVCurtain, AppCompatTextView vATVCoinNum, AppCompatTextView vATVFuNum,
      IndicatorView vIndicatorViewBuddha, SVGAImageView vSIVScreen, ViewPager2 vVP2Buddha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideCaiShen = ivGuideCaiShen;
    this.vACTVBuddha = vACTVBuddha;
    this.vAIVCurtain = vAIVCurtain;
    this.vATVCoinNum = vATVCoinNum;
    this.vATVFuNum = vATVFuNum;
    this.vIndicatorViewBuddha = vIndicatorViewBuddha;
    this.vSIVScreen = vSIVScreen;
    this.vVP2Buddha = vVP2Buddha;
  }

  public abstract void setVm(@Nullable BuddhaVM vm);

  @Nullable
  public BuddhaVM getVm() {
    return mVm;
  }

  @NonNull
  public static LjPlugQfActivityBuddhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<LjPlugQfActivityBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha, null, false, component);
  }

  @NonNull
  public static LjPlugQfActivityBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, root here can supply layout parameters and receives the view
    // when attachToRoot is true.
    return ViewDataBinding.<LjPlugQfActivityBuddhaBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha, root, attachToRoot, component);
  }

  public static LjPlugQfActivityBuddhaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugQfActivityBuddhaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from lj_plug_qf_activity_buddha, whose id is passed
    // along.
    return (LjPlugQfActivityBuddhaBinding)bind(component, view, R.layout.lj_plug_qf_activity_buddha);
  }
}
