/*
 * Declares the abstract binding for the quatator_item_analyse_cause_geju layout. It keeps the two
 * ProgressBar views handed up by its subclass and holds the AnalyseCauseData and AnalyseCauseVm
 * variables. Its static inflate and bind factories pass this layout's id to the ViewDataBinding
 * library. The setters are abstract, so the implementing subclass decides how a new value marks
 * the binding dirty and reaches the views; the getters just return the protected fields.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;

/**
 * Binding for the quatator_item_analyse_cause_geju layout. The two progress bars are exposed
 * publicly, while all other bound views are reached only from the implementing subclass.
 */
public abstract class QuatatorItemAnalyseCauseGejuBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar vProgressBar1;

  @NonNull
  public final ProgressBar vProgressBar2;

  @Bindable
  protected AnalyseCauseData mData;

  @Bindable
  protected AnalyseCauseVm mVm;

  /**
   * The local field count tells the base class how many observable slots to track, and the
   * implementing subclass passes 1 for its LiveData. The two bars are assigned once here and never
   * reassigned.
   */
  protected QuatatorItemAnalyseCauseGejuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar vProgressBar1, ProgressBar vProgressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vProgressBar1 = vProgressBar1;
    this.vProgressBar2 = vProgressBar2;
  }

  /**
   * Abstract so the subclass can store the value in mData and schedule a rebind; getData returns
   * whatever was stored there.
   */
  public abstract void setData(@Nullable AnalyseCauseData data);

  @Nullable
  public AnalyseCauseData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable AnalyseCauseVm vm);

  @Nullable
  public AnalyseCauseVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and defers to the four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_geju, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater applies no parent
    // layout params and the caller must add the root view itself.
    return ViewDataBinding.<QuatatorItemAnalyseCauseGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_geju, null, false, component);
  }

  public static QuatatorItemAnalyseCauseGejuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseGejuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind call returns a ViewDataBinding for this layout id, and the cast narrows
    // it to this type.
    return (QuatatorItemAnalyseCauseGejuBinding)bind(component, view, R.layout.quatator_item_analyse_cause_geju);
  }
}
