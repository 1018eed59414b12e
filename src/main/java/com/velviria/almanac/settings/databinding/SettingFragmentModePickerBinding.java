/*
 * Declares the views of setting_fragment_mode_picker as a ViewDataBinding: a RecyclerView and a
 * Material TabLayout, both final and set once by the protected constructor.
 * SettingFragmentModePickerBindingImpl is the concrete subclass that supplies them. Callers get an
 * instance through the inflate or bind overloads. These all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.settings.R;

public abstract class SettingFragmentModePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are stored under matching names. rvContent comes before tabLayout here, although the
   * subclass numbers their slots 2 and 1.
   */
  protected SettingFragmentModePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root detached by passing no parent and false for attach.
    return ViewDataBinding.<SettingFragmentModePickerBinding>inflateInternal(inflater, R.layout.setting_fragment_mode_picker, null, false, component);
  }

  @NonNull
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library handles attaching when attachToRoot is true.
    return ViewDataBinding.<SettingFragmentModePickerBinding>inflateInternal(inflater, R.layout.setting_fragment_mode_picker, root, attachToRoot, component);
  }

  public static SettingFragmentModePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentModePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast relies on the library
    // returning this binding type for this layout id.
    return (SettingFragmentModePickerBinding)bind(component, view, R.layout.setting_fragment_mode_picker);
  }
}
