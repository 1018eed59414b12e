/*
 * Declares the binding type for the health-analysis fragment layout. It exposes a status view and
 * one included section binding as final fields, plus adapter and vm variables whose setters are
 * left to a concrete subclass. Each static inflate and bind method resolves to inflateInternal or
 * bind with R.layout.quatator_fragment_analyse_health, and uses the default binding component when
 * none is passed.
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
import com.velviria.almanac.fate.viewModel.AnalyseHealthVm;

public abstract class QuatatorFragmentAnalyseHealthBinding extends ViewDataBinding {
  @NonNull
  public final QuatatorItemAnalyseHealthBinding blockAnalyse;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected AnalyseHealthVm mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass
   * registers.
   */
  protected QuatatorFragmentAnalyseHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseHealthBinding blockAnalyse,
      MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAnalyse = blockAnalyse;
    this.stateView = stateView;
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public AnalyseHealthVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AnalyseHealthVm vm);

  @NonNull
  public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, which leads to inflating with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return ViewDataBinding.<QuatatorFragmentAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_health, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentAnalyseHealthBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_health, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static QuatatorFragmentAnalyseHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentAnalyseHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorFragmentAnalyseHealthBinding)bind(component, view, R.layout.quatator_fragment_analyse_health);
  }
}
