/*
 * Declares an item binding with four inputs: an AnalyseCaiYunVm, an AnalyseCaiYunData, and two
 * MultiTypeAdapter instances, one for suggestions and one for not-recommended entries. It exposes
 * no view fields, so everything the layout shows is driven through these variables. Every static
 * inflate and bind method resolves to the invest layout, using the default binding component when
 * none is given.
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
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;

public abstract class QuatatorItemAnalyseCaiyunInvestBinding extends ViewDataBinding {
  /**
   * Each getter returns whatever the last setter stored, and null until a setter is called.
   */
  @Bindable
  protected AnalyseCaiYunVm mVm;

  @Bindable
  protected AnalyseCaiYunData mData;

  @Bindable
  protected MultiTypeAdapter mSuggestionAdapter;

  @Bindable
  protected MultiTypeAdapter mNotRecommendedAdapter;

  /**
   * Only the local field count is forwarded, and it sizes the observer slots a subclass may
   * register.
   */
  protected QuatatorItemAnalyseCaiyunInvestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunData getData() {
    return mData;
  }

  public abstract void setData(@Nullable AnalyseCaiYunData data);

  @Nullable
  public MultiTypeAdapter getSuggestionAdapter() {
    return mSuggestionAdapter;
  }

  /**
   * The two adapters are separate variables, so each list can be set or replaced independently.
   */
  public abstract void setSuggestionAdapter(@Nullable MultiTypeAdapter suggestionAdapter);

  @Nullable
  public MultiTypeAdapter getNotRecommendedAdapter() {
    return mNotRecommendedAdapter;
  }

  public abstract void setNotRecommendedAdapter(@Nullable MultiTypeAdapter notRecommendedAdapter);

  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.quatator_item_analyse_caiyun_invest. The component argument is passed
    // straight through.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view has no parent.
   */
  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest, null, false, component);
  }

  /**
   * The view must have been inflated from the invest layout, because bind looks up the binding by
   * that layout id.
   */
  public static QuatatorItemAnalyseCaiyunInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunInvestBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_invest);
  }
}
