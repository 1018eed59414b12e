/*
 * Declares the abstract binding type for the quatator_item_analyse_marriage_shiyi layout. Callers
 * obtain an instance through inflate or bind and then pass an AnalyseMarriageData.Dec to setData.
 * The concrete subclass does the view updates.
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
import com.velviria.almanac.fate.bean.AnalyseMarriageData;

/**
 * Binding for the quatator_item_analyse_marriage_shiyi layout. Its single variable, data, fills the
 * title, description and guide text views.
 */
public abstract class QuatatorItemAnalyseMarriageShiyiBinding extends ViewDataBinding {
  /**
   * Stores the last value given to setData, so the getter and the subclass's rebind pass both read
   * from this field.
   */
  @Bindable
  protected AnalyseMarriageData.Dec mData;

  protected QuatatorItemAnalyseMarriageShiyiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can record the change in its dirty mask and schedule a rebind.
   */
  public abstract void setData(@Nullable AnalyseMarriageData.Dec data);

  @Nullable
  public AnalyseMarriageData.Dec getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component and no parent, so the view is returned unattached.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_shiyi, null, false, deprecatedBindingComponent);
  }

  /**
   * root provides layout params for the new view, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriageShiyiBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_shiyi, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Binds a view that is already inflated; the view must come from this layout, whose id is passed
   * for the lookup.
   */
  public static QuatatorItemAnalyseMarriageShiyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageShiyiBinding bind(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (QuatatorItemAnalyseMarriageShiyiBinding)bind(deprecatedBindingComponent, view, R.layout.quatator_item_analyse_marriage_shiyi);
  }
}
