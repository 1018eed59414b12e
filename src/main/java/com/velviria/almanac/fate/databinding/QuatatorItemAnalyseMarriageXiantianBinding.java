/*
 * Declares the abstract binding type for the quatator_item_analyse_marriage_xiantian layout. It
 * exposes five child views as public final fields, so callers can work with them directly. It also
 * stores three bindable variables: the AnalyseMarriageData, a MultiTypeAdapter and an
 * AnalyseMarriageVm. Views are fixed in the constructor, variables are set through abstract
 * setters, and inflate or bind return the instance.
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
import com.velviria.almanac.fate.widget.RHistogramView;

/**
 * Binding for the quatator_item_analyse_marriage_xiantian layout. It exposes five views as public
 * fields and holds three variables: data, shiYiAdapter and vm.
 */
public abstract class QuatatorItemAnalyseMarriageXiantianBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, and never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  /**
   * Typed as the app's RHistogramView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final RHistogramView histogramView;

  @NonNull
  public final AppCompatTextView tvGejuZg1;

  @Bindable
  protected AnalyseMarriageData mData;

  /**
   * Holds the adapter passed to setShiYiAdapter, so the layout can read it.
   */
  @Bindable
  protected MultiTypeAdapter mShiYiAdapter;

  /**
   * Holds the AnalyseMarriageVm passed to setVm; the getter returns it, or null if none was set.
   */
  @Bindable
  protected AnalyseMarriageVm mVm;

  /**
   * The five views must be passed in the order of the parameters; each one is stored in the public
   * field with the same name.
   */
  protected QuatatorItemAnalyseMarriageXiantianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      RHistogramView histogramView, AppCompatTextView tvGejuZg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.histogramView = histogramView;
    this.tvGejuZg1 = tvGejuZg1;
  }

  /**
   * Abstract, as is each of the three setters, so the subclass can record the change and schedule
   * a rebind.
   */
  public abstract void setData(@Nullable AnalyseMarriageData data);

  @Nullable
  public AnalyseMarriageData getData() {
    return mData;
  }

  public abstract void setShiYiAdapter(@Nullable MultiTypeAdapter shiYiAdapter);

  @Nullable
  public MultiTypeAdapter getShiYiAdapter() {
    return mShiYiAdapter;
  }

  public abstract void setVm(@Nullable AnalyseMarriageVm vm);

  @Nullable
  public AnalyseMarriageVm getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component and no parent, so the returned root is unattached.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_xiantian, null, false, deprecatedBindingComponent);
  }

  /**
   * Passes root and attachToRoot to the inflater unchanged, together with the default component.
   */
  @NonNull
  public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<QuatatorItemAnalyseMarriageXiantianBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_xiantian, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * For a view that was already inflated from this layout; the layout id is passed in the
   * deprecated overload below.
   */
  public static QuatatorItemAnalyseMarriageXiantianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriageXiantianBinding bind(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (QuatatorItemAnalyseMarriageXiantianBinding)bind(deprecatedBindingComponent, view, R.layout.quatator_item_analyse_marriage_xiantian);
  }
}
