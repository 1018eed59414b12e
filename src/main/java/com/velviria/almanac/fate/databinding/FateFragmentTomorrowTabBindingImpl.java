/*
 * Binds a view model's tomorrowContentList LiveData into one RecyclerView, the root view of the
 * layout. The constructor maps the root, clears its tag and calls invalidateAll, so a first
 * binding pass is always queued. setVm and LiveData change callbacks add dirty bits and request a
 * rebind. mDirtyFlags is the shared state, guarded by synchronizing on the binding: 0x1 marks a
 * list change, 0x2 a new vm and 0x4 a full invalidate. executeBindings consumes the bits,
 * re-registers the LiveData observer in slot 0 and passes the current list to
 * AdapterUtils.setRecyclerViewData.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.BindingIds;

public class FateFragmentTomorrowTabBindingImpl extends FateFragmentTomorrowTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateFragmentTomorrowTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the size of the bindings array, since the RecyclerView at index 0 is the
        // only mapped view and there are no includes or extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FateFragmentTomorrowTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of watched local fields: slot 0 holds the tomorrowContentList
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.vRvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is enough to pass the 0x7 mask in
                // executeBindings.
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
        // Only the vm id is accepted; any other id leaves the binding unchanged and returns false.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, registered by updateLiveDataRegistration in
                // executeBindings; any other slot returns false.
                return onChangeVmTomorrowContentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTomorrowContentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmTomorrowContentList, int fieldId) {
        // Only a whole-object change id marks the list dirty; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmTomorrowContentList = null;
        com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel vm = mVm;
        java.util.List<java.lang.Object> vmTomorrowContentListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.tomorrowContentList
                    vmTomorrowContentList = vm.getTomorrowContentList();
                }
                // Runs even when the LiveData is null, so after setVm(null) the previous LiveData
                // is no longer observed.
                updateLiveDataRegistration(0, vmTomorrowContentList);


                if (vmTomorrowContentList != null) {
                    // read vm.tomorrowContentList.getValue()
                    vmTomorrowContentListGetValue = vmTomorrowContentList.getValue();
                }
        }
        // With a null vm, null LiveData or an unset value, null is handed to the RecyclerView.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velviria.almanac.base.adapter.AdapterUtils.setRecyclerViewData(this.vRvContent, vmTomorrowContentListGetValue);
        }
    }
}
