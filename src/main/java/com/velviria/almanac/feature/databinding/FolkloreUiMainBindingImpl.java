/*
 * Connects the folklore main screen to its vm and adapter. The vm's folklore list feeds the
 * RecyclerView through the adapter, and the vm's pull state drives the loading view. Setting
 * either variable, or a change in the two observed LiveData, ORs bit 1 into mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears the flags, re-registers the LiveData at
 * slots 0 and 1, reads their current values and calls the two BindingAdapters helpers. All inputs
 * share the one bit, so each pass rebinds both views.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class FolkloreUiMainBindingImpl extends FolkloreUiMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLoadView, 2);
        // The load view and the title bar have ids but no expressions, so they take slots 2 and 3,
        // after the root and the RecyclerView.
        sViewsWithIds.put(R.id.vTitleBar, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FolkloreUiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the RecyclerView, the load view and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FolkloreUiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields match the list and pull-state registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The all-ones starting flags are reset to bit 1, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both vm and adapter are accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.folklore.vm.FolkloreMainVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.FolkloreMainVm vm) {
        // The field is set outside the lock, and then bit 1 marks the whole layout dirty.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter adapter) {
        // Works the same way as setVm: it writes the field, marks bit 1, notifies BR.adapter
        // observers and schedules a rebind.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData that changes value asks for a new pass.
        if (fieldId == BR._all) {
            // Every observed LiveData shares bit 1, so a change in either one rebinds both views.
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a change that arrives during the pass set
            // the bit again for the next pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.folklore.vm.FolkloreMainVm vm = mVm;
        com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter adapter = mAdapter;
        // A null vm gives null LiveData and then null values, so the helpers receive nulls until
        // the vm is set.
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.bean.folklore.OmenData>> vmMFolkloreList = vm != null ? vm.getMFolkloreList() : null;
        // Re-registering on every pass keeps the observer on whichever LiveData the current vm
        // returns.
        updateLiveDataRegistration(0, vmMFolkloreList);
        java.util.List<com.velviria.almanac.bean.folklore.OmenData> vmMFolkloreListValue = vmMFolkloreList != null ? vmMFolkloreList.getValue() : null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = vm != null ? vm.getPullState() : null;
        updateLiveDataRegistration(1, vmPullState);
        app.status.PullState vmPullStateValue = vmPullState != null ? vmPullState.getValue() : null;
        // The adapter and the list travel together, and either may be null before its setter or
        // first value. The last argument is always null here.
        com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.recyclerView, adapter, vmMFolkloreListValue, null);
        // The loading view gets the latest pull state, which is null before the first value. Both
        // trailing arguments are always null.
        com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, null, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
