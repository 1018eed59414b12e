/*
 * Binds R.layout.alc_item_solar_terms_health_child, a single ImageView named ivIcon, whose only
 * bindable variable is the Drawable mData. A subclass constructor hands in the view. The static
 * inflate and bind overloads reach inflateInternal or bind with this layout's id. The abstract
 * setData is where the implementation records the drawable and schedules the rebind that shows it.
 */
package com.velviria.almanac.health.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.health.R;

public abstract class AlcItemSolarTermsHealthChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected Drawable mData;

  /**
   * ivIcon is the view the implementation casts from bindings[1].
   */
  protected AlcItemSolarTermsHealthChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged; the non-deprecated overloads pass the default
    // one.
    return (AlcItemSolarTermsHealthChildBinding)inflateInternal(inflater, R.layout.alc_item_solar_terms_health_child, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlcItemSolarTermsHealthChildBinding)inflateInternal(inflater, R.layout.alc_item_solar_terms_health_child, null, false, component);
  }

  public static AlcItemSolarTermsHealthChildBinding bind(@NonNull View view) {
    // The view must already be the root of this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemSolarTermsHealthChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlcItemSolarTermsHealthChildBinding)bind(component, view, R.layout.alc_item_solar_terms_health_child);
  }

  @Nullable
  public Drawable getData() {
    // Returns the last drawable stored by setData, which is not on screen until the pending rebind
    // runs.
    return mData;
  }

  public abstract void setData(@Nullable Drawable data);

}
