/*
 * Declares the binding for the quatator_item_bzpp_liuyue list item. It exposes two text views and
 * stores a single BzppLiuYue that the subclass setter writes and getData returns unchanged. The
 * static inflate overloads end in the four-argument one, which inflates quatator_item_bzpp_liuyue
 * through the data binding library. The bind overloads wrap a view that already exists. Overloads
 * without a component supply DataBindingUtil's default.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzppLiuYue;

/**
 * Binding for layout quatator_item_bzpp_liuyue. It holds only a BzppLiuYue and has no selection
 * flag.
 */
public abstract class QuatatorItemBzppLiuyueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Null until setData runs, and getData returns null until then as well.
   */
  @Bindable
  protected BzppLiuYue mData;

  /**
   * The text views must be resolved before this call, since the final fields cannot be assigned
   * later.
   */
  protected QuatatorItemBzppLiuyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Nullable
  public BzppLiuYue getData() {
    return mData;
  }

  public abstract void setData(@Nullable BzppLiuYue data);

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemBzppLiuyueBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liuyue, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned view is detached and its XML layout params are not applied
   * against a parent.
   */
  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static QuatatorItemBzppLiuyueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of quatator_item_bzpp_liuyue.
    return (QuatatorItemBzppLiuyueBinding)bind(component, view, R.layout.quatator_item_bzpp_liuyue);
  }

  /**
   * The view must be the root of quatator_item_bzpp_liuyue, or the cast fails.
   */
  public static QuatatorItemBzppLiuyueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
