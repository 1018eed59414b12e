/*
 * Binds a pay-menu dialog: a RecyclerView gets the given adapter and the service list of the given
 * record. The adapter and the record each have a setter that sets its own dirty bit. A full
 * invalidate also clears the list's item animator. executeBindings reads the list again and hands
 * it to the adapter whenever any of these bits is set.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class ArchivesDialogUserPayMenusBindingImpl extends ArchivesDialogUserPayMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, close button and subtitle are looked up by id only. The root at slot 0 and
        // the list at slot 1 are the bound views.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
    }

    /**
     * Bit 0x1 marks the adapter, 0x2 the record and 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ArchivesDialogUserPayMenusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArchivesDialogUserPayMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidate sets 0x4, which is the one bit that resets the item
                // animator.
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
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.talvavan.pay.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // A new adapter also rebinds the list, because the 0x7 mask covers this bit as well as
            // the record bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.talvavan.pay.model.RecordModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for inner changes, so later edits to the record's services
        // are not shown until setData or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List<com.talvavan.pay.model.ServiceModel> dataServicesList = null;
        com.talvavan.pay.model.RecordModel Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null record or null services leaves the list null. setRvAdapter then receives
                // null data along with the current adapter.
                if (Data != null) {
                    // read Data.services
                    com.talvavan.pay.model.ResultModel<com.talvavan.pay.model.ServiceModel> dataServices = Data.getServices();

                    dataServicesList = null;
                    if (dataServices != null) {
                        // read Data.services.list
                        dataServicesList = dataServices.getList();
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This runs only on the constructor's first pass or on later invalidateAll calls,
                // not when just the adapter or the record changes.
                com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Adapter and list are passed together, so replacing either one hands both to the
                // RecyclerView again.
                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataServicesList, null);
        }
    }
}
