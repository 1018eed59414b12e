/*
 * Declares the binding type for layout quatator_fragment_ssxj: it holds a ShiShenExplainVm and a
 * MultiTypeAdapter behind getters, and its static inflate and bind methods reach the concrete
 * class through ViewDataBinding and DataBindingUtil. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.velviria.almanac.fate.viewModel.ShiShenExplainVm;

/**
 * DataBindingUtil supplies the concrete subclass for layout quatator_fragment_ssxj. Setters for vm
 * and reportAdapter are left to that subclass.
 */
public abstract class QuatatorFragmentSsxjBinding extends ViewDataBinding {
  @Bindable
  protected ShiShenExplainVm mVm;

  /**
   * Written by setReportAdapter in the subclass and returned as is by getReportAdapter.
   */
  @Bindable
  protected MultiTypeAdapter mReportAdapter;

  protected QuatatorFragmentSsxjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed through unchanged and sets how many observed fields the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ShiShenExplainVm vm);

  @Nullable
  public ShiShenExplainVm getVm() {
    return mVm;
  }

  public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

  @Nullable
  public MultiTypeAdapter getReportAdapter() {
    return mReportAdapter;
  }

  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in should be the root of a quatator_fragment_ssxj layout.
   */
  public static QuatatorFragmentSsxjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quatator_fragment_ssxj into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<QuatatorFragmentSsxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_ssxj, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentSsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<QuatatorFragmentSsxjBinding>inflateInternal(inflater, R.layout.quatator_fragment_ssxj, null, false, component);
  }

  @Deprecated
  public static QuatatorFragmentSsxjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the layout id ties the result to the binding type for
    // quatator_fragment_ssxj.
    return (QuatatorFragmentSsxjBinding)bind(component, view, R.layout.quatator_fragment_ssxj);
  }
}
