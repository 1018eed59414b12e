/*
 * Declares the binding type of the ziwei fortune page layout together with its static factories.
 * It exposes no views and no variables, so the only thing a binding of it gives is the inflated
 * root. Overloads without a component fill in the default binding component; every overload ends
 * in inflateInternal or bind with the zw_fragment_quatator layout id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for R.layout.zw_fragment_quatator, the ziwei fortune page frame; it binds no views or variables.
 */
public abstract class ZwFragmentQuatatorBinding extends ViewDataBinding {
  /**
   * Passes the count of observed fields up to the base class; the implementation passes 0.
   */
  protected ZwFragmentQuatatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZwFragmentQuatatorBinding>inflateInternal(inflater, R.layout.zw_fragment_quatator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZwFragmentQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZwFragmentQuatatorBinding>inflateInternal(inflater, R.layout.zw_fragment_quatator, null, false, component);
  }

  /**
   * The view must be the root of an inflated zw_fragment_quatator layout.
   */
  public static ZwFragmentQuatatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwFragmentQuatatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZwFragmentQuatatorBinding)bind(component, view, R.layout.zw_fragment_quatator);
  }
}
