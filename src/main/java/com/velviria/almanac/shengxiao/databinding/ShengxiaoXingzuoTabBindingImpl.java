package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

import app.databinding2.BindingIds;

/**
 * Binds one RecyclerView to the vm's item list and an adapter. Dirty bits: 0x1 is the list
 * LiveData, 0x2 is vm, 0x4 is adapter and 0x8 is a full refresh.
 */
@SuppressWarnings("unchecked")
public class ShengxiaoXingzuoTabBindingImpl extends ShengxiaoXingzuoTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ShengxiaoXingzuoTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is collected, and slot 0 becomes rvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShengxiaoXingzuoTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Since 0x8 & 0xf is nonzero, the next pass also
                // reloads the list and the adapter.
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
        // Unknown variable ids change nothing and return false.
        if (BindingIds.vm == variableId) {
            setVm((XingZuoTabVm) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable XingZuoTabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot passed to updateLiveDataRegistration below, so this is the list
                // LiveData.
                return onChangeVmItemsData((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemsData(MutableLiveData<List<Object>> VmItemsData, int fieldId) {
        // Only a whole-object change marks the list dirty; other field ids are ignored.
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
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XingZuoTabVm vm = mVm;
        RAdapter adapter = mAdapter;
        List<Object> vmItemsData = null;
        MutableLiveData<List<Object>> vmItemsData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.itemsData
                    vmItemsData1 = vm.getItemsData();
                }
                // Runs even when vm is null, so observation moves to the new LiveData or is
                // dropped.
                updateLiveDataRegistration(0, vmItemsData1);


                if (vmItemsData1 != null) {
                    // read vm.itemsData.getValue()
                    vmItemsData = vmItemsData1.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh.
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is null when vm, its LiveData or its value is null.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsData, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemsData
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
