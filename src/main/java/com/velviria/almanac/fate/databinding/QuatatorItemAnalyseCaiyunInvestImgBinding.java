/*
 * Declares the abstract binding for quatator_item_analyse_caiyun_invest_img, which holds one
 * AnalyseCaiYunData.Dec in mData that a subclass sets through setData. Every inflate overload ends
 * in inflateInternal with that fixed layout, and the forms without a component use
 * DataBindingUtil's default component. bind attaches to an existing view of the same layout.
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
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;

public abstract class QuatatorItemAnalyseCaiyunInvestImgBinding extends ViewDataBinding {
  /**
   * Read back by getData; null until setData runs.
   */
  @Bindable
  protected AnalyseCaiYunData.Dec mData;

  protected QuatatorItemAnalyseCaiyunInvestImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item and schedules the rebind.
   */
  public abstract void setData(@Nullable AnalyseCaiYunData.Dec data);

  @Nullable
  public AnalyseCaiYunData.Dec getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated on its own, matching the null and false in the
    // overload this calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quatator_item_analyse_caiyun_invest_img, so the result is only valid for that layout.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunInvestImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_invest_img, null, false, component);
  }

  /**
   * Uses the default component, the same as the inflate forms that take none.
   */
  public static QuatatorItemAnalyseCaiyunInvestImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunInvestImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from quatator_item_analyse_caiyun_invest_img for this cast to hold.
    return (QuatatorItemAnalyseCaiyunInvestImgBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_invest_img);
  }
}
