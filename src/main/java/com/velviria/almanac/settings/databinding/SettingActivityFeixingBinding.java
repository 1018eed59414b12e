/*
 * Abstract data binding for R.layout.setting_activity_feixing that exposes the title bar view and
 * three bindable variables: two MultiTypeAdapter instances and a FeiXingSettingVm. The setters are
 * abstract and left to a subclass, while the getters return the protected fields as they stand, so
 * they read null until something is stored. Every inflate and bind factory ends in ViewDataBinding
 * with this layout id. The shorter overloads pass DataBindingUtil's default component, and the
 * overloads marked deprecated take the component explicitly.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.recycler.GridDecorations;
import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.setting.FeiXingModeData;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.settings.vm.FeiXingSettingVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import java.util.List;
import app.settings.SwitchItemBinder;

public abstract class SettingActivityFeixingBinding extends ViewDataBinding {
    @NonNull
    public final AppThemeTitleBar titleBar;

    @Bindable
    protected MultiTypeAdapter mSettingAdapter;

    @Bindable
    protected FeiXingSettingVm mVm;

    @Bindable
    protected MultiTypeAdapter mModeAdapter;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for change
     * listeners. titleBar arrives already resolved from the layout and stays fixed for this
     * binding's life.
     */
    protected SettingActivityFeixingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppThemeTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setSettingAdapter(@Nullable MultiTypeAdapter settingAdapter);

    @Nullable
    public MultiTypeAdapter getSettingAdapter() {
        return mSettingAdapter;
    }

    public abstract void setVm(@Nullable FeiXingSettingVm vm);

    @Nullable
    public FeiXingSettingVm getVm() {
        return mVm;
    }

    public abstract void setModeAdapter(@Nullable MultiTypeAdapter modeAdapter);

    @Nullable
    public MultiTypeAdapter getModeAdapter() {
        return mModeAdapter;
    }

    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, so the result matches the four-argument overload given
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The type argument casts
        // the returned binding to this class.
        return ViewDataBinding.<SettingActivityFeixingBinding>inflateInternal(inflater, R.layout.setting_activity_feixing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's XML layout params are not resolved against a
        // container and the view is returned detached.
        return ViewDataBinding.<SettingActivityFeixingBinding>inflateInternal(inflater, R.layout.setting_activity_feixing, null, false, component);
    }

    public static SettingActivityFeixingBinding bind(@NonNull View view) {
        // Uses the default component so that callers holding only a view can still get the
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityFeixingBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout id to ViewDataBinding and casts the binding it returns to
        // this type.
        return (SettingActivityFeixingBinding) bind(component, view, R.layout.setting_activity_feixing);
    }
}
