/*
 * Declares the typed handle for the fate_holder_dayun_lock layout: a public RecyclerView field, a
 * @Bindable bean, and static factories. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in bind with
 * the same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.FateDaYunLockBean;

/**
 * Subclasses must implement setBean and supply the code that writes bean values into the views;
 * this class only holds the bean.
 */
public abstract class FateHolderDayunLockBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView vRvLockDaYun;

    @Bindable
    protected FateDaYunLockBean mBean;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; the implementation
     * in this package passes 0.
     */
    protected FateHolderDayunLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView vRvLockDaYun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRvLockDaYun = vRvLockDaYun;
    }
    public abstract void setBean(@Nullable FateDaYunLockBean Bean);

    @Nullable
    public FateDaYunLockBean getBean() {
        return mBean;
    }

    @NonNull
    public static FateHolderDayunLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This only adds the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderDayunLockBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with a null parent and attachToRoot false, so it gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderDayunLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FateHolderDayunLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_dayun_lock, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FateHolderDayunLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root as it is inflated.
        return (FateHolderDayunLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_dayun_lock, root, attachToRoot, bindingComponent);
    }
    public static FateHolderDayunLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderDayunLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here ties the binding to views that were inflated from
        // fate_holder_dayun_lock.
        return (FateHolderDayunLockBinding)bind(bindingComponent, view, R.layout.fate_holder_dayun_lock);
    }
}
