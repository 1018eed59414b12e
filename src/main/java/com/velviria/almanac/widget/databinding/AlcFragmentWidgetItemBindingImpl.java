/*
 * Keeps the list and status views of alc_fragment_widget_item in step with a WidgetViewModel.
 * Setting the adapter or vm, or a change in the vm's observed item list or pull state, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose inputs changed. The item list feeds the RecyclerView
 * through setRvAdapter, and the pull state together with list emptiness feeds the status view
 * through loadingState.
 */
package com.velviria.almanac.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.widget.R;

public class AlcFragmentWidgetItemBindingImpl extends AlcFragmentWidgetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Bit 0x1 means the item list changed, 0x2 the pull state changed, 0x4 adapter set, 0x8 vm
     * set, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public AlcFragmentWidgetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 tagged views into an array: index 0 is the root FrameLayout, 1
        // the status view and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlcFragmentWidgetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: local id 0 is the item list, 1 the pull state.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags that mapBindings used to locate these views are cleared once each view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateView.setTag(null);
        // root set
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // For an unknown variable id the binding is left untouched and false is returned, which
        // tells the caller that this layout has no such variable.
        if (almanac.ViewIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) value);
        }
        else if (almanac.ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.widget.vm.WidgetViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        // Only the flag update is locked, and executeBindings reads and clears the flags under the
        // same monitor, so a bit set here is either seen by the pending rebind or left for the
        // next one.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(almanac.ViewIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.widget.vm.WidgetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(almanac.ViewIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of an observed LiveData are accepted; a true return tells the
        // base class to schedule a rebind.
        if (fieldId != almanac.ViewIds._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then resetting means changes that arrive during this pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.widget.vm.WidgetViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemList = null;
        java.util.List<java.lang.Object> vmItemListValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateValue = null;
        boolean vmItemListValueIsNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                // read vm.itemList
                vmItemList = vm.getItemList();
                // read vm.pullState
                vmPullState = vm.getPullState();
            }
            // With a null vm both calls receive null, which drops any earlier observation; local
            // ids 0 and 1 match the cases in onFieldChange.
            updateLiveDataRegistration(0, vmItemList);
            updateLiveDataRegistration(1, vmPullState);
            if (vmItemList != null) {
                vmItemListValue = vmItemList.getValue();
            }
            if (vmPullState != null) {
                vmPullStateValue = vmPullState.getValue();
            }
            // A null list counts as empty.
            vmItemListValueIsNotEmpty = (vmItemListValue != null ? vmItemListValue.size() : 0) > 0;
        }
        // 0x1d is every bit except the pull-state bit 0x2. For example, flags of 0x2 give 0x2 &
        // 0x1d = 0, so the list adapter is not reset when only the pull state moves.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView2, adapter, vmItemListValue, Boolean.FALSE);
        }
        // 0x1b leaves out the adapter bit 0x4, so setting only a new adapter skips the status
        // view; the empty-tip text is fetched from the status view's resources on each pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateValue, vmItemListValueIsNotEmpty, this.stateView.getResources().getString(R.string.alc_widget_empty_tip));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, because the flags start at -1 and
            // invalidateAll sets 0x10; it returns false only after executeBindings has cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x10 alone already selects
                // every block in executeBindings: 0x1f, 0x1d and 0x1b all include that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
