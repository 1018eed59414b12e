/*
 * Declares the binding for the quatator_item_bzpp_dayun list item. It exposes two text views as
 * final public fields and keeps a BzppDaYun and a Boolean selection flag in protected fields that
 * only the subclass setters write. Every inflate overload ends in the four-argument one, which
 * passes the layout id to the data binding library's inflateInternal. The bind overloads attach a
 * binding to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so inflate(inflater) and inflate(inflater, parent,
 * attach) are the usual entry points.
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
import com.velviria.almanac.fate.bean.BzppDaYun;

/**
 * Binding for layout quatator_item_bzpp_dayun. It exposes the two text views and holds a BzppDaYun
 * and a selection flag; subclasses push them into the views.
 */
public abstract class QuatatorItemBzppDayunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  @Bindable
  protected BzppDaYun mData;

  /**
   * Boxed, so it may be null; QuatatorItemBzppDayunBindingImpl unboxes a null value as false,
   * meaning not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The two text views must already come from the inflated layout, because the final fields can be
   * set only here.
   */
  protected QuatatorItemBzppDayunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public BzppDaYun getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setData(@Nullable BzppDaYun data);

  @Deprecated
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemBzppDayunBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_dayun, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is not attached to any
   * parent.
   */
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static QuatatorItemBzppDayunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of quatator_item_bzpp_dayun.
    return (QuatatorItemBzppDayunBinding)bind(component, view, R.layout.quatator_item_bzpp_dayun);
  }

  public static QuatatorItemBzppDayunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
