/*
 * Pushes adapter, propBean and imgUrl into the three child views of the
 * lj_plug_binder_buddha_prop_one layout. Each setter stores its value, sets its dirty bit under
 * the object lock, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears all bits in one step and updates only the views whose inputs changed. The constructor
 * takes all four views from mapBindings by position, with no id table, and marks everything dirty
 * so that the first pass fills every view.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.generated.BindingIds;
import app.binding.utils.BindingAdapters;

/**
 * Shows imgUrl in the image and the adapter's title and title detail of propBean in the two texts.
 */
public class LjPlugBinderBuddhaPropOneBindingImpl extends LjPlugBinderBuddhaPropOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LjPlugBinderBuddhaPropOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and its three bound children in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LjPlugBinderBuddhaPropOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared after mapBindings has read it, leaving the tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks in executeBindings, so a full invalidation
                // refreshes the image and both texts.
                mDirtyFlags = 0x8L;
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
        // Compares the id with each variable in turn. An unknown id leaves variableSet false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingIds.adapter == variableId) {
            setAdapter((mmc.fortunetelling.pray.elraro.adapter.BuddhaPropOneBinder) variable);
        }
        else if (BindingIds.propBean == variableId) {
            setPropBean((mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean) variable);
        }
        else if (BindingIds.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaPropOneBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR-ing keeps bits set by other setters until the next pass clears them all.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this property hear of the change now; the views update only when the
        // requested pass runs.
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setPropBean(@Nullable mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean PropBean) {
        this.mPropBean = PropBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.propBean);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.imgUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets its bit again and gets a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mmc.fortunetelling.pray.elraro.adapter.BuddhaPropOneBinder adapter = mAdapter;
        mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean propBean = mPropBean;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String adapterGetTitlePropBean = null;
        java.lang.String adapterGetTitleDetailPropBean = null;

        // 0xb covers adapter, propBean and invalidate-all, because the texts depend on both the
        // adapter and the bean. For example, after only setImgUrl the flags are 0x4, and 0x4 & 0xb
        // is 0, so no title is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                // Without an adapter, both strings stay null and the texts are set to null below.
                // A null propBean is still handed to the adapter.
                if (adapter != null) {
                    adapterGetTitlePropBean = adapter.getTitle(propBean);
                    adapterGetTitleDetailPropBean = adapter.getTitleDetail(propBean);
                }
        }
        // 0xc covers imgUrl and invalidate-all: with flags 0x4 the image reloads, with 0x1 or 0x2
        // it does not.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImage(this.mboundView1, imgUrl, null);
        }
        // Uses the same mask as the computation above, so the texts are only ever set from strings
        // computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, adapterGetTitlePropBean);
            TextViewBindingAdapter.setText(this.mboundView3, adapterGetTitleDetailPropBean);
        }
    }
    /**
     * 0x1 adapter, 0x2 propBean, 0x4 imgUrl, 0x8 invalidate all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
