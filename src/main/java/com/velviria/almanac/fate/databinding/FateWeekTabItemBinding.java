/*
 * Declares the data-bound shape of a week tab layout: one AppCompatTextView, tvTab, and one
 * bindable String, mTabText. setTabText is abstract, so the concrete subclass decides how a new
 * value is marked dirty and pushed to the view. getTabText just returns the stored field. The
 * static methods inflate the layout or bind an existing view through ViewDataBinding, using the
 * default component unless the caller supplies one.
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

@SuppressWarnings("unchecked,deprecation")
public abstract class FateWeekTabItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTab;

    /**
     * This stays null until setTabText is called. It is protected so that the concrete setter can
     * store the value before it requests a rebind.
     */
    @Bindable
    protected String mTabText;

    protected FateWeekTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView tvTab) {
        // _localFieldCount is passed through so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab = tvTab;
    }

    /**
     * Null is accepted and, once a rebind runs, is written to the view as empty text.
     */
    public abstract void setTabText(@Nullable String TabText);

    @Nullable
    public String getTabText() {
        return mTabText;
    }

    @NonNull
    public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil, which is null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This can return null, so callers must check before using the binding.
     */
    @Nullable
    public static FateWeekTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The framework inflates fate_week_tab_item and builds its concrete binding; the cast
        // depends on that layout mapping to a subtype of this class.
        return (FateWeekTabItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fate_week_tab_item, root,
            attachToRoot,
            component);
    }

    @NonNull
    @Deprecated
    public static FateWeekTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Here there is no parent and no attaching, so the root is returned unattached.
        return (FateWeekTabItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fate_week_tab_item, null, false,
            component);
    }

    @Nullable
    @Deprecated
    public static FateWeekTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind resolves to the inherited ViewDataBinding method, not to the
        // overloads declared here.
        return (FateWeekTabItemBinding) bind(component, view, R.layout.fate_week_tab_item);
    }
}
