/*
 * Abstract data binding for R.layout.setting_activity_mode_picker with no bindable variables. It
 * only holds three views from that layout: a TabLayout, the title bar and a ViewPager2. The
 * inflate and bind factories all pass this layout id to ViewDataBinding. They use
 * DataBindingUtil's default component unless the caller supplies one through the overloads marked
 * deprecated.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class SettingActivityModePickerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three views arrive already resolved and are stored in final fields, so they never change
     * for this binding. _localFieldCount sizes the base class's observer slots.
     */
    protected SettingActivityModePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, AppThemeTitleBar titleBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view joins root. The type argument casts the result
        // to this binding type.
        return ViewDataBinding.<SettingActivityModePickerBinding>inflateInternal(inflater, R.layout.setting_activity_mode_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityModePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<SettingActivityModePickerBinding>inflateInternal(inflater, R.layout.setting_activity_mode_picker, null, false, component);
    }

    public static SettingActivityModePickerBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component, so both entry points reach
        // the same lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityModePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of a view built from setting_activity_mode_picker,
        // then casts it to this type.
        return (SettingActivityModePickerBinding) bind(component, view, R.layout.setting_activity_mode_picker);
    }
}
