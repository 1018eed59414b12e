/*
 * Declares the data binding type for quatator_fragment_mgxj, which has two variables: a
 * MultiTypeAdapter and a MingGongExplainVm. The getters read the protected fields here. The
 * setters are abstract and are left to the implementation class, which decides what a change
 * triggers. Every inflate and bind overload ends in the data binding library's layout-keyed
 * routines and uses the default component when none is passed.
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
import com.velviria.almanac.fate.viewModel.MingGongExplainVm;

/**
 * Data binding for quatator_fragment_mgxj with two variables, reportAdapter and vm. The concrete
 * setters that record changes are in the implementation class.
 */
public abstract class QuatatorFragmentMgxjBinding extends ViewDataBinding {
  /**
   * Written by the implementing setReportAdapter and read back through getReportAdapter.
   */
  @Bindable
  protected MultiTypeAdapter mReportAdapter;

  /**
   * The view model whose LiveData the implementation observes. When it is null, the implementation
   * binds null text and a null pull state.
   */
  @Bindable
  protected MingGongExplainVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the implementation
   * passes 2.
   */
  protected QuatatorFragmentMgxjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

  @Nullable
  public MultiTypeAdapter getReportAdapter() {
    return mReportAdapter;
  }

  public abstract void setVm(@Nullable MingGongExplainVm vm);

  @Nullable
  public MingGongExplainVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, so callers of this overload need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches this binding type to an existing view tree instead of inflating a new one.
   */
  public static QuatatorFragmentMgxjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentMgxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_mgxj, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentMgxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentMgxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_mgxj, null, false, component);
  }

  @Deprecated
  public static QuatatorFragmentMgxjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quatator_fragment_mgxj, because the lookup is keyed by that layout id.
    // The result is then cast to this type.
    return (QuatatorFragmentMgxjBinding)bind(component, view, R.layout.quatator_fragment_mgxj);
  }
}
