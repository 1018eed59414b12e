/*
 * Declares the data-binding holder for the dayun layout: three views located by the binding
 * library plus three bindable variables, two MultiTypeAdapters and a DaYunVm. The static inflate
 * and bind methods create or look up the concrete subclass through ViewDataBinding. They use the
 * default DataBindingUtil component unless one is passed in.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.DaYunVm;

/**
 * Base of the data binding for quatator_fragment_dymp_dayun. The subclass implements the setters.
 * Each getter returns the last value given to its setter, and null before any call.
 */
public abstract class QuatatorFragmentDympDayunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final RecyclerView rvDaYunChart;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected MultiTypeAdapter mQiDaYunAdapter;

  @Bindable
  protected DaYunVm mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected QuatatorFragmentDympDayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLock, RecyclerView rvDaYunChart, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLock = btnLock;
    this.rvDaYunChart = rvDaYunChart;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

  @Nullable
  public MultiTypeAdapter getQiDaYunAdapter() {
    return mQiDaYunAdapter;
  }

  public abstract void setVm(@Nullable DaYunVm vm);

  @Nullable
  public DaYunVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<QuatatorFragmentDympDayunBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_dayun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorFragmentDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentDympDayunBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_dayun, null, false, component);
  }

  /**
   * The view must be the root of quatator_fragment_dymp_dayun. The cast assumes that layout maps to
   * this binding type.
   */
  public static QuatatorFragmentDympDayunBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentDympDayunBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorFragmentDympDayunBinding)bind(component, view, R.layout.quatator_fragment_dymp_dayun);
  }
}
