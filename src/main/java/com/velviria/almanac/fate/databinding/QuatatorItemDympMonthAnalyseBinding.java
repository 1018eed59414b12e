/*
 * Declares the binding type for quatator_item_dymp_month_analyse, which holds one bindable
 * YunCheng in mData. The two public final views are passed in by the subclass constructor and
 * assigned here before any subclass code runs, so they stay set for the whole life of the binding.
 * The static bind and inflate overloads all route to the library's bind or inflateInternal with
 * this layout id. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.YunCheng;

/**
 * Binding for quatator_item_dymp_month_analyse. blockLock and tvLockTitle are public, so callers can
 * reach those two views directly, while the other views stay private to the subclass.
 */
public abstract class QuatatorItemDympMonthAnalyseBinding extends ViewDataBinding {
  /**
   * The subclass writes this view's visibility on every pass, so a visibility a caller sets
   * directly is replaced whenever data is set or the binding is invalidated.
   */
  @NonNull
  public final LinearLayoutCompat blockLock;

  /**
   * Its text comes from data.getLockTitle() on every pass, so text set here directly lasts only
   * until the next rebind.
   */
  @NonNull
  public final AppCompatTextView tvLockTitle;

  @Bindable
  protected YunCheng mData;

  /**
   * The views arrive as parameters because final fields of this type can only be assigned in its
   * own constructor.
   */
  protected QuatatorItemDympMonthAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat blockLock, AppCompatTextView tvLockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
    this.tvLockTitle = tvLockTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; a null value leaves the
   * view showing the locked state.
   */
  public abstract void setData(@Nullable YunCheng data);

  @Nullable
  public YunCheng getData() {
    return mData;
  }

  @Deprecated
  public static QuatatorItemDympMonthAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of quatator_item_dymp_month_analyse.
    return (QuatatorItemDympMonthAnalyseBinding)bind(component, view, R.layout.quatator_item_dymp_month_analyse);
  }

  public static QuatatorItemDympMonthAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for the root; the
    // cast fails if the layout maps to another binding type.
    return (QuatatorItemDympMonthAnalyseBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_month_analyse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return (QuatatorItemDympMonthAnalyseBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_month_analyse, null, false, component);
  }
}
