/*
 * Exposes one bindable CharSequence, content, for the quatator_item_analyse_cause_houtian_shi_shen
 * layout. Callers get an instance through inflate or bind, and a concrete subclass turns
 * setContent into view updates. The factories without a component argument fill in
 * DataBindingUtil's default component. They then hand off to the deprecated overloads that take it
 * explicitly.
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
 * Binding for the quatator_item_analyse_cause_houtian_shi_shen layout. It exposes a single bindable
 * text, content. The subclass decides how that text reaches the views.
 */
public abstract class QuatatorItemAnalyseCauseHoutianShiShenBinding extends ViewDataBinding {
  /**
   * Only the subclass writes this field. getContent returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected CharSequence mContent;

  protected QuatatorItemAnalyseCauseHoutianShiShenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  /**
   * In QuatatorItemAnalyseCauseHoutianShiShenBindingImpl this stores the value, sets a dirty bit
   * and requests a rebind. The text therefore changes on the next binding pass, not during the
   * call.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and attachToRoot false, so the returned root is
    // detached and the caller must add it to a parent itself.
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianShiShenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian_shi_shen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCauseHoutianShiShenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_houtian_shi_shen, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseCauseHoutianShiShenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseHoutianShiShenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view was made for this layout.
    return (QuatatorItemAnalyseCauseHoutianShiShenBinding)bind(component, view, R.layout.quatator_item_analyse_cause_houtian_shi_shen);
  }
}
