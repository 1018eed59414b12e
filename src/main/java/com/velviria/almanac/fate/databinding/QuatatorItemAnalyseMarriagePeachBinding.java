/*
 * Holds the data-binding views and variables for a list item that shows marriage analysis. It
 * exposes four views from the layout and four bindable variables: a data bean, a view model and
 * two MultiTypeAdapter instances. Every inflate and bind factory passes the layout resource and a
 * binding component to the data binding library, and the shorter overloads use DataBindingUtil's
 * default component. Each getter returns a protected field that the concrete subclass fills in its
 * setter.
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
 * Binding for the quatator_item_analyse_marriage_peach layout; a subclass implements the abstract
 * setters, and the view fields are fixed at construction.
 */
public abstract class QuatatorItemAnalyseMarriagePeachBinding extends ViewDataBinding {
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  /**
   * These fields are protected so the subclass's setters can store into them; each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected AnalyseMarriageData mData;

  @Bindable
  protected MultiTypeAdapter mLanTaoShiYiAdapter;

  @Bindable
  protected AnalyseMarriageVm mVm;

  /**
   * This adapter has the same type as the lan-tao one, so the compiler does not catch the two
   * being swapped when they are set.
   */
  @Bindable
  protected MultiTypeAdapter mZhengTaoShiYiAdapter;

  protected QuatatorItemAnalyseMarriagePeachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      AppCompatTextView tvGejuZg1) {
    // The local field count sizes the base class's listener slots for observable fields, so it
    // must match what the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.tvGejuZg1 = tvGejuZg1;
  }

  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  public abstract void setLanTaoShiYiAdapter(@Nullable MultiTypeAdapter lanTaoShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getLanTaoShiYiAdapter() {
    return mLanTaoShiYiAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  public abstract void setZhengTaoShiYiAdapter(@Nullable MultiTypeAdapter zhengTaoShiYiAdapter);

  @Nullable
  public MultiTypeAdapter getZhengTaoShiYiAdapter() {
    return mZhengTaoShiYiAdapter;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed to
    // this class.
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static QuatatorItemAnalyseMarriagePeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this same layout, since the layout id
    // selects which binding the library creates.
    return (QuatatorItemAnalyseMarriagePeachBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_peach);
  }
}
