/*
 * Declares the typed data-binding holder for the fate_main_tab_item layout. It exposes one
 * AppCompatTextView and a single bindable String tab text. setTabText is abstract, so the concrete
 * class decides how the text reaches the view. The inflate and bind overloads route through the
 * ViewDataBinding base helpers with this layout id, using DataBindingUtil's default component
 * unless a component is passed explicitly.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

public abstract class FateMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * Holds the last value given to setTabText, and getTabText returns it. It stays null until set.
   */
  @Bindable
  protected String mTabText;

  protected FateMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    // The local field count goes to the base class, which uses it to size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated overload with the default component. attachToParent true needs a
    // parent to add the root to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime picks the binding class registered for fate_main_tab_item; the cast fixes the
    // static type to this holder.
    return ViewDataBinding.<FateMainTabItemBinding>inflateInternal(inflater, R.layout.fate_main_tab_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FateMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateMainTabItemBinding>inflateInternal(inflater, R.layout.fate_main_tab_item, null, false, component);
  }

  @Deprecated
  public static FateMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fate_main_tab_item layout for the cast to hold.
    return (FateMainTabItemBinding)bind(component, view, R.layout.fate_main_tab_item);
  }
}
