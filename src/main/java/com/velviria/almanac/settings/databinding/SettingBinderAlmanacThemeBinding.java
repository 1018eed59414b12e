/*
 * Declares the data-binding base for the setting_binder_almanac_theme layout: a RecyclerView, a
 * title text view and a bindable MultiTypeAdapter variable. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those in
 * turn call ViewDataBinding's inflateInternal or bind with this layout's ID. Setting the adapter
 * is left abstract, so a subclass decides how a new adapter reaches the views; the getter only
 * reads the protected field that the subclass writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.settings.R;

public abstract class SettingBinderAlmanacThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MultiTypeAdapter mAlmanacAdapter;

  protected SettingBinderAlmanacThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, AppCompatTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mAlmanacAdapter, because getAlmanacAdapter reads only
   * that field.
   */
  public abstract void setAlmanacAdapter(@Nullable MultiTypeAdapter almanacAdapter);

  @Nullable
  public MultiTypeAdapter getAlmanacAdapter() {
    return mAlmanacAdapter;
  }

  @NonNull
  public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the layout ID is fixed in the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinderAlmanacThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinderAlmanacThemeBinding>inflateInternal(inflater, R.layout.setting_binder_almanac_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingBinderAlmanacThemeBinding>inflateInternal(inflater, R.layout.setting_binder_almanac_theme, null, false, component);
  }

  @Deprecated
  public static SettingBinderAlmanacThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a setting_binder_almanac_theme inflation, whose binding
    // class is this type.
    return (SettingBinderAlmanacThemeBinding)bind(component, view, R.layout.setting_binder_almanac_theme);
  }
}
