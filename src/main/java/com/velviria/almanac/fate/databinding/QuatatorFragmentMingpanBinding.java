/*
 * Declares the data binding type for quatator_fragment_mingpan, with its nine included blocks,
 * float info row, scroll view, text and toggle views, and two variables, isExpand and vm. The
 * constructor sets every view field once from references the subclass supplies. Each block field
 * is the binding of an included layout, not a view. The getters return the protected variable
 * fields, and the abstract setters leave change handling to the implementation. Each inflate and
 * bind overload ends in the library's layout-keyed routines and uses the default component unless
 * a component is passed.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.MingPanViewModel;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Binding for quatator_fragment_mingpan. The nine block fields are included layouts exposed through
 * their own bindings; the remaining fields are direct views. The isExpand and vm variables go
 * through the abstract setters.
 */
public abstract class QuatatorFragmentMingpanBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout. Its views are reached through this object rather than
   * through the root.
   */
  @NonNull
  public final FateLayoutBlockDayunBinding blockDaYun;

  @NonNull
  public final FateLayoutGanzhiAnalysisBinding blockGanZhi;

  @NonNull
  public final FateLayoutGujiCankaoBinding blockGuJi;

  @NonNull
  public final FateLayoutBlockLiunianBinding blockLiuNian;

  @NonNull
  public final FateLayoutMoreQuatatorBinding blockMore;

  @NonNull
  public final FateBlockBaziPaipanBinding blockPan;

  @NonNull
  public final FateLayoutXingshenAnalysisBinding blockShenSha;

  /**
   * Has the same FateHolderUserInfoBinding type as the fate screen's top block, so code written
   * against that type works with either screen's block.
   */
  @NonNull
  public final FateHolderUserInfoBinding blockTop;

  @NonNull
  public final FateLayoutWuxingAnalysisBinding blockWuXing;

  /**
   * The fields from here down are plain views, not bindings of included layouts.
   */
  @NonNull
  public final AppCompatImageView ivTopVisible;

  @NonNull
  public final LinearLayout llFloatInfo;

  @NonNull
  public final LinearLayout llShenSha;

  @NonNull
  public final LinearLayout llShiShen;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DrawableTextView tvAllShenSha;

  @NonNull
  public final DrawableTextView tvAllShiShen;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSiZhu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final DrawableTextView tvToggle;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers have to handle all
   * three.
   */
  @Bindable
  protected Boolean mIsExpand;

  /**
   * The view model bound to this layout. It is nullable and starts unset until setVm is called.
   */
  @Bindable
  protected MingPanViewModel mVm;

  /**
   * The subclass supplies every view and block argument after mapping the layout. This constructor
   * only stores them and passes the slot count on to the base class.
   */
  protected QuatatorFragmentMingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FateLayoutBlockDayunBinding blockDaYun, FateLayoutGanzhiAnalysisBinding blockGanZhi,
      FateLayoutGujiCankaoBinding blockGuJi, FateLayoutBlockLiunianBinding blockLiuNian,
      FateLayoutMoreQuatatorBinding blockMore, FateBlockBaziPaipanBinding blockPan,
      FateLayoutXingshenAnalysisBinding blockShenSha, FateHolderUserInfoBinding blockTop,
      FateLayoutWuxingAnalysisBinding blockWuXing, AppCompatImageView ivTopVisible,
      LinearLayout llFloatInfo, LinearLayout llShenSha, LinearLayout llShiShen,
      ScrollView scrollView, DrawableTextView tvAllShenSha, DrawableTextView tvAllShiShen,
      TextView tvGender, TextView tvName, TextView tvSiZhu, TextView tvTime, TextView tvTip,
      DrawableTextView tvToggle) {
    // The base class receives the component, the root and the slot count before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.blockGanZhi = blockGanZhi;
    this.blockGuJi = blockGuJi;
    this.blockLiuNian = blockLiuNian;
    this.blockMore = blockMore;
    this.blockPan = blockPan;
    this.blockShenSha = blockShenSha;
    this.blockTop = blockTop;
    this.blockWuXing = blockWuXing;
    this.ivTopVisible = ivTopVisible;
    this.llFloatInfo = llFloatInfo;
    this.llShenSha = llShenSha;
    this.llShiShen = llShiShen;
    this.scrollView = scrollView;
    this.tvAllShenSha = tvAllShenSha;
    this.tvAllShiShen = tvAllShiShen;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSiZhu = tvSiZhu;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvToggle = tvToggle;
  }

  /**
   * Abstract, so the implementation decides whether setting isExpand marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  public abstract void setVm(@Nullable MingPanViewModel vm);

  @Nullable
  public MingPanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, so callers of this overload need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches this binding type to an existing view tree instead of inflating a new one.
   */
  public static QuatatorFragmentMingpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the quatator_fragment_mingpan layout id, so the returned
    // binding always matches that layout.
    return ViewDataBinding.<QuatatorFragmentMingpanBinding>inflateInternal(inflater, R.layout.quatator_fragment_mingpan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root comes back unattached and without layout params from
    // a parent.
    return ViewDataBinding.<QuatatorFragmentMingpanBinding>inflateInternal(inflater, R.layout.quatator_fragment_mingpan, null, false, component);
  }

  @Deprecated
  public static QuatatorFragmentMingpanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quatator_fragment_mingpan, because the lookup is keyed by that layout
    // id. The result is cast to this type.
    return (QuatatorFragmentMingpanBinding)bind(component, view, R.layout.quatator_fragment_mingpan);
  }
}
