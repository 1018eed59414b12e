/*
 * Declares the data-binding base for the quatator_item_analyse_bz_jiedu layout. It holds thirteen
 * view references and four bindable variables: two MultiTypeAdapter instances, an
 * AnalyseMingGeData and an AnalyseMingGeVm. The static inflate and bind methods resolve an
 * instance through ViewDataBinding using that layout id. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. The setters are abstract, so a
 * subclass must store each variable in its protected field, because the getters here only read
 * those fields back.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseMingGeData;
import com.velviria.almanac.fate.viewModel.AnalyseMingGeVm;
import com.velviria.almanac.fate.widget.RArcView;

/**
 * Abstract binding for the quatator_item_analyse_bz_jiedu layout. Every view field is final and
 * assigned once in the constructor, so holders can cache the references for the lifetime of this
 * binding.
 */
@SuppressWarnings("unchecked")
public abstract class QuatatorItemAnalyseBzJieduBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockDaYun;

  @NonNull
  public final FrameLayout flBzmgShishen1;

  @NonNull
  public final FrameLayout flGzgxShishen1;

  @NonNull
  public final TextView tvBzmgDz;

  @NonNull
  public final TextView tvBzmgTg;

  @NonNull
  public final AppCompatTextView tvBzmgZs;

  @NonNull
  public final TextView tvGzgxDz;

  @NonNull
  public final TextView tvGzgxTg;

  @NonNull
  public final FrameLayout vFlBzOne1;

  @NonNull
  public final RArcView vRArcView;

  @NonNull
  public final AppCompatTextView vRvFour1;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  /**
   * Read back by getBuQuanFangAnAdapter. Only a subclass setter assigns it, so it stays null until
   * one is called.
   */
  @Bindable
  protected MultiTypeAdapter mBuQuanFangAnAdapter;

  @Bindable
  protected AnalyseMingGeData mData;

  @Bindable
  protected MultiTypeAdapter mShiShenAdapter;

  @Bindable
  protected AnalyseMingGeVm mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged, so
   * a subclass must pass views taken from the same inflated layout, or the public fields will
   * point at unrelated views.
   */
  protected QuatatorItemAnalyseBzJieduBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockDaYun, FrameLayout flBzmgShishen1,
      FrameLayout flGzgxShishen1, TextView tvBzmgDz, TextView tvBzmgTg,
      AppCompatTextView tvBzmgZs, TextView tvGzgxDz, TextView tvGzgxTg, FrameLayout vFlBzOne1,
      RArcView vRArcView, AppCompatTextView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.flBzmgShishen1 = flBzmgShishen1;
    this.flGzgxShishen1 = flGzgxShishen1;
    this.tvBzmgDz = tvBzmgDz;
    this.tvBzmgTg = tvBzmgTg;
    this.tvBzmgZs = tvBzmgZs;
    this.tvGzgxDz = tvGzgxDz;
    this.tvGzgxTg = tvGzgxTg;
    this.vFlBzOne1 = vFlBzOne1;
    this.vRArcView = vRArcView;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
  }

  /**
   * Implementations must assign mBuQuanFangAnAdapter, because getBuQuanFangAnAdapter returns that
   * field directly.
   */
  public abstract void setBuQuanFangAnAdapter(@Nullable MultiTypeAdapter buQuanFangAnAdapter);

  @Nullable
  public MultiTypeAdapter getBuQuanFangAnAdapter() {
    return mBuQuanFangAnAdapter;
  }

  public abstract void setData(@Nullable AnalyseMingGeData data);

  @Nullable
  public AnalyseMingGeData getData() {
    return mData;
  }

  public abstract void setShiShenAdapter(@Nullable MultiTypeAdapter shiShenAdapter);

  @Nullable
  public MultiTypeAdapter getShiShenAdapter() {
    return mShiShenAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMingGeVm vm);

  @Nullable
  public AnalyseMingGeVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingUtil component. When attachToRoot is true, the new layout is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument component variant. Both pass
   * R.layout.quatator_item_analyse_bz_jiedu, so the returned binding belongs to that layout.
   */
  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu, null, false, component);
  }

  /**
   * The view must be the root of an inflated quatator_item_analyse_bz_jiedu layout, because binding
   * looks up that layout id.
   */
  public static QuatatorItemAnalyseBzJieduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding registered for this layout id is a
    // QuatatorItemAnalyseBzJieduBinding. Otherwise a ClassCastException is thrown.
    return (QuatatorItemAnalyseBzJieduBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu);
  }
}
