/*
 * Declares the typed handle for the size-image layout: one public ImageView and two bindable
 * variables, a content model and an adapter. The inflate and bind factories all end at
 * base_binder_block_content_size_img. The implementation class supplies the setters, which store a
 * variable and queue a rebind.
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
 * Data binding for one ad image at the content's own size. The binder sizes ivImage; the image is
 * loaded here from the content's img.
 */
public abstract class BaseBinderBlockContentSizeImgBinding extends ViewDataBinding {
    /**
     * Assigned once from slot 1 of the mapped views; the rebind pass loads the model's img into
     * it.
     */
    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * The last value given to setData, null until then; its img is the image source.
     */
    @Bindable
    protected oms.mmc.repository.dto.model.AdContentModel mData;

    /**
     * Stored and returned by getAdapter; no bound expression reads it.
     */
    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    /**
     * The implementation passes _localFieldCount as 0, since nothing is observed.
     */
    protected BaseBinderBlockContentSizeImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * Sets dirty bit 0x1, which makes the next pass reload the image.
     */
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdContentModel getData() {
        return mData;
    }

    /**
     * Sets bit 0x2 only, which does not reload the image.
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
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach; the caller places the root view.
     */
    @NonNull
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockContentSizeImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_size_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockContentSizeImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_size_img, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static BaseBinderBlockContentSizeImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockContentSizeImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinderBlockContentSizeImgBinding) bind(component, view, R.layout.base_binder_block_content_size_img);
    }
}
