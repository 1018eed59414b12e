/*
 * Declares the data-binding base for quatator_block_bazi_paipan, holding seven named views and a
 * bindable BzppData value. Inflation and binding go through ViewDataBinding and DataBindingUtil,
 * using the default binding component unless one is passed in. The binding those calls map to the
 * layout is returned under this base type. Callers read the current value back through getData.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzppData;

/**
 * Data-binding base for quatator_block_bazi_paipan. A concrete subclass implements setData and
 * pushes mData into the views.
 */
public abstract class QuatatorBlockBaziPaipanBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceDay;

  @NonNull
  public final Space spaceHour;

  @NonNull
  public final Space spaceMonth;

  @NonNull
  public final Space spaceYear;

  @NonNull
  public final AppCompatTextView tvGanYear;

  @NonNull
  public final AppCompatTextView tvZhiHour;

  @NonNull
  public final AppCompatTextView tvZhiYear;

  @Bindable
  protected BzppData mData;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; this
   * constructor only stores the seven views.
   */
  protected QuatatorBlockBaziPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceDay, Space spaceHour, Space spaceMonth, Space spaceYear, AppCompatTextView tvGanYear,
      AppCompatTextView tvZhiHour, AppCompatTextView tvZhiYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceDay = spaceDay;
    this.spaceHour = spaceHour;
    this.spaceMonth = spaceMonth;
    this.spaceYear = spaceYear;
    this.tvGanYear = tvGanYear;
    this.tvZhiHour = tvZhiHour;
    this.tvZhiYear = tvZhiYear;
  }

  public abstract void setData(@Nullable BzppData data);

  @Nullable
  public BzppData getData() {
    return mData;
  }

  @NonNull
  public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; the two deprecated overloads take
    // an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quatator_block_bazi_paipan and returns its binding. attachToRoot follows
    // LayoutInflater rules for root.
    return ViewDataBinding.<QuatatorBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_bazi_paipan, root, attachToRoot, component);
  }

  public static QuatatorBlockBaziPaipanBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorBlockBaziPaipanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quatator_block_bazi_paipan. The base bind resolves the binding from
    // the view and layout id, and the cast assumes it is of this type.
    return (QuatatorBlockBaziPaipanBinding)bind(component, view, R.layout.quatator_block_bazi_paipan);
  }
}
