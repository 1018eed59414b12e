/*
 * Keeps stateView and rvContent in step with the two bound variables. Each setter and the LiveData
 * callback set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock. It re-reads vm.pullState and re-registers it in slot 0 when the vm,
 * pullState or invalidate bit is set, and it calls each binding adapter only when a bit that
 * adapter depends on is set.
 */
package com.velviria.almanac.health.databinding;

import com.velviria.almanac.health.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.health.BindingIds;

/**
 * Binds the solar-term health screen: the status view follows vm.pullState and the list gets the
 * item decoration. The list's adapter and items are set by the screen itself.
 */
public class AlcHealthListviewBindingImpl extends AlcHealthListviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the tagged views (root, state view, list); these are the untagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivPictureBg, 4);
        sViewsWithIds.put(R.id.alc_base_listview, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlcHealthListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: the three tagged views plus the three entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlcHealthListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: vm.pullState.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags removes the markers mapBindings found the tagged views by.
        this.rvContent.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones value with the invalidate bit alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xc, so this bit alone makes executeBindings run
                // both adapters.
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
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.health.vm.HealthViewModel) variable);
        }
        else if (BindingIds.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.health.vm.HealthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Traced through executeBindings: 0x2 & 0xb is non-zero and 0x2 & 0xc is zero, so a
            // new vm re-reads pullState and reapplies loadingState but leaves the decoration
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, so a new decoration calls setRvDecoration and skips the
            // pullState read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, registered with vm.pullState in
                // executeBindings; other slot ids return false.
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Only BindingIds._all sets bit 0x1; any other fieldId returns false and requests no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both blocks below use the same values during this pass.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.velviria.almanac.health.vm.HealthViewModel vm = mVm;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateGetValue = null;

        // 0xb = pullState | vm | invalidate.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Called even when vmPullState is null, so a cleared vm drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, vmPullState);
                if (vmPullState != null) {
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
        // 0xc = itemDecoration | invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            // There is no early return on zero flags; with flags at zero neither mask matches and
            // nothing is applied.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvContent, itemDecoration);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the value read above; a null vm or null LiveData passes a null state.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
