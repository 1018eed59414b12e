/*
 * Keeps a list screen in step with a CalravioListVM and a BaseMultiTypeAdapter: the view model's
 * pull state drives the status view, and its block items feed rvBlockItems through the adapter.
 * Setters and LiveData callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, rereads only the LiveData whose masks match and
 * re-registers observers on them. Bit 4 is set only by invalidateAll and is in both masks, so a
 * full invalidation refreshes both views.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.tools.vm.CalravioListVM;
import com.velviria.almanac.widget.AppThemeTitleBar;

import com.velviria.almanac.perpetualcalendar.BR;

import app.status.PullState;

/**
 * Binds the calculation list screen to a CalravioListVM and a BaseMultiTypeAdapter. The bits in
 * mDirtyFlags follow the flag mapping at the end.
 */
public class ToolsActivityCalravioListBindingImpl extends ToolsActivityCalravioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final RecyclerView rvBlockItems;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // titleBar has no binding expression and takes slot 3. The 4-entry array holds the root at
        // 0, stateView at 1, rvBlockItems at 2 and titleBar at 3.
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    public ToolsActivityCalravioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolsActivityCalravioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (MultipleStatusView) bindings[1], (AppThemeTitleBar) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBlockItems = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvBlockItems.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone, which is enough because both 0x15 and 0x1e contain it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unlisted ids return false; a wrongly typed object for a listed id throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CalravioListVM) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CalravioListVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model rereads both LiveData fields and moves
            // both observers to it.
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 is only in 0x1e, so an adapter change rereads blockItems and rebinds the
            // list, leaving the status view alone.
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is pullState and sets 0x1; slot 1 is blockItems and sets 0x2. Other slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1:
                return onChangeVmBlockItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only BR._all marks a flag; other field ids return false in both handlers.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBlockItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmBlockItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmBlockItems = null;
        PullState vmPullState = null;
        com.velviria.almanac.feature.tools.vm.CalravioListVM vm = mVm;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmBlockItemsGetValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState1 = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bit 4 | vm (0x4) | pullState (0x1).
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    vmPullState1 = vm.getPullState();
                }
                // Registered even when null so slot 0 always follows the current view model's
                // pullState.
                updateLiveDataRegistration(0, vmPullState1);


                if (vmPullState1 != null) {
                    // read vm.pullState.getValue()
                    vmPullState = vmPullState1.getValue();
                }
            }
            // 0x1e is bit 4 | adapter (0x8) | vm | blockItems (0x2). The adapter is included
            // because it goes to setRvAdapter together with the list.
            if ((dirtyFlags & 0x1eL) != 0) {


                if (vm != null) {
                    // read vm.blockItems
                    vmBlockItems = vm.getBlockItems();
                }
                updateLiveDataRegistration(1, vmBlockItems);


                if (vmBlockItems != null) {
                    // read vm.blockItems.getValue()
                    vmBlockItemsGetValue = vmBlockItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A missing vm or value passes a null list to setRvAdapter along with the current
            // adapter.
            BindingAdapters.setRvAdapter(this.rvBlockItems, adapter, vmBlockItemsGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.loadingState(this.stateView, vmPullState, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.blockItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/

}
