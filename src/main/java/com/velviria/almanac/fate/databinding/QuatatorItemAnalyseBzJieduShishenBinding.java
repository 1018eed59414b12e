/*
 * Declares the base binding for the quatator_item_analyse_bz_jiedu_shishen layout, with two
 * bindable variables: a CharSequence content and an MgShiShenXingContent data. Subclasses
 * implement the two setters and must keep mContent and mData current, because the getters return
 * those fields unchanged. The static inflate and bind methods go through ViewDataBinding with this
 * layout id, filling in DataBindingUtil's default component when none is given.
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
import com.velviria.almanac.fate.bean.MgShiShenXingContent;

/**
 * Abstract binding for quatator_item_analyse_bz_jiedu_shishen. It exposes no view fields, so callers
 * change its views only through the content and data variables.
 */
@SuppressWarnings("unchecked")
public abstract class QuatatorItemAnalyseBzJieduShishenBinding extends ViewDataBinding {
  /**
   * Typed as CharSequence rather than String, so styled text such as a Spanned can be held as well
   * as plain strings.
   */
  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected MgShiShenXingContent mData;

  /**
   * Takes no view arguments, since this layout exposes no view fields. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected QuatatorItemAnalyseBzJieduShishenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setData(@Nullable MgShiShenXingContent data);

  @Nullable
  public MgShiShenXingContent getData() {
    return mData;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduShishenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_shishen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduShishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduShishenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_shishen, null, false, component);
  }

  /**
   * The view must come from quatator_item_analyse_bz_jiedu_shishen, since binding is looked up by
   * that layout id.
   */
  public static QuatatorItemAnalyseBzJieduShishenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduShishenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for this layout id is of another type.
    return (QuatatorItemAnalyseBzJieduShishenBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_shishen);
  }
}
