/*
 * Binds a layout made of a title bar and two RecyclerViews to a view model and two list adapters,
 * and pushes fresh lists into the RecyclerViews when an input changes. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the RecyclerViews whose inputs are
 * marked. The view model's two LiveData lists are observed through slots 0 and 1, which
 * onFieldChange maps back to their flag bits.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.shengxiao.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class ShengxiaoActivityResourceBindingImpl extends ShengxiaoActivityResourceBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource ID. The title bar lands at
        // index 3 of the bindings array, the slot the private constructor reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShengxiaoActivityResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root LinearLayout, 1 and 2 are the
        // RecyclerViews and 3 is the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShengxiaoActivityResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching the ids 0 and 1 used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark these bound views for mapBindings.
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.rvShengXiao.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes the initial state, including
        // the item animator setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it is part of both masks 0x35 and 0x2e, so a full
                // invalidation rebinds both lists as well as resetting the animators.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left by setters whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.topAdapter == variableId) {
            setTopAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm Vm) {
        // The value is stored before its bit is set, so a binding pass that sees the bit also
        // reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setTopAdapter(@Nullable oms.mmc.fast.multitype.RAdapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for shengXiaoListData
        // and 1 for itemsData. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShengXiaoListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShengXiaoListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmShengXiaoListData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. Changes that arrive during this
            // pass set fresh bits and trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmShengXiaoListData = null;
        java.util.List<java.lang.Object> vmShengXiaoListDataGetValue = null;
        oms.mmc.fast.multitype.RAdapter topAdapter = mTopAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;
        java.util.List<java.lang.Object> vmItemsDataGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers shengXiaoListData (0x1), vm (0x4), topAdapter (0x10) and the full reset
            // (0x20). For example, setVm sets 0x4, and 0x4 & 0x35 is nonzero, so this list is read
            // again.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (vm != null) {
                        // read vm.shengXiaoListData
                        vmShengXiaoListData = vm.getShengXiaoListData();
                    }
                    // Registration runs even when vm is null, so a previously observed LiveData is
                    // replaced by null and stops triggering changes. The list value then stays
                    // null.
                    updateLiveDataRegistration(0, vmShengXiaoListData);
                    if (vmShengXiaoListData != null) {
                        vmShengXiaoListDataGetValue = vmShengXiaoListData.getValue();
                    }
            }
            // 0x2e covers itemsData (0x2), vm (0x4), adapter (0x8) and the reset (0x20). The 0x10
            // set by setTopAdapter is not in it, so that setter leaves rvContent alone.
            if ((dirtyFlags & 0x2eL) != 0) {
                    if (vm != null) {
                        // read vm.itemsData
                        vmItemsData = vm.getItemsData();
                    }
                    updateLiveDataRegistration(1, vmItemsData);
                    if (vmItemsData != null) {
                        vmItemsDataGetValue = vmItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Item animators are cleared only on a full invalidation, not on later data or adapter
            // changes.
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
            BindingAdapters.setRvItemAnimator(this.rvShengXiao, null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // rvContent pairs adapter with itemsData, while rvShengXiao below pairs topAdapter
            // with shengXiaoListData; swapping them would show each list in the other view.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            BindingAdapters.setRvAdapter(this.rvShengXiao, topAdapter, vmShengXiaoListDataGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shengXiaoListData
        flag 1 (0x2L): vm.itemsData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): topAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
