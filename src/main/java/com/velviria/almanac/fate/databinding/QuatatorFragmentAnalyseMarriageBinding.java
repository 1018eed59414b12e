/*
 * Declares the typed holder for the analyse-marriage fragment layout: two included item bindings,
 * a MultipleStatusView and six bindable variables, one AnalyseMarriageVm and five MultiTypeAdapter
 * instances. Getters read the protected fields directly, while every setter is abstract, so values
 * only flow in through a concrete subclass. Static inflate and bind methods create a binding for
 * the layout or attach one to an inflated view, falling back to DataBindingUtil's default
 * component when none is given.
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
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm;

/**
 * Base binding for quatator_fragment_analyse_marriage. The abstract setters are left to a concrete
 * subclass, which decides which changes trigger a rebind.
 */
public abstract class QuatatorFragmentAnalyseMarriageBinding extends ViewDataBinding {
  /**
   * Binding of an included layout. It is final and set once by the constructor, like the next two
   * fields.
   */
  @NonNull
  public final QuatatorItemAnalyseMarriageXiantianBinding blockXianTian;

  @NonNull
  public final QuatatorItemAnalyseMarriageZhengyuanYearBinding blockZhengYuanYear;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  protected MultiTypeAdapter mBzShiYiAdapter;

  @Bindable
  protected MultiTypeAdapter mLanTaoShiYiAdapter;

  @Bindable
  protected MultiTypeAdapter mQingGanShiYiAdapter;

  @Bindable
  protected AnalyseMarriageVm mVm;

  @Bindable
  protected MultiTypeAdapter mXianTianShiYiAdapter;

  @Bindable
  protected MultiTypeAdapter mZhengTaoShiYiAdapter;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected QuatatorFragmentAnalyseMarriageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuatatorItemAnalyseMarriageXiantianBinding blockXianTian,
      QuatatorItemAnalyseMarriageZhengyuanYearBinding blockZhengYuanYear,
      MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockXianTian = blockXianTian;
    this.blockZhengYuanYear = blockZhengYuanYear;
    this.stateView = stateView;
  }

  @Nullable
  public MultiTypeAdapter getBzShiYiAdapter() {
    return mBzShiYiAdapter;
  }

  /**
   * The matching getter returns whatever the subclass stored, which is null until this setter is
   * called.
   */
  public abstract void setBzShiYiAdapter(@Nullable MultiTypeAdapter bzShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getLanTaoShiYiAdapter() {
    return mLanTaoShiYiAdapter;
  }

  public abstract void setLanTaoShiYiAdapter(@Nullable MultiTypeAdapter lanTaoShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getQingGanShiYiAdapter() {
    return mQingGanShiYiAdapter;
  }

  public abstract void setQingGanShiYiAdapter(@Nullable MultiTypeAdapter qingGanShiYiAdapter);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public MultiTypeAdapter getXianTianShiYiAdapter() {
    return mXianTianShiYiAdapter;
  }

  public abstract void setXianTianShiYiAdapter(@Nullable MultiTypeAdapter xianTianShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getZhengTaoShiYiAdapter() {
    return mZhengTaoShiYiAdapter;
  }

  public abstract void setZhengTaoShiYiAdapter(@Nullable MultiTypeAdapter zhengTaoShiYiAdapter);

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the marriage layout into root, attaching it only when attachToRoot is true, and
   * returns the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorFragmentAnalyseMarriageBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_marriage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorFragmentAnalyseMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<QuatatorFragmentAnalyseMarriageBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_marriage, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static QuatatorFragmentAnalyseMarriageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorFragmentAnalyseMarriageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by this layout id, and the result is cast to this type.
    return (QuatatorFragmentAnalyseMarriageBinding)bind(component, view, R.layout.quatator_fragment_analyse_marriage);
  }
}
