/*
 * Binds one omen list item: its only expression writes the item's omen text into tvOmen. No field
 * is observed, so updates come only from setItem or invalidateAll. Each of these sets bit 1 of
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags and rewrites
 * the text.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class FolkloreItemOmenBindingImpl extends FolkloreItemOmenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings returns just the root and the text view.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvOmen;

    public FolkloreItemOmenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root LinearLayout at 0 and tvOmen at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FolkloreItemOmenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOmen = (android.widget.TextView) bindings[1];
        this.tvOmen.setTag(null);
        // Stores this binding on the root so that it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 1 and schedules the first pass.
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
            // Any other id returns false, and a value of the wrong type fails at the cast.
            setItem((com.velviria.almanac.bean.folklore.OmenData) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.velviria.almanac.bean.folklore.OmenData item) {
        // Writes the field, marks it dirty, notifies BR.item observers and schedules a rebind.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no field is registered and so no outside change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setItem that runs during this pass schedule
            // a fresh pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.bean.folklore.OmenData item = mItem;
        // A null item passes null, so the text is cleared instead of keeping the value of an
        // earlier item.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOmen, item != null ? item.getOmen() : null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
