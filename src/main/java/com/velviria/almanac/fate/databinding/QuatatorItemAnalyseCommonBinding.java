/*
 * Declares the binding for the quatator_item_analyse_common layout, with two bindable texts, title
 * and content, plus one final reference to the root. Callers create it through inflate or bind and
 * then set the two texts. A concrete subclass decides how each text reaches the views. The getters
 * return the stored values without touching any view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

/**
 * Binding for the quatator_item_analyse_common layout, with bindable title and content. blockDaYun
 * is the root LinearLayout (bound view 0 in the subclass).
 */
public abstract class QuatatorItemAnalyseCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockDaYun;

  /**
   * Both texts are protected so the subclass setters can store them, and both may be null.
   */
  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mTitle;

  /**
   * The root is received here once and kept in a final field. The subclass still clears its tag
   * afterwards.
   */
  protected QuatatorItemAnalyseCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockDaYun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
  }

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  /**
   * getContent reads mContent directly, so an implementation must store its argument there.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * The same rule holds for title: getTitle reads mTitle.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // parent.
    return ViewDataBinding.<QuatatorItemAnalyseCommonBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_common, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCommonBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_common, root, attachToRoot, component);
  }

  public static QuatatorItemAnalyseCommonBinding bind(@NonNull View view) {
    // Binds to an existing root using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of quatator_item_analyse_common. The result is cast to this type.
    return (QuatatorItemAnalyseCommonBinding)bind(component, view, R.layout.quatator_item_analyse_common);
  }
}
