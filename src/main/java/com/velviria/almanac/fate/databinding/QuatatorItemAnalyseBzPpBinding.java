/*
 * Base data binding for quatator_item_analyse_bz_pp: it holds seven views, among them the
 * rvDaYunChart RecyclerView and the vTvMultiWord label, and three bindable variables, an
 * AnalyseMingGeVm, an AnalyseMingGeData and a MultiTypeAdapter. The setters are abstract and left
 * to a subclass, while the getters return the protected fields, null until set. Instances come
 * from the static inflate and bind methods, where the non-deprecated forms fetch the default
 * DataBindingComponent and the deprecated forms pass the layout id to ViewDataBinding.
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
 * Binding for R.layout.quatator_item_analyse_bz_pp.
 */
public abstract class QuatatorItemAnalyseBzPpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockDaYun;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDaYunChart;

  @NonNull
  public final android.widget.FrameLayout vFlBzOne1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vRvFour1;

  @NonNull
  public final android.widget.TextView vTvBzThree1;

  @NonNull
  public final android.widget.TextView vTvBzTwo1;

  @NonNull
  public final android.widget.TextView vTvMultiWord;

  /**
   * Read by getVm; written only through the subclass's setVm.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseMingGeVm mVm;

  /**
   * Holds the last AnalyseMingGeData given to setData, null before that.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseMingGeData mData;

  /**
   * Holds the adapter given to setAdapter; getAdapter returns this same reference.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mAdapter;

  /**
   * The views are stored in parameter order; the subclass must pass them in that order since
   * several share a type, such as the three TextViews.
   */
  protected QuatatorItemAnalyseBzPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockDaYun,
      androidx.recyclerview.widget.RecyclerView rvDaYunChart,
      android.widget.FrameLayout vFlBzOne1,
      androidx.appcompat.widget.AppCompatTextView vRvFour1,
      android.widget.TextView vTvBzThree1,
      android.widget.TextView vTvBzTwo1,
      android.widget.TextView vTvMultiWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.rvDaYunChart = rvDaYunChart;
    this.vFlBzOne1 = vFlBzOne1;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvMultiWord = vTvMultiWord;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.AnalyseMingGeVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMingGeData data);

  @Nullable
  public com.velviria.almanac.fate.bean.AnalyseMingGeData getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching when asked, and returns the
    // binding created for it.
    return ViewDataBinding.<QuatatorItemAnalyseBzPpBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp, null, false, component);
  }

  public static QuatatorItemAnalyseBzPpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (QuatatorItemAnalyseBzPpBinding)bind(component, view, R.layout.quatator_item_analyse_bz_pp);
  }
}
