/*
 * Binds one row of a pay-option list. The constructor takes the root, an image and two texts from
 * the mapped views and forces a first full bind. Two setters store a selection flag and a row
 * item, mark their own dirty bit and schedule a rebind. The data-binding runtime later calls
 * executeBindings, which takes and clears the bits under the instance lock and updates only the
 * views whose inputs changed.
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
 * Shows the pay option's image, count and price, and marks the root selected when isSelect is true.
 */
public class LjPlugQfAdapterBuddhaPropPayBindingImpl extends LjPlugQfAdapterBuddhaPropPayBinding {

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

    public LjPlugQfAdapterBuddhaPropPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the image, and 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LjPlugQfAdapterBuddhaPropPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Replaces all bits with only the invalidate-all bit 0x4. Both masks in
                // executeBindings include that bit, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable belongs to another
        // binding. A value of the wrong type makes the cast throw ClassCastException.
        if (BindingIds.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((mmc.fortunetelling.pray.elraro.adapter.BuddhaPropPayAdapter.PropPayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // Only the flag update is synchronized. executeBindings reads the field after taking the
        // flags, so it sees this value or a later one. Because the rebind is only requested,
        // several setter calls in a row can end in one pass.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isSelect);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaPropPayAdapter.PropPayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super constructor was
        // given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets fresh bits that cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        mmc.fortunetelling.pray.elraro.adapter.BuddhaPropPayAdapter.PropPayItem item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemNumContent = null;
        java.lang.String itemPriceContent = null;

        // 0x6 means item or invalidate-all. Example: after only setItem the bits are 0x2. 0x2 &
        // 0x6 = 0x2, so the image and texts update, while 0x2 & 0x5 = 0 leaves the selected state
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three strings null, and those nulls are still passed to
                // the views below.
                if (item != null) {
                    itemImgUrl = item.getImgUrl();
                    itemNumContent = item.getNumContent();
                    itemPriceContent = item.getPriceContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so while isSelect is unset the row shows
            // as not selected.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(isSelect));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.mboundView1, itemImgUrl, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemNumContent);
            TextViewBindingAdapter.setText(this.mboundView3, itemPriceContent);
        }
    }
    /**
     * 0x1 isSelect, 0x2 item, 0x4 invalidate all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
