/*
 * Declares the typed handle for the quatator_fragment_analyse_caiyun layout: three view fields
 * fixed at construction, six bindable variables with abstract setters and plain getters, and
 * static factories. Each bind and inflate overload ends in a ViewDataBinding helper keyed by the
 * layout id, which builds the concrete subclass and casts it back to this type. Overloads without
 * a component pass DataBindingUtil's default one. Callers set the adapters and the view model
 * after the binding is created, and the subclass decides how each set reaches the views.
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;

/**
 * 命理分析-财运
 */
public abstract class QuatatorFragmentAnalyseCaiyunBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it points at the same included block binding
   * for the whole life of this object.
   */
  @NonNull
  public final QuatatorItemAnalyseCaiyunGejuBinding blockGeJu;

  @NonNull
  public final QuatatorItemAnalyseCaiyunStageBinding blockStage;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Each bindable field holds the last value passed to its setter, and the getter below returns it
   * as is, including null when nothing was set.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected MultiTypeAdapter mNotRecommendedAdapter;

  @Bindable
  protected MultiTypeAdapter mPyramidAdapter;

  @Bindable
  protected MultiTypeAdapter mQiDaYunAdapter;

  @Bindable
  protected MultiTypeAdapter mSuggestionAdapter;

  @Bindable
  protected AnalyseCaiYunVm mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it, so
   * the subclass must pass the number of fields it watches.
   */
  protected QuatatorFragmentAnalyseCaiyunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseCaiyunGejuBinding blockGeJu,
      QuatatorItemAnalyseCaiyunStageBinding blockStage, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGeJu = blockGeJu;
    this.blockStage = blockStage;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  public abstract void setNotRecommendedAdapter(@Nullable MultiTypeAdapter notRecommendedAdapter);

  public abstract void setPyramidAdapter(@Nullable MultiTypeAdapter pyramidAdapter);

  public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

  public abstract void setSuggestionAdapter(@Nullable MultiTypeAdapter suggestionAdapter);

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MultiTypeAdapter getNotRecommendedAdapter() {
    return mNotRecommendedAdapter;
  }

  @Nullable
  public MultiTypeAdapter getPyramidAdapter() {
    return mPyramidAdapter;
  }

  @Nullable
  public MultiTypeAdapter getQiDaYunAdapter() {
    return mQiDaYunAdapter;
  }

  @Nullable
  public MultiTypeAdapter getSuggestionAdapter() {
    return mSuggestionAdapter;
  }

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  @Deprecated
  public static QuatatorFragmentAnalyseCaiyunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_fragment_analyse_caiyun. The layout id picks which
    // binding class is built for it.
    return (QuatatorFragmentAnalyseCaiyunBinding)bind(component, view, R.layout.quatator_fragment_analyse_caiyun);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (QuatatorFragmentAnalyseCaiyunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_analyse_caiyun, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuatatorFragmentAnalyseCaiyunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_analyse_caiyun, null, false, component);
  }

  public static QuatatorFragmentAnalyseCaiyunBinding bind(@NonNull View view) {
    // Uses the component last set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentAnalyseCaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
