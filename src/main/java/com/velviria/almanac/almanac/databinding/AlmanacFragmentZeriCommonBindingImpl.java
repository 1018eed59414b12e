/*
 * Keeps rvContent's adapter and items in step with the adapter variable and the vm's itemList
 * LiveData. Setting vm or adapter, or a change on the observed LiveData, ORs a bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later snapshots and
 * clears the flags, re-reads vm.itemList, re-registers the LiveData in slot 0, and hands the
 * adapter and the current list to BindingAdapters.setRvAdapter. All four bits share one mask, so
 * every pass rebinds everything.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.almanac.R;

/** * 择日-通用 */
public class AlmanacFragmentZeriCommonBindingImpl extends AlmanacFragmentZeriCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bannerContainer is located by id, at array index 2; the root and rvContent are
        // located by their binding tags at indexes 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AlmanacFragmentZeriCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view array size: root, rvContent and bannerContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlmanacFragmentZeriCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for vm.itemList; bindings[2] and bindings[1] follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; any nonzero value passes the 0xf test in
                // executeBindings, so the next pass binds everything.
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
        // An id matching neither vm nor adapter changes nothing and returns false.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if variable is not a ZeRiCommonVm.
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers see the new value at once; requestRebind schedules the pass rather than
        // running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.itemList LiveData registered in executeBindings; no other slot
                // exists in this binding.
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemList, int fieldId) {
        // LiveData changes arrive with BR._all, so this is the path that marks the list dirty;
        // other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a setter that races this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm vm = mVm;
        java.util.List<java.lang.Object> vmItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemList = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;

        // Example: setAdapter alone leaves dirtyFlags at 0x4, and 0x4 & 0xf is nonzero, so the vm
        // list is still re-read and re-registered.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.itemList
                    vmItemList = vm.getItemList();
                }
                // Runs even when vmItemList is null, so a LiveData observed earlier, for example
                // before setVm(null), is dropped from slot 0.
                updateLiveDataRegistration(0, vmItemList);

                if (vmItemList != null) {
                    // read vm.itemList.getValue()
                    vmItemListGetValue = vmItemList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list passed is null when vm is null or the LiveData holds no value; the last
            // argument is null on every call.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemListGetValue, null);
        }
    }
    /**
     * All bits are set before the constructor body runs; invalidateAll in the constructor replaces
     * this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
