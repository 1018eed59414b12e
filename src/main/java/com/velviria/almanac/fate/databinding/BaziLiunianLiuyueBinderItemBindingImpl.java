/*
 * Concrete binding for the ad item layout: a ConstraintLayout root with an AppCompatImageView that
 * shows the entry's image. setData stores the entry, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the image address from the entry and passes it, with a rounded
 * placeholder drawable, to BindingAdapters.imageUrl.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class BaziLiunianLiuyueBinderItemBindingImpl extends BaziLiunianLiuyueBinderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public BaziLiunianLiuyueBinderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaziLiunianLiuyueBinderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 so the first pass binds the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false.
        if (DataBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks a data change; it is ORed in so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        oms.mmc.repository.dto.model.AdContentModel data = mData;
        java.lang.String dataGetImg = null;

        // 0x3 covers both bits, so the image is reloaded on a data change and on a full refresh
        // alike. Example: setData(null) leaves the flags at 0x1, dataGetImg stays null, and
        // imageUrl receives null together with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getImg()
                    dataGetImg = data.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from this view's context on every rebind rather than
            // being cached.
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView1, dataGetImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.velviria.almanac.fate.R.drawable.default_image_round));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
