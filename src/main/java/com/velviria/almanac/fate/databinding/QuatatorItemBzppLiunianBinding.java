/*
 * Declares the binding for the quatator_item_bzpp_liunian list item, with the title and value text
 * views as final fields. A BzppLiuNian and a nullable selection flag sit in protected fields; the
 * getters return them as stored, and only subclass setters change them. The static inflate
 * overloads funnel into the four-argument version, which has the data binding library inflate
 * quatator_item_bzpp_liunian and return its binding. The bind overloads wrap a view that is
 * already inflated. Calls without a component use DataBindingUtil's default component.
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
import com.velviria.almanac.fate.bean.BzppLiuNian;

/**
 * Binding for layout quatator_item_bzpp_liunian. It exposes the two text views and holds a
 * BzppLiuNian and a selection flag; subclasses apply them.
 */
public abstract class QuatatorItemBzppLiunianBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  @Bindable
  protected BzppLiuNian mData;

  /**
   * Nullable; QuatatorItemBzppLiunianBindingImpl treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The final view fields are set only here, so the subclass must resolve both text views before
   * calling this constructor.
   */
  protected QuatatorItemBzppLiunianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public BzppLiuNian getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setData(@Nullable BzppLiuNian data);

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemBzppLiunianBinding>inflateInternal(inflater, R.layout.quatator_item_bzpp_liunian, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller receives a detached item view.
   */
  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemBzppLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static QuatatorItemBzppLiunianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of quatator_item_bzpp_liunian.
    return (QuatatorItemBzppLiunianBinding)bind(component, view, R.layout.quatator_item_bzpp_liunian);
  }

  /**
   * Use this for a view inflated from quatator_item_bzpp_liunian without a binding; any other view
   * fails at the cast.
   */
  public static QuatatorItemBzppLiunianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
