/*
 * Binds an order list screen. The view model's orderList LiveData fills a RecyclerView, and its
 * pullState LiveData drives the refresh layout and the loading-state view. vm and adapter setters
 * and the two LiveData observers mark bits in mDirtyFlags: 0x1 for the list, 0x2 for the pull
 * state, 0x4 for vm, 0x8 for the adapter and 0x10 for invalidateAll. executeBindings consumes them
 * under the lock and calls each binding adapter only when one of its input bits is set.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

public class UserActivityOrderListBindingImpl extends UserActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vTitleBar is placed by id into slot 4 of the five-slot bindings array and takes no
        // binding expressions.
        sViewsWithIds.put(R.id.vTitleBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * invalidateAll in the constructor replaces this -1 with 0x10 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public UserActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for orderList and 1 for pullState.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are already located at this point, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.vLoadView.setTag(null);
        // root set
        setRootTag(root);

        // init mDirtyFlags with no default value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (almanac.ViewIds.vm == variableId) {
            // The value must be an OrderListVm; any other type throws ClassCastException.
            setVm((com.velviria.almanac.user.vm.OrderListVm) value);
        }
        else if (almanac.ViewIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) value);
        }
        else {
            // Unknown variable ids are reported back as not set, with no state changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.user.vm.OrderListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(almanac.ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(almanac.ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.user.bean.PayOrder>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.user.bean.PayOrder>> Vm, int fieldId) {
        // Only _all notifications mark the list dirty; any other fieldId returns false.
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
        // The flags are copied and reset atomically, so updates arriving during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.user.bean.PayOrder>> vmOrderList = null;
        com.velviria.almanac.user.vm.OrderListVm vm = mVm;
        java.util.List<com.velviria.almanac.user.bean.PayOrder> vmOrderListValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        boolean vmOrderListValueIsNotEmpty = false;
        app.status.PullState vmPullStateValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                // read vm.orderList
                vmOrderList = vm.getOrderList();
            }
            // Registering on every pass that reads the list makes a new vm's LiveData the observed
            // one; with no vm, null is registered for slot 0.
            updateLiveDataRegistration(0, vmOrderList);

            if (vmOrderList != null) {
                // read vm.orderList.getValue()
                vmOrderListValue = vmOrderList.getValue();
            }

            // Skipped when only the adapter changed (0x8): the list emptiness and pull state
            // matter only to the loading view, which does not refresh then.
            if((dirtyFlags & 0x17L) != 0) {
                    // read vm.orderList.getValue().isNotEmpty()
                    vmOrderListValueIsNotEmpty = (vmOrderListValue != null ? vmOrderListValue.size() : 0) > 0;

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Registered only inside the 0x17 branch, which every bit except 0x8 enters,
                // including the first pass at 0x10.
                updateLiveDataRegistration(1, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
            }
        }

        // Example: a new list sets 0x1, and 0x1 & 0x1d is nonzero, so the adapter is updated;
        // Boolean.FALSE is passed through as the fourth argument.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmOrderListValue, Boolean.FALSE);
        }
        // Runs for a pull-state change, a new vm or a full invalidate, but not for list or adapter
        // changes.
        if ((dirtyFlags & 0x16L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.pullState(this.refreshLayout, vmPullStateValue);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The empty-state text is read from resources at bind time through the loading view's
            // own Resources.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, vmOrderListValueIsNotEmpty, this.vLoadView.getResources().getString(R.string.user_order_empty_tips));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which passes every mask above, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
