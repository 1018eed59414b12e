/*
 * Declares the binding for course_fragment_intro, which exposes only its WebView and has no data
 * variables. All inflate and bind overloads route to ViewDataBinding with this layout's id,
 * passing DataBindingUtil's default component when none is given. The subclass supplies the view
 * in its constructor.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class CourseFragmentIntroBinding extends ViewDataBinding {

  /**
   * Set once by the subclass; nothing is bound to it, so callers load content into it directly.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected CourseFragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    // The subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and no attach, so the root comes back detached for the caller to place.
    return (CourseFragmentIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_intro, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CourseFragmentIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_intro, root, attachToRoot, _bindingComponent);
  }

  public static CourseFragmentIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from course_fragment_intro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentIntroBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CourseFragmentIntroBinding)bind(_bindingComponent, view, R.layout.course_fragment_intro);
  }
}
