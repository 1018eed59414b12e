/*
 * Declares the binding type for quatator_item_dymp_dayun_qidayun. It holds two bindable values: a
 * ColorBaZiPan.DaYun in mData and a CharSequence in mTgdz. The static bind and inflate overloads
 * all reach the library's bind or inflateInternal with this layout id, and the ones without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass implements both setters, and
 * each one stores its value and schedules a rewrite only of the view that depends on it.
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
import com.velviria.almanac.fate.bean.ColorBaZiPan;

/**
 * Binding for quatator_item_dymp_dayun_qidayun with two variables, data and tgdz. Each has its own
 * dirty bit, so one can change without rewriting the other's view.
 */
public abstract class QuatatorItemDympDayunQidayunBinding extends ViewDataBinding {
  @Bindable
  protected ColorBaZiPan.DaYun mData;

  /**
   * Typed CharSequence, so styled text can be passed to the view as is; it is null until setTgdz
   * is called.
   */
  @Bindable
  protected CharSequence mTgdz;

  protected QuatatorItemDympDayunQidayunBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two setters are independent and may be called in any order before the scheduled rebind
   * runs; the later pass sees both values.
   */
  public abstract void setData(@Nullable ColorBaZiPan.DaYun data);

  @Nullable
  public ColorBaZiPan.DaYun getData() {
    return mData;
  }

  public abstract void setTgdz(@Nullable CharSequence tgdz);

  @Nullable
  public CharSequence getTgdz() {
    return mTgdz;
  }

  @Deprecated
  public static QuatatorItemDympDayunQidayunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of quatator_item_dymp_dayun_qidayun.
    return (QuatatorItemDympDayunQidayunBinding)bind(component, view, R.layout.quatator_item_dymp_dayun_qidayun);
  }

  public static QuatatorItemDympDayunQidayunBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload performs the cast against this
    // layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for the new root;
    // the cast fails if the layout maps to another binding type.
    return (QuatatorItemDympDayunQidayunBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_dayun_qidayun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympDayunQidayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return (QuatatorItemDympDayunQidayunBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_dayun_qidayun, null, false, component);
  }
}
