/*
 * Implements the score-record binding with dirty bits for the view model, its two LiveData fields,
 * the adapter and a full-invalidate marker. Setters and LiveData change callbacks only set bits
 * and request a rebind. executeBindings later snapshots the bits, recomputes just the values they
 * affect, and pushes them into a text view and a RecyclerView. The text is a string resource
 * followed by the current score, and the list gets the adapter and item list together. mDirtyFlags
 * is only touched inside synchronized(this) blocks.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class LjCoreActivityUserScoreRecordBindingImpl extends LjCoreActivityUserScoreRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 to 2 are kept for the root
        // and the two views written by executeBindings, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 3);
        sViewsWithIds.put(R.id.vATvChooseRecord, 4);
        sViewsWithIds.put(R.id.vSrlRefresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public LjCoreActivityUserScoreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 2 for the bound views and 3 to 5 for the ID views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LjCoreActivityUserScoreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the LiveData registration slots 0 (score) and 1 (item list)
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.velviria.almanac.widget.BaseTopView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has placed the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty once, so the first rebind fills the text and list from whatever
        // vm and adapter are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which lies inside both masks 0x19 and 0x1e tested in
                // executeBindings, so the text and the list are both recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means an input changed since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BR ids to the typed setters and returns false for any other id; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mAdapter == variableId) {
            setMAdapter((mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((mmc.fortunetelling.pray.elraro.viewmodel.UserScoreRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter MAdapter) {
        this.mMAdapter = MAdapter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1e, so an adapter change reruns the list binding but
            // leaves the score text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable mmc.fortunetelling.pray.elraro.viewmodel.UserScoreRecordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks, since a new vm changes both LiveData sources that must be
            // read and observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is vm.mScore, 1
        // is vm.mItemList; true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMScore((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMItemList((androidx.lifecycle.MutableLiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMScore(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMScore, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMItemList(androidx.lifecycle.MutableLiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>> VmMItemList, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a bit set while bindings run is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMScoreGetValueVmMScoreToString = null;
        mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter mAdapter = mMAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMScore = null;
        java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem> vmMItemListGetValue = null;
        mmc.fortunetelling.pray.elraro.viewmodel.UserScoreRecordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter.RecordItem>> vmMItemList = null;
        java.lang.Integer vmMScoreGetValue = null;
        android.content.res.Resources mboundView1Resources;
        java.lang.String vmMScoreGetValueVmMScoreToStringMboundView1ResourcesGetStringVmMScoreGetValueVmMScoreToString = null;

        // 0x1f is all five bits together; with none set nothing is read from vm.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a score LiveData update leaves only 0x1 set, so this branch runs, while 0x1
            // & 0x1e is 0 and the list branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mScore
                        vmMScore = vm.getMScore();
                    }
                    // Registering on every pass moves the observer to the current vm's score
                    // LiveData; with a null vm it receives null.
                    updateLiveDataRegistration(0, vmMScore);


                    if (vmMScore != null) {
                        // read vm.mScore.getValue()
                        vmMScoreGetValue = vmMScore.getValue();
                    }
                    // If the LiveData or its value is null this string stays null, and the
                    // concatenation below appends the text null after the label.
                    if (vmMScoreGetValue != null) {
                        // read vm.mScore.getValue().toString()
                        vmMScoreGetValueVmMScoreToString = vmMScoreGetValue.toString();
                    }


                    // read mboundView1.getResources()
                    mboundView1Resources = mboundView1.getResources();
                    // read mboundView1.getResources().getString(R.string.lj_service_fubi)
                    vmMScoreGetValueVmMScoreToStringMboundView1ResourcesGetStringVmMScoreGetValueVmMScoreToString = mboundView1Resources.getString(R.string.lj_service_fubi);


                    // read mboundView1.getResources().getString(R.string.lj_service_fubi) + " " + vm.mScore.getValue().toString()
                    vmMScoreGetValueVmMScoreToStringMboundView1ResourcesGetStringVmMScoreGetValueVmMScoreToString = vmMScoreGetValueVmMScoreToStringMboundView1ResourcesGetStringVmMScoreGetValueVmMScoreToString + " " + vmMScoreGetValueVmMScoreToString;
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.mItemList
                        vmMItemList = vm.getMItemList();
                    }
                    // Same registration for slot 1, so later item list updates reach
                    // onChangeVmMItemList.
                    updateLiveDataRegistration(1, vmMItemList);


                    if (vmMItemList != null) {
                        // read vm.mItemList.getValue()
                        vmMItemListGetValue = vmMItemList.getValue();
                    }
            }
        }
        // Uses the same mask as the computing branch, so the view is written only when its inputs
        // may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMScoreGetValueVmMScoreToStringMboundView1ResourcesGetStringVmMScoreGetValueVmMScoreToString);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the adapter captured at the start of the pass with the current item list,
            // which is null when vm or its LiveData is null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView2, mAdapter, vmMItemListGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mScore
        flag 1 (0x2L): vm.mItemList
        flag 2 (0x4L): mAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
