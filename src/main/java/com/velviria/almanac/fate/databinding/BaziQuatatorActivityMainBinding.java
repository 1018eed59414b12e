/*
 * Typed handle on the bazi_quatator_activity_main layout that exposes its content FrameLayout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, using the default binding component when none is passed.
 * BaziQuatatorActivityMainBindingImpl finds the views.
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
 * Binding for R.layout.bazi_quatator_activity_main.
 */
public abstract class BaziQuatatorActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * Receives the content view already looked up by the subclass; _localFieldCount is how many
   * observables the binding may track.
   */
  protected BaziQuatatorActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static BaziQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaziQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaziQuatatorActivityMainBinding>inflateInternal(inflater, R.layout.bazi_quatator_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static BaziQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaziQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<BaziQuatatorActivityMainBinding>inflateInternal(inflater, R.layout.bazi_quatator_activity_main, null, false, component);
  }

  public static BaziQuatatorActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaziQuatatorActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's root was inflated from this layout.
    return (BaziQuatatorActivityMainBinding)bind(component, view, R.layout.bazi_quatator_activity_main);
  }
}
