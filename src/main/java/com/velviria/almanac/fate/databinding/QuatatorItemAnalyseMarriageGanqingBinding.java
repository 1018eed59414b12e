/*
 * An abstract data-binding class for the marriage-analysis "ganqing" item layout. It exposes four
 * views from that layout and three bindable variables: a view model, a MultiTypeAdapter and the
 * marriage data. Callers get an instance through inflate, which builds the layout, or through
 * bind, which wraps an already inflated view. Subclasses implement the three setters; each getter
 * returns whatever the matching setter last stored, and null before then.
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

/**
 * Binding for R.layout.quatator_item_analyse_marriage_ganqing.
 */
public abstract class QuatatorItemAnalyseMarriageGanqingBinding extends ViewDataBinding {
  /**
   * The four view fields are final, fixed by the constructor and never null, so callers can use
   * them as soon as the binding exists.
   */
  @NonNull
  public final android.widget.TextView flGejuDz;

  @NonNull
  public final android.widget.FrameLayout flGejuShishen1;

  @NonNull
  public final android.widget.TextView flGejuTg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGejuZg1;

  /**
   * This is the protected store for the view model. A subclass's setVm writes it, and getVm reads
   * it back.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseMarriageVm mVm;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mShiYiAdapter;

  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseMarriageData mData;

  /**
   * The base constructor receives the binding component, the root view and the count of observable
   * local fields. The view arguments are kept as given.
   */
  protected QuatatorItemAnalyseMarriageGanqingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView flGejuDz,
      android.widget.FrameLayout flGejuShishen1,
      android.widget.TextView flGejuTg,
      androidx.appcompat.widget.AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  /**
   * An implementation must store the value in mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMarriageVm vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.AnalyseMarriageVm getVm() {
    return mVm;
  }

  public abstract void setShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter shiYiAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getShiYiAdapter() {
    return mShiYiAdapter;
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMarriageData data);

  @Nullable
  public com.velviria.almanac.fate.bean.AnalyseMarriageData getData() {
    return mData;
  }

  /**
   * Uses the default binding component. When root is given it supplies the layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quatator_item_analyse_marriage_ganqing through ViewDataBinding and returns its
    // binding with this type.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageGanqingBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_ganqing, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach. The returned root has no parent layout params until
    // someone adds it to a container.
    return ViewDataBinding.<QuatatorItemAnalyseMarriageGanqingBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_ganqing, null, false, component);
  }

  public static QuatatorItemAnalyseMarriageGanqingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageGanqingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view for this layout id and casts the result to this
    // class.
    return (QuatatorItemAnalyseMarriageGanqingBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_ganqing);
  }
}
