/*
 * Declares the typed binding for the xiantian caiyun analysis item layout. It exposes five of the
 * layout's views that have ids, plus two bindable values, data and vm. The concrete subclass
 * passes those views into the constructor and implements the setters. Callers get the binding from
 * the static bind and inflate factories, which resolve this layout id through the ViewDataBinding
 * base methods; the short overloads supply DataBindingUtil's default component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;

/**
 * Binding for quatator_item_analyse_caiyun_xiantian, with variables data and vm. The five public
 * fields are views from this layout that have ids.
 */
public abstract class QuatatorItemAnalyseCaiyunXiantianBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, fixed once at construction from the inflated tree.
   */
  @NonNull
  public final TextView flGejuDz;

  @NonNull
  public final FrameLayout flGejuShishen1;

  @NonNull
  public final TextView flGejuTg;

  @NonNull
  public final ProgressBar vProgressBar1;

  @NonNull
  public final ProgressBar vProgressBar2;

  /**
   * Read through getData and may be null; only the subclass setter changes it.
   */
  @Bindable
  protected AnalyseCaiYunData mData;

  /**
   * Read through getVm and may be null; only the subclass setter changes it.
   */
  @Bindable
  protected AnalyseCaiYunVm mVm;

  /**
   * The subclass must pass the views in exactly this order; each is stored once and never
   * reassigned.
   */
  protected QuatatorItemAnalyseCaiyunXiantianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg,
      ProgressBar vProgressBar1, ProgressBar vProgressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGejuDz = flGejuDz;
    this.flGejuShishen1 = flGejuShishen1;
    this.flGejuTg = flGejuTg;
    this.vProgressBar1 = vProgressBar1;
    this.vProgressBar2 = vProgressBar2;
  }

  public abstract void setData(@Nullable AnalyseCaiYunData data);

  @Nullable
  public AnalyseCaiYunData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static QuatatorItemAnalyseCaiyunXiantianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunXiantianBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunXiantianBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_xiantian);
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunXiantianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (QuatatorItemAnalyseCaiyunXiantianBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_xiantian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCaiyunXiantianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a view
    // hierarchy.
    return (QuatatorItemAnalyseCaiyunXiantianBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_xiantian, null, false, component);
  }
}
