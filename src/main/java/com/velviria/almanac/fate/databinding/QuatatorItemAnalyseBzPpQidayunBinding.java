/*
 * Declares the typed binding for the qidayun item layout. It exposes four TextView handles for
 * age, year, tgdz and shiShen, and two bindable variables: an MgDaYun row and a CharSequence. The
 * setters are abstract, so a concrete subclass must store each value and schedule a rebind; the
 * getters only return the stored field. The static inflate and bind factories go through
 * ViewDataBinding with this layout's id, so callers get the concrete instance without naming it.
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
 * Binding for R.layout.quatator_item_analyse_bz_pp_qidayun.
 */
public abstract class QuatatorItemAnalyseBzPpQidayunBinding extends ViewDataBinding {
  /**
   * Each view handle is final and set once in the constructor from the views located in the
   * inflated layout.
   */
  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvYear;

  @NonNull
  public final android.widget.TextView tvTgdz;

  @NonNull
  public final android.widget.TextView tvShiShen;

  /**
   * Holds the last value given to setData. Null is allowed, and a rebind then clears the row's
   * text views.
   */
  @Bindable
  protected com.velviria.almanac.fate.bean.MgDaYun mData;

  /**
   * Holds the last text given to setTgdz, which is shown in tvTgdz.
   */
  @Bindable
  protected java.lang.CharSequence mTgdz;

  /**
   * The view arguments arrive in the order tvAge, tvYear, tvTgdz, tvShiShen, and a subclass must
   * pass them in that same order.
   */
  protected QuatatorItemAnalyseBzPpQidayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAge,
      android.widget.TextView tvYear,
      android.widget.TextView tvTgdz,
      android.widget.TextView tvShiShen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvYear = tvYear;
    this.tvTgdz = tvTgdz;
    this.tvShiShen = tvShiShen;
  }

  public abstract void setData(@Nullable com.velviria.almanac.fate.bean.MgDaYun data);

  @Nullable
  public com.velviria.almanac.fate.bean.MgDaYun getData() {
    return mData;
  }

  public abstract void setTgdz(@Nullable java.lang.CharSequence tgdz);

  @Nullable
  public java.lang.CharSequence getTgdz() {
    return mTgdz;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded to inflateInternal together with this layout's resource
   * id.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp_qidayun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpQidayunBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp_qidayun, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the binding found for the
   * view belongs to this layout.
   */
  public static QuatatorItemAnalyseBzPpQidayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzPpQidayunBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseBzPpQidayunBinding)bind(component, view, R.layout.quatator_item_analyse_bz_pp_qidayun);
  }
}
