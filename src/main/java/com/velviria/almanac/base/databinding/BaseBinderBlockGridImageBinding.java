/*
 * Declares the typed handle for the image-grid block layout: a public btnMore TextView, a
 * RecyclerView, and two bindable variables, a block model and a multi-type adapter. Instances come
 * from the inflate and bind factories, all tied to base_binder_block_grid_image. The
 * implementation's setters turn variable changes into a rebind of rvBlock only.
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
 * Data binding for an ad block shown as an image grid with a "more" button. The binder sets the
 * grid's layout manager and the button itself.
 */
public abstract class BaseBinderBlockGridImageBinding extends ViewDataBinding {
    /**
     * Located by id in slot 2; no bound expression writes to it.
     */
    @NonNull
    public final android.widget.TextView btnMore;

    /**
     * Slot 1, found by tag; the rebind pass gives it the adapter and the block's ad list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlock;

    /**
     * The last value given to setData, null until then.
     */
    @Bindable
    protected oms.mmc.repository.dto.model.AdBlockModel mData;

    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    /**
     * The implementation passes btnMore then rvBlock, taken from slots 2 and 1.
     */
    protected BaseBinderBlockGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMore, androidx.recyclerview.widget.RecyclerView rvBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.rvBlock = rvBlock;
    }

    /**
     * Sets bit 0x1; any of the three dirty bits rebinds the list.
     */
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdBlockModel getData() {
        return mData;
    }

    /**
     * Sets bit 0x2, which also rebinds the list.
     */
    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach; the caller places the root view.
     */
    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockGridImageBinding>inflateInternal(inflater, R.layout.base_binder_block_grid_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockGridImageBinding>inflateInternal(inflater, R.layout.base_binder_block_grid_image, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static BaseBinderBlockGridImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockGridImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinderBlockGridImageBinding) bind(component, view, R.layout.base_binder_block_grid_image);
    }
}
