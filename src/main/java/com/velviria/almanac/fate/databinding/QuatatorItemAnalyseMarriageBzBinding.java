/*
 * Declares the binding for the quatator_item_analyse_marriage_bz layout. It has four final view
 * references and three bindable variables: data, vm and a MultiTypeAdapter named shiYiAdapter.
 * Callers inflate the layout or bind to an existing root and then call the three setters, each of
 * which a concrete subclass implements. The getters return what was stored and do no work of their
 * own.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseMarriageData;
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm;

/**
 * Binding for the quatator_item_analyse_marriage_bz layout. It holds three bindable variables (data,
 * shiYiAdapter and vm) and four id'd views. How each variable reaches the views is left to the
 * concrete subclass.
 */
public abstract class QuatatorItemAnalyseMarriageBzBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only through the constructor, so they never change
   * after the binding exists.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @Bindable
  protected AnalyseMarriageData mData;

  /**
   * A MultiTypeAdapter from the drakeet MultiType library, held as a bindable variable alongside
   * the data and the view model. Like the others, it may be null.
   */
  @Bindable
  protected MultiTypeAdapter mShiYiAdapter;

  @Bindable
  protected AnalyseMarriageVm mVm;

  /**
   * _localFieldCount goes on to ViewDataBinding, which sizes its observable tracking from it. The
   * four views are stored exactly as passed.
   */
  protected QuatatorItemAnalyseMarriageBzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  /**
   * getData reads mData directly, so an implementation has to keep its argument there.
   */
  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public MultiTypeAdapter getShiYiAdapter() {
    return mShiYiAdapter;
  }

  /**
   * getShiYiAdapter returns mShiYiAdapter directly, so the setter has to write that field for the
   * getter to see the adapter.
   */
  public abstract void setShiYiAdapter(@Nullable MultiTypeAdapter shiYiAdapter);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  /**
   * As with the other setters, getVm reads mVm, so that is where an implementation stores the
   * value.
   */
  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false. The caller adds the returned root
    // to a parent.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_bz, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageBzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root during inflation.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageBzBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_bz, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseMarriageBzBinding bind(@NonNull View view) {
    // Binds to an existing root using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageBzBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_item_analyse_marriage_bz. The result is cast to this
    // type.
    return (QuatatorItemAnalyseMarriageBzBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_bz);
  }
}
