/*
 * Declares the binding for the activity main layout, which exposes one FrameLayout named content
 * and no variables; a subclass fills the field, and the static methods inflate or bind the layout
 * through ViewDataBinding with the default component unless one is passed.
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
 * Binding for R.layout.elrevan_quatator_activity_main.
 */
public abstract class ElrevanQuatatorActivityMainBinding extends ViewDataBinding {
  /**
   * Found once when the binding is built and never replaced, so it stays the same view for the
   * binding's life.
   */
  @NonNull
  public final android.widget.FrameLayout content;

  protected ElrevanQuatatorActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view joins root's children.
    return ViewDataBinding.<ElrevanQuatatorActivityMainBinding>inflateInternal(inflater, R.layout.elrevan_quatator_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElrevanQuatatorActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ElrevanQuatatorActivityMainBinding>inflateInternal(inflater, R.layout.elrevan_quatator_activity_main, null, false, component);
  }

  public static ElrevanQuatatorActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanQuatatorActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, mapping its views rather than inflating
    // anew.
    return (ElrevanQuatatorActivityMainBinding)bind(component, view, R.layout.elrevan_quatator_activity_main);
  }
}
