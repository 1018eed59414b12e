/*
 * Base data binding for quatator_item_analyse_bz_geju, exposing five views and three bindable
 * variables: an AnalyseMingGeVm, an AnalyseMingGeData and a MultiTypeAdapter. Each setter is
 * abstract, so a subclass decides how storing a value marks views for refresh, while the getters
 * return the protected fields directly, null until set. Callers create instances through the
 * static inflate or bind methods, whose non-deprecated forms supply the default
 * DataBindingComponent to the deprecated forms that do the work.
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
 * Binding for R.layout.quatator_item_analyse_bz_geju.
 */
public abstract class QuatatorItemAnalyseBzGejuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockDaYun;

  @NonNull
  public final android.widget.FrameLayout flGejuShishen1;

  @NonNull
  public final android.widget.TextView tvGejuDz;

  @NonNull
  public final android.widget.TextView tvGejuTg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGejuZg1;

  /**
   * Read by getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseMingGeVm mVm;

  /**
   * Read by getData and null until setData runs.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseMingGeData mData;

  /**
   * Read by getAdapter; stored as given, with no copy made here.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mAdapter;

  /**
   * The five views arrive already found by the subclass and are kept in the order of the
   * parameters; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected QuatatorItemAnalyseBzGejuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockDaYun,
      android.widget.FrameLayout flGejuShishen1,
      android.widget.TextView tvGejuDz,
      android.widget.TextView tvGejuTg,
      androidx.appcompat.widget.AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.flGejuShishen1 = flGejuShishen1;
    this.tvGejuDz = tvGejuDz;
    this.tvGejuTg = tvGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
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
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so registered binding adapters apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_geju, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached.
    return ViewDataBinding.<QuatatorItemAnalyseBzGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_geju, null, false, component);
  }

  public static QuatatorItemAnalyseBzGejuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzGejuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or made for this layout id to this class.
    return (QuatatorItemAnalyseBzGejuBinding)bind(component, view, R.layout.quatator_item_analyse_bz_geju);
  }
}
