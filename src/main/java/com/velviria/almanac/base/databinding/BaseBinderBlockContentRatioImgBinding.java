/*
 * Declares the typed handle for the ratio-image layout. It exposes an SVGAImageView and its
 * ConstraintLayout root, and carries a content model and an adapter as bindable variables. Every
 * inflate and bind factory ends at base_binder_block_content_ratio_img, and the implementation
 * class supplies the abstract setters.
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
 * Data binding for one ad image kept at the content's width:height ratio. The binder sets the ratio,
 * loads the image and handles the click, so no expression is bound here.
 */
public abstract class BaseBinderBlockContentRatioImgBinding extends ViewDataBinding {
    /**
     * An SVGAImageView from the svgaplayer library; unlike the root, it is located by its id and
     * not by a binding tag.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivImage;

    /**
     * The root of the layout, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    /**
     * Written only by setData; the implementation's executeBindings never reads it.
     */
    @Bindable
    protected oms.mmc.repository.dto.model.AdContentModel mData;

    /**
     * Likewise only stored, then returned by getAdapter.
     */
    @Bindable
    protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

    /**
     * The implementation passes the image view and the root in this order, already cast.
     */
    protected BaseBinderBlockContentRatioImgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.opensource.svgaplayer.SVGAImageView ivImage, androidx.constraintlayout.widget.ConstraintLayout rootConstraint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rootConstraint = rootConstraint;
    }

    /**
     * The implementation stores the model, notifies listeners of BindingIds.data and requests a
     * rebind.
     */
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

    @Nullable
    public oms.mmc.repository.dto.model.AdContentModel getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the caller adds the returned root view itself.
     */
    @NonNull
    public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockContentRatioImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_ratio_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseBinderBlockContentRatioImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinderBlockContentRatioImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_ratio_img, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static BaseBinderBlockContentRatioImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockContentRatioImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinderBlockContentRatioImgBinding) bind(component, view, R.layout.base_binder_block_content_ratio_img);
    }
}
