/*
 * Declares the binding type for the caiyun geju item layout. It holds a PyramidView and a
 * RecyclerView handle, plus three bindable variables: a MultiTypeAdapter for the pyramid list, an
 * AnalyseCaiYunVm and an AnalyseCaiYunData. The setters are abstract, so the concrete subclass
 * decides how each variable reaches the views, and the getters return the stored fields. Static
 * factories inflate this layout or attach to an inflated view through ViewDataBinding.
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
 * Binding for R.layout.quatator_item_analyse_caiyun_geju.
 */
public abstract class QuatatorItemAnalyseCaiyunGejuBinding extends ViewDataBinding {
  /**
   * Each handle is set once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final com.velviria.almanac.fate.widget.PyramidView pyramidView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPyramid;

  /**
   * Holds the last adapter given to setPyramidAdapter. This class itself never attaches it to
   * rvPyramid.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mPyramidAdapter;

  /**
   * Holds the last view model given to setVm; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm mVm;

  /**
   * Holds the last value given to setData; null is allowed.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.AnalyseCaiYunData mData;

  /**
   * The view arguments come in the order pyramidView, rvPyramid, and a subclass must supply them
   * in that order.
   */
  protected QuatatorItemAnalyseCaiyunGejuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviria.almanac.fate.widget.PyramidView pyramidView,
      androidx.recyclerview.widget.RecyclerView rvPyramid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pyramidView = pyramidView;
    this.rvPyramid = rvPyramid;
  }

  public abstract void setPyramidAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter pyramidAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getPyramidAdapter() {
    return mPyramidAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm);

  @Nullable
  public com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData data);

  @Nullable
  public com.velviria.almanac.fate.bean.AnalyseCaiYunData getData() {
    return mData;
  }

  /**
   * Delegates with the default binding component. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id and the component to inflateInternal, which creates the
   * concrete binding.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * yet.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static QuatatorItemAnalyseCaiyunGejuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so the view must come from this layout.
   */
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunGejuBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_geju);
  }
}
