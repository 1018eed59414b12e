/*
 * Gives typed access to the month description sub-content layout: a title box LinearLayout plus
 * title, tag and content TextViews. An instance comes from a static inflate overload, which builds
 * the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from this layout. A subclass constructor supplies all four views, and these fields
 * never change afterward. The overloads without a component argument forward to the deprecated
 * ones, passing DataBindingUtil's default component.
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
 * Binding for R.layout.fate_holder_month_desc_sub_content.
 */
public abstract class FateHolderMonthDescSubContentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and declared non-null.
   */
  @NonNull
  public final android.widget.LinearLayout vLlTitleBox;

  @NonNull
  public final android.widget.TextView vTvTitle;

  @NonNull
  public final android.widget.TextView vTvTag;

  @NonNull
  public final android.widget.TextView vTvContent;

  protected FateHolderMonthDescSubContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vLlTitleBox,
      android.widget.TextView vTvTitle,
      android.widget.TextView vTvTag,
      android.widget.TextView vTvContent) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlTitleBox = vLlTitleBox;
    this.vTvTitle = vTvTitle;
    this.vTvTag = vTvTag;
    this.vTvContent = vTvContent;
  }

  @NonNull
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets inflation derive layout params from it; whether the root is added to
    // the parent depends on attachToRoot.
    return ViewDataBinding.<FateHolderMonthDescSubContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_sub_content, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescSubContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root has no container params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FateHolderMonthDescSubContentBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_sub_content, null, false, component);
  }

  public static FateHolderMonthDescSubContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthDescSubContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the cast matches the binding it returns.
    return (FateHolderMonthDescSubContentBinding)bind(component, view, R.layout.fate_holder_month_desc_sub_content);
  }
}
