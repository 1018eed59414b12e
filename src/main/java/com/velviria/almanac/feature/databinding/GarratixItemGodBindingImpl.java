/*
 * Binds an item's icon and title plus a selection flag onto a row whose root ConstraintLayout,
 * icon and title are gathered once in the constructor. Both setters store their value, raise the
 * same single dirty bit, notify property listeners and request a rebind, so several changes before
 * a frame collapse into one executeBindings pass. That pass snapshots item and flag, loads the
 * icon, sets the title text and marks the root selected or not.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class GarratixItemGodBindingImpl extends GarratixItemGodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvTitle;

    public GarratixItemGodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GarratixItemGodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit and schedules the first pass.
        // That pass hands null icon and title to the adapters and leaves the root unselected until
        // values arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.velviria.almanac.feature.garratix.bean.GarraTixDetailX) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized(this) {
            // Uses the same bit as setItem, so a change to either value redraws icon, title and
            // selection together.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isSelect);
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
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item = mItem;
        // Both fields are read once, so the whole pass uses one consistent pair even if a setter
        // assigns a new value meanwhile.
        java.lang.Boolean isSelect = mIsSelect;
        com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivIcon, item != null ? item.getIcon() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
        // safeUnbox turns a null flag into false, so setIsSelect(null) clears the selected state
        // instead of throwing. For example, an item with a null flag gives a titled row that is
        // not selected.
        this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(isSelect));
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
