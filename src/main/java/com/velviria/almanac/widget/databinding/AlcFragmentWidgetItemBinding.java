/*
 * Declares the binding for the alc_fragment_widget_item layout: a final status view plus two
 * bindable variables, an adapter and a WidgetViewModel. Subclasses implement the two setters so
 * that setting a variable schedules a rebind. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed, and the result is cast to this type.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.widget.R;


public abstract class AlcFragmentWidgetItemBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor from the mapped views; being final, it stays the same
     * view for the binding's lifetime.
     */
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;

    /**
     * Holds whatever setAdapter last received and stays null until then; the rebind reads it when
     * refreshing the list.
     */
    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    @Bindable
    protected com.velviria.almanac.widget.vm.WidgetViewModel mVm;

    protected AlcFragmentWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galravan.widget.multiple.MultipleStatusView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next pass rather than during this call.
     */
    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable com.velviria.almanac.widget.vm.WidgetViewModel vm);

    @Nullable
    public com.velviria.almanac.widget.vm.WidgetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlcFragmentWidgetItemBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlcFragmentWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlcFragmentWidgetItemBinding>inflateInternal(inflater, R.layout.alc_fragment_widget_item, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout rather than inflating a new
     * tree.
     */
    public static AlcFragmentWidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlcFragmentWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlcFragmentWidgetItemBinding) bind(component, view, R.layout.alc_fragment_widget_item);
    }
}
