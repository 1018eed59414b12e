/*
 * Binds a card block. An AdBlockModel supplies the title for one TextView and the adList that the
 * child RecyclerView shows through the given adapter. With no LiveData observers, only setAdapter
 * (bit 0x1), setData (0x2) and invalidateAll (0x4) mark work, and executeBindings consumes those
 * bits to choose what to refresh.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserBinderCardsBindingImpl extends UserBinderCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three slots of the bindings array come from the layout's
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * The constructor's invalidateAll replaces this -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserBinderCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserBinderCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed slots, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvChild.setTag(null);
        // root set
        setRootTag(root);

        // init mDirtyFlags with no default value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false for ids other than adapter and data; a value of the wrong type throws
        // ClassCastException.
        if (almanac.ViewIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) value);
        }
        else if (almanac.ViewIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.ViewIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(almanac.ViewIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter call during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List dataAdList = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.lang.String dataTitle = null;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;

        // With a null data both title and list stay null and are passed on as null to the binding
        // adapters below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // The title depends only on data, so a pass caused only by setAdapter (0x1)
                    // skips this read: 0x1 & 0x6 is 0.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }

        // Example: setData sets 0x2, 0x2 & 0x6 is nonzero, so the text is updated, and the list
        // below is updated too.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // Runs for any of the three bits, since the list display depends on both the adapter and
        // data.
        if ((dirtyFlags & 0x7L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvChild, adapter, dataAdList, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 masks, so a full invalidate refreshes the title
                // and the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
