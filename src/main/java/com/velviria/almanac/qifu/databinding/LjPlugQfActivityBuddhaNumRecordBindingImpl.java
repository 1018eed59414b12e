/*
 * Keeps the buddha-number record screen's views in step with a BuddhaNumRecordVM and a
 * BuddhaNumRecordAdapter. Setting either variable, or a change in one of the view model's two
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. The count text comes from mFDNum, and the record list comes from mItemList together with
 * the adapter. All flag reads and writes share the lock on this instance.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;

import app.binding.generated.BindingIds;

public class LjPlugQfActivityBuddhaNumRecordBindingImpl extends LjPlugQfActivityBuddhaNumRecordBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the top bar goes to slot 3 and the refresh
     * layout to slot 4. Slots 0 to 2 hold the root, count text and record list that the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 3);
        sViewsWithIds.put(R.id.vSrlRefresh, 4);
    }

    /**
     * Pending-work bits: 0x1 means mFDNum changed, 0x2 mItemList changed, 0x4 vm set, 0x8 adapter
     * set and 0x10 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvRecord;

    public LjPlugQfActivityBuddhaNumRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array size of 5 covers slots 0 to 4, the slots read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LjPlugQfActivityBuddhaNumRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.mFDNum and slot 1 for
        // vm.mItemList, matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (com.velviria.almanac.widget.BaseTopView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );

        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag markers that mapBindings used to locate these views.
        rootLayout.setTag(null);
        tvCount = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        tvCount.setTag(null);
        rvRecord = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        rvRecord.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock sees flags set by setters on other threads.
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
        // Returns true only for the two known variable ids; an unknown id stores nothing and
        // reports false. A value of the wrong type fails at the cast.
        switch (variableId) {
            case BindingIds.buddhaNumRecordAdapter:
                ret = true;
                setBuddhaNumRecordAdapter((mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter) variable);
                break;
            case BindingIds.vm:
                ret = true;
                setVm((mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM) variable);
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x10 alone selects both refresh
            // branches in executeBindings, because it lies in both 0x15 and 0x1e.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeVmMFDNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMFDNum, int fieldId) {

        // Only BindingIds._all marks the count dirty and reports true; any other field id changes
        // nothing and returns false.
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

    private boolean onChangeVmMItemList(androidx.lifecycle.MutableLiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>> VmMItemList, int fieldId) {

        switch (fieldId) {
            case BindingIds._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Dispatches by observed slot: 0 is the mFDNum LiveData and 1 the item list. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmMFDNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeVmMItemList((androidx.lifecycle.MutableLiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBuddhaNumRecordAdapter(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter BuddhaNumRecordAdapter) {
        // Stores the adapter before flagging 0x8, so the next executeBindings reads the new one.
        this.mBuddhaNumRecordAdapter = BuddhaNumRecordAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.buddhaNumRecordAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM Vm) {
        // The 0x4 bit is in both masks, so a new view model refreshes both the count text and the
        // list.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that lands during this
        // bind sets a fresh bit and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM vm = mVm;
        mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter buddhaNumRecordAdapter = mBuddhaNumRecordAdapter;
        java.lang.String vmGetMFDNumGetValueAppcompatTe = null;
        java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem> vmMItemListValue = null;
        java.lang.Integer vmGetMFDNumGetValue = null;

        // 0x1f is the union of every bit, so any pending work enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers an mFDNum change, vm set or full invalidate. For example, after setVm
            // alone dirtyFlags is 0x4, and 0x4 & 0x15 = 0x4, so the text is rebuilt.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> vmMFDNum = null;
                if (vm != null) {
                    // read vm.mFDNum
                    vmMFDNum = vm.getMFDNum();
                }
                // Points observation slot 0 at the current LiveData, or drops it when there is
                // none.
                updateLiveDataRegistration(0, vmMFDNum);
                if (vmMFDNum != null) {
                    vmGetMFDNumGetValue = vmMFDNum.getValue();
                }

                // read tvCount.getResources().getString(R.string.lj_plug_qf_gongfengzongfudezhi_is)
                vmGetMFDNumGetValueAppcompatTe = tvCount.getResources().getString(R.string.lj_plug_qf_gongfengzongfudezhi_is) + vmGetMFDNumGetValue;
            }
            // 0x1e covers an item-list change, vm set, adapter set or full invalidate. An mFDNum
            // change alone (0x1) skips this block, since 0x1 & 0x1e = 0.
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>> vmMItemList = null;
                if (vm != null) {
                    // read vm.mItemList
                    vmMItemList = vm.getMItemList();
                }
                updateLiveDataRegistration(1, vmMItemList);
                if (vmMItemList != null) {
                    vmMItemListValue = vmMItemList.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Views are written only after all values have been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmGetMFDNumGetValueAppcompatTe);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter and the current list go to setRvAdapter together, so either a new
            // adapter or a new list refreshes the RecyclerView.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvRecord, buddhaNumRecordAdapter, vmMItemListValue, null);
        }
    }
}
