/*
 * Declares the data-binding holder for the setting_item_switch layout: it exposes the tvSwitch
 * text view and a bindable SwitchItemData that a subclass applies to the views. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. When the
 * caller gives no component, DataBindingUtil's default component is used.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.R;

import app.settings.SwitchItemBinder;

public abstract class SettingItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSwitch;

  /**
   * Written by the subclass's setData and read back by getData; null until data is set.
   */
  @Bindable
  protected SwitchItemBinder.SwitchItemData mData;

  protected SettingItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSwitch = tvSwitch;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable SwitchItemBinder.SwitchItemData data);

  @Nullable
  public SwitchItemBinder.SwitchItemData getData() {
    return mData;
  }

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<SettingItemSwitchBinding>inflateInternal(inflater, R.layout.setting_item_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params.
    return ViewDataBinding.<SettingItemSwitchBinding>inflateInternal(inflater, R.layout.setting_item_switch, null, false, component);
  }

  public static SettingItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from setting_item_switch.
    return (SettingItemSwitchBinding)bind(component, view, R.layout.setting_item_switch);
  }
}
