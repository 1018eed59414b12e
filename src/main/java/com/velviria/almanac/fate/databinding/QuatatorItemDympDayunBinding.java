/*
 * Declares the binding type for quatator_item_dymp_dayun, which keeps one bindable DaYunAnalyse in
 * mData. Callers first obtain an instance through a static bind or inflate overload, then call
 * setData. All the overloads end in the library's bind or inflateInternal with this layout id. The
 * ones without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.velviria.almanac.fate.bean.DaYunAnalyse;

/**
 * Binding for R.layout.quatator_item_dymp_dayun with one variable, data. The concrete subclass holds
 * the views and writes them.
 */
public abstract class QuatatorItemDympDayunBinding extends ViewDataBinding {
  @Bindable
  protected DaYunAnalyse mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected QuatatorItemDympDayunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty bit and request a rebind in one
   * call.
   */
  public abstract void setData(@Nullable DaYunAnalyse data);

  @Nullable
  public DaYunAnalyse getData() {
    return mData;
  }

  /**
   * The cast requires the view to be the root of quatator_item_dymp_dayun.
   */
  @Deprecated
  public static QuatatorItemDympDayunBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding already attached to this root when there is one, and
    // otherwise creates one for the layout id.
    return (QuatatorItemDympDayunBinding)bind(component, view, R.layout.quatator_item_dymp_dayun);
  }

  public static QuatatorItemDympDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root; with attachToRoot false, root only supplies layout params and the view is not added to
    // it.
    return (QuatatorItemDympDayunBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_dayun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return (QuatatorItemDympDayunBinding)inflateInternal(inflater, R.layout.quatator_item_dymp_dayun, null, false, component);
  }
}
