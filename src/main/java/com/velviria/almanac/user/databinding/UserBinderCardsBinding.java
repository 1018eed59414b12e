/*
 * Binding for layout user_binder_cards: a RecyclerView rvChild plus two bindable values, the
 * BaseMultiTypeAdapter mAdapter and the AdBlockModel mData. Every inflate and bind variant reaches
 * ViewDataBinding with layout user_binder_cards, using the default component when none is given.
 * The setters are abstract and left to a subclass, and the getters return the fields as held.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;


public abstract class UserBinderCardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChild;

    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    @Bindable
    protected oms.mmc.repository.dto.model.AdBlockModel mData;

    /**
     * rvChild arrives already found in the inflated view tree; the two bindable fields are not set
     * here.
     */
    protected UserBinderCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChild = rvChild;
    }

    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdBlockModel getData() {
        return mData;
    }

    @NonNull
    public static UserBinderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root, if any, for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBinderCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBinderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component, and the others pass the default one
        // in.
        return ViewDataBinding.<UserBinderCardsBinding>inflateInternal(inflater, R.layout.user_binder_cards, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserBinderCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserBinderCardsBinding>inflateInternal(inflater, R.layout.user_binder_cards, null, false, component);
    }

    public static UserBinderCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBinderCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from user_binder_cards rather than inflating a new one.
        return (UserBinderCardsBinding) bind(component, view, R.layout.user_binder_cards);
    }
}
