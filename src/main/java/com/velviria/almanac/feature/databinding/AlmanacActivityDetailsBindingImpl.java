/*
 * Connects the details activity layout to its view model and adapter through Android data binding.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads notifyAll and itemsList from the view model, and
 * pushes the adapter, the list and the notify flag into rvContent through BindingAdapters. The two
 * LiveData values are observed in local slots 0 and 1. Flag 0x10 marks a full bind, which also
 * installs the list's item animator and decoration.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public class AlmanacActivityDetailsBindingImpl extends AlmanacActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title bar, banner and tab layout ids to slots 2 to 4 of the bindings array.
        // Slots 0 and 1, the root and rvContent, are filled by mapBindings from the views' tags,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.huangli_details_banner_iv, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AlmanacActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array indexed by slot, and the private
        // constructor casts that array into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlmanacActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for vm.notifyAll and 1 for vm.itemsList,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (oms.mmc.gmad.ad.view.banner.BannerAdView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the decoration and adapter setup run even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it is enough, because executeBindings tests
                // 0x1f, which includes 0x10, so every step runs. The field also starts as all ones
                // for the same effect.
                mDirtyFlags = 0x10L;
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
        if (com.velviria.almanac.perpetualcalendar.BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm) variable);
        }
        else if (com.velviria.almanac.perpetualcalendar.BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. Any bit within 0x1f makes the next pass
            // reread notifyAll and itemsList from the current vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velviria.almanac.perpetualcalendar.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the indexes passed to updateLiveDataRegistration
                // in executeBindings.
                return onChangeVmNotifyAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItemsList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotifyAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotifyAll, int fieldId) {
        // Only a whole-value change, BR._all, marks the data dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsList(androidx.lifecycle.MutableLiveData VmItemsList, int fieldId) {
        if (fieldId == com.velviria.almanac.perpetualcalendar.BR._all) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm vm = mVm;
        java.util.List vmItemsListGetValue = null;
        java.lang.Boolean vmNotifyAllGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotifyAll = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData vmItemsList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (vm != null) {
                    // read vm.notifyAll
                    vmNotifyAll = vm.getNotifyAll();
                    // read vm.itemsList
                    vmItemsList = vm.getItemsList();
                }
                // With a null vm both LiveData references are null, so each slot's registration is
                // replaced by the current LiveData, or cleared.
                updateLiveDataRegistration(0, vmNotifyAll);
                updateLiveDataRegistration(1, vmItemsList);


                if (vmNotifyAll != null) {
                    // read vm.notifyAll.getValue()
                    vmNotifyAllGetValue = vmNotifyAll.getValue();
                }
                if (vmItemsList != null) {
                    // read vm.itemsList.getValue()
                    vmItemsListGetValue = (java.util.List) vmItemsList.getValue();
                }
        }
        // Runs only on a full invalidation, meaning the first bind or invalidateAll. For example,
        // setAdapter alone sets 0x8, so this block is skipped, while the block below still runs
        // because 0x8 & 0x1f is nonzero.
        if ((dirtyFlags & 0x10L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvContent, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvContent, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(0f).setBorder(0f, 0f, 0f, 20f));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // adapter and list can each be null here, e.g. before setVm or while a LiveData holds no
            // value; a notify value not yet set unboxes to false.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsListGetValue, androidx.databinding.ViewDataBinding.safeUnbox(vmNotifyAllGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notifyAll
        flag 1 (0x2L): vm.itemsList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
