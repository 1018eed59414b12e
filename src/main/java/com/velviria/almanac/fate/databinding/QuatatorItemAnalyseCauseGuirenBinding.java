/*
 * Declares the abstract binding for the quatator_item_analyse_cause_guiren layout, which holds no
 * view fields. It carries four bindable variables: two MultiTypeAdapter instances, the
 * AnalyseCauseData and the AnalyseCauseVm. Static inflate and bind factories pass this layout's id
 * to the ViewDataBinding library. Each setter is abstract, so the concrete subclass decides how a
 * new value is applied.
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
import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;

/**
 * Binding for the quatator_item_analyse_cause_guiren layout. It exposes no view fields, so every
 * view is reached only through the implementing subclass.
 */
public abstract class QuatatorItemAnalyseCauseGuirenBinding extends ViewDataBinding {
  /**
   * The two adapters are separate variables, each with its own getter and setter, so one can be
   * replaced without touching the other.
   */
  @Bindable
  protected MultiTypeAdapter mGuiRenImgAdapter;

  @Bindable
  protected MultiTypeAdapter mXiaoRenImgAdapter;

  @Bindable
  protected AnalyseCauseData mData;

  @Bindable
  protected AnalyseCauseVm mVm;

  /**
   * No view references are passed up, unlike the geju binding. The local field count is forwarded
   * unchanged to the base class.
   */
  protected QuatatorItemAnalyseCauseGuirenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. getGuiRenImgAdapter only returns what the subclass stores in mGuiRenImgAdapter.
   */
  public abstract void setGuiRenImgAdapter(@Nullable MultiTypeAdapter guiRenImgAdapter);

  @Nullable
  public MultiTypeAdapter getGuiRenImgAdapter() {
    return mGuiRenImgAdapter;
  }

  public abstract void setXiaoRenImgAdapter(@Nullable MultiTypeAdapter xiaoRenImgAdapter);

  @Nullable
  public MultiTypeAdapter getXiaoRenImgAdapter() {
    return mXiaoRenImgAdapter;
  }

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
  public static QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload, which inflates
    // this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseGuirenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<QuatatorItemAnalyseCauseGuirenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren, null, false, component);
  }

  public static QuatatorItemAnalyseCauseGuirenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseGuirenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's bind result for this layout id to this type.
    return (QuatatorItemAnalyseCauseGuirenBinding)bind(component, view, R.layout.quatator_item_analyse_cause_guiren);
  }
}
