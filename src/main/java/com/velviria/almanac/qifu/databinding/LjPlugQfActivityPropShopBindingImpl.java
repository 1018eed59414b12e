/*
 * Concrete binding that ties the prop-shop list to a BuddhaPropShopVM and an RAdapter. Setting
 * either variable, or a change to the view model's mItemList LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the instance lock,
 * re-registers the LiveData and passes the adapter and list to setMultiAdapter. Only the
 * RecyclerView is bound; the other views are just located and exposed.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;

import app.binding.utils.BindingAdapters;

import app.binding.generated.BindingIds;

import oms.mmc.fast.multitype.RAdapter;

public class LjPlugQfActivityPropShopBindingImpl extends LjPlugQfActivityPropShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the four views that are not bound to slots 2 to 5; slot 0 is the root and slot 1
        // the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 2);
        sViewsWithIds.put(R.id.vBaseLoadView, 3);
        sViewsWithIds.put(R.id.vATVCoinNum, 4);
        sViewsWithIds.put(R.id.vACTVRecharge, 5);
    }

    /**
     * Bits: 0x1 means mItemList changed, 0x2 vm set, 0x4 adapter set and 0x8 full invalidate. All
     * bits start set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvItems;

    public LjPlugQfActivityPropShopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LjPlugQfActivityPropShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, for vm.mItemList. The views are passed in the
        // superclass constructor's order, so slot 5 comes first.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.velviria.almanac.widget.BaseLoadView) bindings[3]
                , (com.velviria.almanac.widget.BaseTopView) bindings[2]
        );

        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rvItems = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        rvItems.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the list.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean ret;
        // Known ids forward to the typed setters and return true; any other id returns false with
        // nothing stored.
        switch (variableId) {
            case BindingIds.adapter:
                ret = true;
                setAdapter((RAdapter) variable);
                break;
            case BindingIds.vm:
                ret = true;
                setVm((mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopVM) variable);
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the 0xf mask, so the next pass rebinds the list.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeVmMItemList(androidx.lifecycle.MutableLiveData<java.util.List<Object>> VmMItemList, int fieldId) {

        // Only BindingIds._all dirties the list; other field ids are ignored and return false.
        switch (fieldId) {
            case BindingIds._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmMItemList((androidx.lifecycle.MutableLiveData<java.util.List<Object>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable RAdapter adapter) {
        // The field is stored before the flag is set, so the next pass sees the new adapter.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locked read-and-clear: changes that arrive during binding set new bits for a later pass
        // rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopVM vm = mVm;
        RAdapter adapter = mAdapter;
        java.util.List<Object> vmMItemListValue = null;

        // 0xf covers every bit, so any pending change re-reads the list. For example, setAdapter
        // alone gives 0x4 & 0xf = 0x4.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.LiveData<java.util.List<Object>> vmMItemList = null;
            if (vm != null) {
                // read vm.mItemList
                vmMItemList = vm.getMItemList();
            }
            // Points observation slot 0 at the current view model's LiveData, or drops it when vm
            // is null.
            updateLiveDataRegistration(0, vmMItemList);
            if (vmMItemList != null) {
                vmMItemListValue = vmMItemList.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // When vm is null the list argument is null; the adapter may also be null, as its
            // setter allows.
            BindingAdapters.setMultiAdapter(this.rvItems, adapter, vmMItemListValue, null);
        }
    }
}
