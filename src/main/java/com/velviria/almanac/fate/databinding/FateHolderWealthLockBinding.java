/*
 * Declares the abstract binding for the fate_holder_wealth_lock layout, which exposes no views of
 * its own and only holds a bindable FateWealthLockBean. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with the layout id and cast the result.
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
import com.velviria.almanac.fate.bean.FateWealthLockBean;

public abstract class FateHolderWealthLockBinding extends ViewDataBinding {
    @Bindable
    protected FateWealthLockBean mBean;

    /**
     * No view fields exist here, so only the root view and the local field count reach
     * ViewDataBinding.
     */
    protected FateHolderWealthLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation decides how the bean is stored and rebound; getBean returns mBean, which
     * is null until a bean is set.
     */
    public abstract void setBean(@Nullable FateWealthLockBean Bean);

    @Nullable
    public FateWealthLockBean getBean() {
        return mBean;
    }

    @NonNull
    public static FateHolderWealthLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderWealthLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FateHolderWealthLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FateHolderWealthLockBinding)inflateInternal(inflater, R.layout.fate_holder_wealth_lock, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent.
        return (FateHolderWealthLockBinding)inflateInternal(inflater, R.layout.fate_holder_wealth_lock, null, false, _bindingComponent);
    }
    @Deprecated
    public static FateHolderWealthLockBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FateHolderWealthLockBinding)bind(_bindingComponent, view, R.layout.fate_holder_wealth_lock);
    }
}
