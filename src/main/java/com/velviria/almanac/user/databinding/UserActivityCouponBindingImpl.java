/*
 * Binds a coupon screen. The list in the view model's itemListData LiveData feeds a RecyclerView,
 * and its pullState LiveData drives the refresh layout and the multiple-state view. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * bits are 0x1 for a list change, 0x2 for a pull-state change, 0x4 when vm is replaced, 0x8 when
 * the adapter is replaced and 0x10 for a full invalidate.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

public class UserActivityCouponBindingImpl extends UserActivityCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleBar has no binding expressions; it is located by id into slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x10, so the first pass
     * runs every update, including the one-time decoration.
     */
    private long mDirtyFlags = -1L;

    public UserActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The views are already located at this point, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshView.setTag(null);
        this.stateView.setTag(null);
        // root set
        setRootTag(root);

        // init mDirtyFlags with no default value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for ids this layout does not declare and leaves the value unset; a value
        // of the wrong type for vm or adapter throws ClassCastException.
        boolean variableSet = true;
        if (almanac.ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.user.vm.CouponVm) value);
        }
        else if (almanac.ViewIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.user.vm.CouponVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The write is synchronized because executeBindings reads and resets the flags under
            // the same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(almanac.ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(almanac.ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list LiveData and slot 1 the pull state, as registered in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.CouponModel>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemListData(androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.CouponModel>> Vm, int fieldId) {
        // Only a whole-object notification (_all) marks the list dirty; any other fieldId returns
        // false and triggers nothing.
        if (fieldId == almanac.ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> Vm, int fieldId) {
        if (fieldId == almanac.ViewIds._all) {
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
        // The snapshot is taken and the flags zeroed under the lock, so a change that arrives
        // during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talvavan.pay.model.CouponModel>> vmItemListData = null;
        com.velviria.almanac.user.vm.CouponVm vm = mVm;
        boolean vmItemListDataValueIsNotEmpty = false;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateValue = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List<com.talvavan.pay.model.CouponModel> vmItemListDataValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                // read vm.itemListData
                vmItemListData = vm.getItemListData();
            }
            // Slot 0 is registered again on every pass that reads the list, so replacing vm moves
            // the observer to the new LiveData; when vm is null, null is registered.
            updateLiveDataRegistration(0, vmItemListData);

            if (vmItemListData != null) {
                // read vm.itemListData.getValue()
                vmItemListDataValue = vmItemListData.getValue();
            }

            // Mask 0x17 covers every bit except the adapter bit. A pass caused only by setAdapter
            // (0x8) skips the pull-state read and leaves vmPullStateValue null, but neither
            // pullState nor loadingState runs then.
            if((dirtyFlags & 0x17L) != 0) {
                    // read vm.itemListData.getValue().isNotEmpty()
                    vmItemListDataValueIsNotEmpty = (vmItemListDataValue != null ? vmItemListDataValue.size() : 0) > 0;

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
            }
        }

        // Only invalidateAll sets 0x10, so the decoration is applied once per full rebind, not on
        // every list change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0f).setBorder(0.0f, 10.0f, 10.0f, 0.0f));
        }
        // Mask 0x1d leaves out 0x2, so a pull-state change alone does not push the list to the
        // adapter again.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmItemListDataValue, null);
        }
        // Example: a pull-state change sets 0x2, and 0x2 & 0x16 is nonzero, so pullState runs,
        // loadingState runs below, and setRvAdapter is skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.pullState(this.smartRefreshView, vmPullStateValue);
        }
        // Combines the pull state with whether the list has items to choose what the state view
        // shows; the literal is the text used for the empty state.
        if ((dirtyFlags & 0x17L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateValue, vmItemListDataValueIsNotEmpty, "暂无优惠券");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked; this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; 0x10 alone
                // still satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
