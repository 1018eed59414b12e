/*
 * Declares the binding type of the top banner layout with only the static ways to obtain it. With
 * no view fields and no variables, a binding of it serves only to reach the inflated root. The
 * inflate overloads without a component use the default binding component and all end in
 * inflateInternal with the quatator_top_banner_item layout id; bind wraps a view already inflated
 * from that layout.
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
 * Binding for R.layout.quatator_top_banner_item, the fortune tab top banner block; it binds no views or variables.
 */
public abstract class QuatatorTopBannerItemBinding extends ViewDataBinding {
  /**
   * The local field count passed up is how many observable fields the binding watches; the
   * implementation passes 0.
   */
  protected QuatatorTopBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new root is not added to
   * it.
   */
  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorTopBannerItemBinding>inflateInternal(inflater, R.layout.quatator_top_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorTopBannerItemBinding>inflateInternal(inflater, R.layout.quatator_top_banner_item, null, false, component);
  }

  public static QuatatorTopBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTopBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorTopBannerItemBinding)bind(component, view, R.layout.quatator_top_banner_item);
  }
}
