/*
 * Declares the typed handle for the two-column block layout: a public RecyclerView plus two
 * bindable variables, a block model and a multi-type adapter. Callers get an instance from an
 * inflate or bind factory, and every factory ends at the base_binder_block_columns2 layout. They
 * then set the variables. The setters are abstract here, and the implementation class turns each
 * call into a rebind of the list.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

/**
 * Data binding for a two-column ad block: the block's contents are laid out in rvBlock, two a row.
 */
public abstract class BaseBinderBlockColumns2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the implementation maps; the rebind pass
     * hands it the adapter and the block's ad list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlock;

    /**
     * Holds the last value given to setData and is null until then; getData returns it as stored.
     */
    @Bindable
    protected oms.mmc.repository.dto.model.AdBlockModel mData;

    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    /**
     * _localFieldCount is the number of observed fields, which the implementation passes as 0.
     */
    protected BaseBinderBlockColumns2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlock = rvBlock;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind; a null block
     * binds a null list.
     */
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdBlockModel getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Passes the default binding component on to the four-argument overload.
     */
    @NonNull
    public static BaseBinderBlockColumns2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static BaseBinderBlockColumns2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockColumns2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockColumns2Binding>inflateInternal(inflater, R.layout.base_binder_block_columns2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockColumns2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockColumns2Binding>inflateInternal(inflater, R.layout.base_binder_block_columns2, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static BaseBinderBlockColumns2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockColumns2Binding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinderBlockColumns2Binding) bind(component, view, R.layout.base_binder_block_columns2);
    }
}
