/*
 * Carries out the two-column block binding. Each setter records its variable as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the current values into rvBlock. The constructor maps the views before
 * calling invalidateAll, because the pass that call requests writes to rvBlock. That first pass
 * runs with the full-rebind bit set.
 */
package com.velviria.almanac.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.expansion.BindingAdapters;

import app.binding.BindingIds;

public class BaseBinderBlockColumns2BindingImpl extends BaseBinderBlockColumns2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id: both the root and rvBlock are found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flags: 0x1L data, 0x2L adapter, 0x4L invalidate all
    private long mDirtyFlags = -1L;

    public BaseBinderBlockColumns2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout, index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseBinderBlockColumns2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the views are mapped the binding tags have no further use, so both are cleared.
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        // requestRebind schedules the pass rather than running it, so setData followed by
        // setAdapter is applied in one executeBindings with 0x3 set.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit that a setter sets during the pass stays
        // set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;

        // On a full rebind the list gets its 2-column grid.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setRvAdapter(this.rvBlock, 2);
        }
        // Example: setAdapter alone leaves 0x2. That value fails the 0x4 test above but passes
        // this 0x7 test, so the list is rebound with the current data and no column call is made.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read data.adList
                dataAdList = data.getAdList();
            }
            // A null block passes a null list; the last argument is null in every call here.
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
        }
    }
}
