/*
 * Declares the typed binding for one item layout that shows a dayun entry. It holds two bindable
 * values, tgdz and data, and leaves their setters to a generated subclass that flags views for
 * refresh. The static bind and inflate factories all end in the ViewDataBinding base methods with
 * this layout id. The overloads that take no component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one.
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
import com.velviria.almanac.fate.bean.ColorBaZiPan;

/**
 * Binding for the layout quatator_item_analyse_caiyun_stage_dayun, with two variables, tgdz and
 * data. The setters are abstract so the subclass can mark which view needs refreshing.
 */
public abstract class QuatatorItemAnalyseCaiyunStageDayunBinding extends ViewDataBinding {
  /**
   * Text for the layout, read back through getTgdz and written only by the subclass setter; null
   * is allowed.
   */
  @Bindable
  protected CharSequence mTgdz;

  /**
   * Dayun entry whose year the layout shows; null is allowed.
   */
  @Bindable
  protected ColorBaZiPan.DaYun mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected QuatatorItemAnalyseCaiyunStageDayunBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTgdz(@Nullable CharSequence tgdz);

  @Nullable
  public CharSequence getTgdz() {
    return mTgdz;
  }

  public abstract void setData(@Nullable ColorBaZiPan.DaYun data);

  @Nullable
  public ColorBaZiPan.DaYun getData() {
    return mData;
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view came from this layout.
   */
  public static QuatatorItemAnalyseCaiyunStageDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunStageDayunBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunStageDayunBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_stage_dayun);
  }

  /**
   * Both default-component inflate overloads delegate to the deprecated ones below, so any change
   * to inflation belongs there.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunStageDayunBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage_dayun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunStageDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunStageDayunBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage_dayun, null, false, component);
  }
}
