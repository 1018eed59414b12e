/*
 * Declares the data-binding type for the menu variant of the card-columns layout. The layout has
 * no named views and no variables, so the class only offers inflate and bind overloads. Each ends
 * in ViewDataBinding's inflateInternal or bind with this layout's resource id, falling back to
 * DataBindingUtil's default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;

public abstract class SlgBinderCardsColumns5MenuBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count straight through to ViewDataBinding.
   */
  protected SlgBinderCardsColumns5MenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SlgBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When no component is passed, the default DataBindingComponent from DataBindingUtil is used,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlgBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout. The cast
    // relies on that binding extending this type.
    return (SlgBinderCardsColumns5MenuBinding)inflateInternal(inflater, R.layout.slg_binder_cards_columns5_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SlgBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no container, so no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlgBinderCardsColumns5MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SlgBinderCardsColumns5MenuBinding)inflateInternal(inflater, R.layout.slg_binder_cards_columns5_menu, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the menu layout.
   */
  public static SlgBinderCardsColumns5MenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlgBinderCardsColumns5MenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (SlgBinderCardsColumns5MenuBinding)bind(component, view, R.layout.slg_binder_cards_columns5_menu);
  }

}
