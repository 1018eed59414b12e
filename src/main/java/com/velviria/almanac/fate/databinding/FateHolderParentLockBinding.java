/*
 * Base type for a binding of the fate_holder_parent_lock layout that carries one
 * FateParentLockBean, read through getBean and assigned only through the abstract setBean. The
 * static inflate overloads inflate that layout, and bind attaches to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take it.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.FateParentLockBean;

public abstract class FateHolderParentLockBinding extends ViewDataBinding {
    @Bindable
    protected FateParentLockBean mBean;

    protected FateHolderParentLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@Nullable FateParentLockBean Bean);
    @Nullable
    public FateParentLockBean getBean() {
        return mBean;
    }
    @NonNull
    public static FateHolderParentLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is null and attachToRoot is false, so the view is inflated with no parent and is not
     * attached to any container.
     */
    @Deprecated
    @NonNull
    public static FateHolderParentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FateHolderParentLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_parent_lock, null, false, bindingComponent);
    }
    @NonNull
    public static FateHolderParentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderParentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null, it supplies layout parameters, and attachToRoot true also adds
        // the inflated view to it.
        return (FateHolderParentLockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_parent_lock, root, attachToRoot, bindingComponent);
    }
    public static FateHolderParentLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderParentLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FateHolderParentLockBinding)bind(bindingComponent, view, R.layout.fate_holder_parent_lock);
    }
}
