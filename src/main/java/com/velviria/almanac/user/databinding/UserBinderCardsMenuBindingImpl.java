/*
 * Binds one ad content model to a card layout, showing its image URL as a rounded picture and its
 * title as text. The setData method stores the model, sets bit 0 in mDirtyFlags and schedules a
 * rebind. The invalidateAll method sets bit 1 instead. The executeBindings method takes and clears
 * the flags under the lock, reads both model fields, and pushes them through binding adapters. A
 * null model leaves both the image URL and the text null.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ViewIds;

public class UserBinderCardsMenuBindingImpl extends UserBinderCardsMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserBinderCardsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapBindings call collects the three views of this layout into an array indexed 0 to
        // 2. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserBinderCardsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // This marks everything dirty so that the first pass fills both views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by bit
                // 1 alone (0x2).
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
        // Only the data variable id is accepted. Any other id returns false so the caller knows it
        // was not set here.
        if (ViewIds.data == variableId) {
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
            // The OR keeps a pending invalidate bit, so a setData call right after construction
            // still leaves 0x3 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.data);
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
            // Copying and clearing under the lock means a setter that runs during binding re-marks
            // flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataImg = null;
        oms.mmc.repository.dto.model.AdContentModel data = mData;

        // The mask 0x3 covers both the data bit and the invalidate bit, so either one causes the
        // model to be reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.img
                    dataImg = data.getImg();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.imageRoundUrl(this.ivImage, dataImg, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
