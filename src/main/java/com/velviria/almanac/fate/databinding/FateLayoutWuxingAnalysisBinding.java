/*
 * Declares the typed data-binding holder for the fate_layout_wuxing_analysis layout: one public
 * final field per view with an id, plus two bindable variables, a MingPanViewModel and an Integer
 * current tab. The setters for both variables are abstract, so the concrete binding class decides
 * how values are stored and applied to the views. The getters only read the protected fields.
 * Every inflate and bind overload ends in the ViewDataBinding base helpers with this layout's
 * resource id. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.MingPanViewModel;
import com.velviria.almanac.fate.widget.PercentageProgressBar;

public abstract class FateLayoutWuxingAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMingZhuTag;

  @NonNull
  public final LinearLayoutCompat llCangGanCount;

  @NonNull
  public final LinearLayout llGeJu;

  @NonNull
  public final LinearLayout llMingZhu;

  @NonNull
  public final LinearLayoutCompat llWuXingCount;

  @NonNull
  public final LinearLayoutCompat llWuXingEnergy;

  @NonNull
  public final PercentageProgressBar percentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChouShen;

  @NonNull
  public final TextView tvChouShenLabel;

  @NonNull
  public final TextView tvGeJu;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJiShenLabel;

  @NonNull
  public final TextView tvMingZhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongDang;

  @NonNull
  public final TextView tvWangShuai;

  @NonNull
  public final TextView tvXiShen;

  @NonNull
  public final TextView tvXiShenLabel;

  @NonNull
  public final TextView tvXianShen;

  @NonNull
  public final TextView tvXianShenLabel;

  @NonNull
  public final TextView tvYiDang;

  @NonNull
  public final TextView tvYinYang;

  @NonNull
  public final TextView tvYongShen;

  @NonNull
  public final TextView tvYongShenLabel;

  @NonNull
  public final View vDivider;

  /**
   * Backing value for getVm. It is null until a view model is set through setVm.
   */
  @Bindable
  protected MingPanViewModel mVm;

  /**
   * Backing value for getCurrentTab. It is boxed, so null is a possible value distinct from any
   * tab index.
   */
  @Bindable
  protected Integer mCurrentTab;

  /**
   * Receives the views already resolved by the base class, in the order of the parameters, and
   * stores each one in its matching field. It does no lookup of its own.
   */
  protected FateLayoutWuxingAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMingZhuTag, LinearLayoutCompat llCangGanCount,
      LinearLayout llGeJu, LinearLayout llMingZhu, LinearLayoutCompat llWuXingCount,
      LinearLayoutCompat llWuXingEnergy, PercentageProgressBar percentView, TabLayout tabLayout,
      TextView tvChouShen, TextView tvChouShenLabel, TextView tvGeJu, TextView tvJiShen,
      TextView tvJiShenLabel, TextView tvMingZhu, TextView tvTitle, TextView tvTongDang,
      TextView tvWangShuai, TextView tvXiShen, TextView tvXiShenLabel, TextView tvXianShen,
      TextView tvXianShenLabel, TextView tvYiDang, TextView tvYinYang, TextView tvYongShen,
      TextView tvYongShenLabel, View vDivider) {
    // Passes the binding component, the root and the number of observed local fields to
    // ViewDataBinding. The base class sizes its change tracking from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMingZhuTag = ivMingZhuTag;
    this.llCangGanCount = llCangGanCount;
    this.llGeJu = llGeJu;
    this.llMingZhu = llMingZhu;
    this.llWuXingCount = llWuXingCount;
    this.llWuXingEnergy = llWuXingEnergy;
    this.percentView = percentView;
    this.tabLayout = tabLayout;
    this.tvChouShen = tvChouShen;
    this.tvChouShenLabel = tvChouShenLabel;
    this.tvGeJu = tvGeJu;
    this.tvJiShen = tvJiShen;
    this.tvJiShenLabel = tvJiShenLabel;
    this.tvMingZhu = tvMingZhu;
    this.tvTitle = tvTitle;
    this.tvTongDang = tvTongDang;
    this.tvWangShuai = tvWangShuai;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXianShen = tvXianShen;
    this.tvXianShenLabel = tvXianShenLabel;
    this.tvYiDang = tvYiDang;
    this.tvYinYang = tvYinYang;
    this.tvYongShen = tvYongShen;
    this.tvYongShenLabel = tvYongShenLabel;
    this.vDivider = vDivider;
  }

  /**
   * Abstract. An implementation is expected to assign mVm and schedule a rebind, so calling this
   * before inflation has produced a concrete instance is not possible.
   */
  public abstract void setVm(@Nullable MingPanViewModel vm);

  @Nullable
  public MingPanViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm. The value is nullable, so implementations must accept
   * null.
   */
  public abstract void setCurrentTab(@Nullable Integer currentTab);

  @Nullable
  public Integer getCurrentTab() {
    return mCurrentTab;
  }

  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, and it has the same
    // attach semantics.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, because the two-argument overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateLayoutWuxingAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data-binding runtime
    // creates for this layout id. That returned binding is cast to this abstract type.
    return ViewDataBinding.<FateLayoutWuxingAnalysisBinding>inflateInternal(inflater, R.layout.fate_layout_wuxing_analysis, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FateLayoutWuxingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<FateLayoutWuxingAnalysisBinding>inflateInternal(inflater, R.layout.fate_layout_wuxing_analysis, null, false, component);
  }

  @Deprecated
  public static FateLayoutWuxingAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view to a binding for this layout id. The cast requires the
    // view to have been inflated from fate_layout_wuxing_analysis.
    return (FateLayoutWuxingAnalysisBinding)bind(component, view, R.layout.fate_layout_wuxing_analysis);
  }
}
