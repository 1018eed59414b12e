/*
 * Gives typed access to the quatator_fragment_analyse_cause layout. blockHouTian, blockPower and
 * stateView are fixed when the object is built, while four MultiTypeAdapter variables and an
 * AnalyseCauseVm sit in bindable fields. The setters are abstract, so a subclass decides how each
 * new value reaches the views; the getters only return the stored field. Every bind and inflate
 * overload leads to a ViewDataBinding helper keyed by R.layout.quatator_fragment_analyse_cause and
 * casts the result to this type, and the overloads without a component supply DataBindingUtil's
 * default.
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
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;

/**
 * Binding for quatator_fragment_analyse_cause: a stateView root, two included blocks with ids, and
 * five bindable variables fed from AnalyseCauseVm.
 */
public abstract class QuatatorFragmentAnalyseCauseBinding extends ViewDataBinding {
  @NonNull
  public final QuatatorItemAnalyseCauseHoutianBinding blockHouTian;

  @NonNull
  public final QuatatorItemAnalyseCausePowerBinding blockPower;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Stays null until its setter runs, since nothing in this class assigns it.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected MultiTypeAdapter mGuiRenImgAdapter;

  @Bindable
  protected MultiTypeAdapter mHouTianShiShenAdapter;

  @Bindable
  protected AnalyseCauseVm mVm;

  @Bindable
  protected MultiTypeAdapter mXiaoRenImgAdapter;

  /**
   * The three view references are final and annotated NonNull, so the subclass must pass the
   * resolved blocks here.
   */
  protected QuatatorFragmentAnalyseCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseCauseHoutianBinding blockHouTian,
      QuatatorItemAnalyseCausePowerBinding blockPower, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockHouTian = blockHouTian;
    this.blockPower = blockPower;
    this.stateView = stateView;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  public abstract void setGuiRenImgAdapter(@Nullable MultiTypeAdapter guiRenImgAdapter);

  public abstract void setHouTianShiShenAdapter(@Nullable MultiTypeAdapter houTianShiShenAdapter);

  public abstract void setVm(@Nullable AnalyseCauseVm vm);

  public abstract void setXiaoRenImgAdapter(@Nullable MultiTypeAdapter xiaoRenImgAdapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MultiTypeAdapter getGuiRenImgAdapter() {
    return mGuiRenImgAdapter;
  }

  @Nullable
  public MultiTypeAdapter getHouTianShiShenAdapter() {
    return mHouTianShiShenAdapter;
  }

  @Nullable
  public AnalyseCauseVm getVm() {
    return mVm;
  }

  @Nullable
  public MultiTypeAdapter getXiaoRenImgAdapter() {
    return mXiaoRenImgAdapter;
  }

  @Deprecated
  public static QuatatorFragmentAnalyseCauseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_fragment_analyse_cause. The layout id picks which
    // binding class is built for it.
    return (QuatatorFragmentAnalyseCauseBinding)bind(component, view, R.layout.quatator_fragment_analyse_cause);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (QuatatorFragmentAnalyseCauseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_analyse_cause, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuatatorFragmentAnalyseCauseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quatator_fragment_analyse_cause, null, false, component);
  }

  public static QuatatorFragmentAnalyseCauseBinding bind(@NonNull View view) {
    // The default component may be null if none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
