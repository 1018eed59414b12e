/*
 * Declares the abstract binding type for the fate_holder_wealth_summary layout. It holds one
 * bindable WealthData bean, which concrete subclasses push to their views through setBean. The
 * static inflate and bind helpers all route to ViewDataBinding, either inflating
 * R.layout.fate_holder_wealth_summary or attaching to a view that already exists. The short
 * overloads supply DataBindingUtil's default component.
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
import com.velviria.almanac.fate.bean.WealthData;

public abstract class FateHolderWealthSummaryBinding extends ViewDataBinding {

    @Bindable
    protected WealthData mBean;

    /**
     * The local field count is passed straight up from the concrete subclass.
     */
    protected FateHolderWealthSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable com.velviria.almanac.fate.bean.WealthData Bean);

    @Nullable
    public com.velviria.almanac.fate.bean.WealthData getBean() {
        return mBean;
    }

    @NonNull
    public static FateHolderWealthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderWealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that was already inflated from this layout instead of creating a new one.
     */
    public static FateHolderWealthSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FateHolderWealthSummaryBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_summary, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FateHolderWealthSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FateHolderWealthSummaryBinding>inflateInternal(inflater, R.layout.fate_holder_wealth_summary, null, false, component);
    }
    @Deprecated
    public static FateHolderWealthSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FateHolderWealthSummaryBinding)bind(component, view, R.layout.fate_holder_wealth_summary);
    }
}
