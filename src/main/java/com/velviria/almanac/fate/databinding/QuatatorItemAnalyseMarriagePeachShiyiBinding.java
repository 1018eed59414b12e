/*
 * Declares the abstract binding type for the quatator_item_analyse_marriage_peach_shiyi layout.
 * Callers get an instance from inflate or bind, then push values through setShiYiContent and
 * setData. The getters return what was last stored, while the view updates happen in the concrete
 * subclass.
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
 * Binding for the quatator_item_analyse_marriage_peach_shiyi layout. It has two independent
 * variables: shiYiContent fills one text view, and data fills the title, image and description.
 */
public abstract class QuatatorItemAnalyseMarriagePeachShiyiBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setShiYiContent; the getter reads it back, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected CharSequence mShiYiContent;

  @Bindable
  protected AnalyseMarriageData.PeachDec mData;

  protected QuatatorItemAnalyseMarriagePeachShiyiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete subclass can store the value, mark it dirty and schedule a
   * rebind in one step.
   */
  public abstract void setShiYiContent(@Nullable CharSequence shiYiContent);

  @Nullable
  public CharSequence getShiYiContent() {
    return mShiYiContent;
  }

  public abstract void setData(@Nullable AnalyseMarriageData.PeachDec data);

  @Nullable
  public AnalyseMarriageData.PeachDec getData() {
    return mData;
  }

  /**
   * Uses the process-wide default binding component and inflates with no parent, so the returned
   * root is not attached to any view group.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach_shiyi, null, false, deprecatedBindingComponent);
  }

  /**
   * When root is given, LayoutInflater uses it for the new view's layout params; attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachShiyiBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach_shiyi, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Wraps a view that was already inflated; the layout id passed below lets the library check that
   * the view belongs to this layout.
   */
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachShiyiBinding bind(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (QuatatorItemAnalyseMarriagePeachShiyiBinding)bind(deprecatedBindingComponent, view, R.layout.quatator_item_analyse_marriage_peach_shiyi);
  }
}
