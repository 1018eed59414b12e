/*
 * Implements the zeri detail binding with a bitmask of pending changes that executeBindings
 * applies. Setting vm or tipAdapter, or a change in the view model's zeriQAData LiveData, sets a
 * bit and requests a rebind. executeBindings then snapshots and clears the mask and reads the
 * LiveData value. From whether that value is present, its note list size and its tips text, it
 * sets the visibility of six views and feeds the note list to the RecyclerView. mDirtyFlags is
 * shared between the setters and executeBindings, so every access is synchronized on the binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.ZeRiTipAdapter;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;

public class AlmanacZeriDetailFragmentBindingImpl extends AlmanacZeriDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 22-entry bindings array filled by mapBindings. Slots 0 to
        // 6 (root, llTip, a TextView, tvTips, tvNotice, the RecyclerView and tvTipsTitle) are
        // found through binding tags; slots 7 to 21 are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.almanac_zeri_detail_jianyi_tv, 9);
        sViewsWithIds.put(R.id.tvSeeHuangLi, 10);
        sViewsWithIds.put(R.id.almanac_zeri_gongli_tv, 11);
        sViewsWithIds.put(R.id.almanac_zeri_nongli_tv, 12);
        sViewsWithIds.put(R.id.almanac_zeri_xiu_tv, 13);
        sViewsWithIds.put(R.id.llCenter, 14);
        sViewsWithIds.put(R.id.almanac_zeri_bottom_container, 15);
        sViewsWithIds.put(R.id.almanac_zeri_bottom_btns, 16);
        sViewsWithIds.put(R.id.almanac_zeri_marry_ask_btn, 17);
        sViewsWithIds.put(R.id.almanac_zeri_marry_btn, 18);
        sViewsWithIds.put(R.id.almanac_zeri_share_btn, 19);
        sViewsWithIds.put(R.id.almanac_zeri_schedule_btn, 20);
        sViewsWithIds.put(R.id.almanac_zeri_detail_jianyi_iv, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public AlmanacZeriDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AlmanacZeriDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds and the layout's tags: for example, bindings[16]
        // is almanac_zeri_bottom_btns, and bindings[1], [3], [4] and [6] are llTip, tvTips,
        // tvNotice and tvTipsTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.velviria.almanac.util.view.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to locate views are cleared once resolved, and setRootTag then
        // links the root view to this binding.
        this.llTip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTips.setTag(null);
        this.tvTipsTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x20, so the first executeBindings
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 lies in both guard masks, 0x2b and 0x23,
                // which forces every block to run.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setVm((ZeRiDetailsVm) variable);
        }
        else if (BindingIds.pageAdapter == variableId) {
            setPageAdapter((MultiTypeAdapter) variable);
        }
        else if (BindingIds.tipAdapter == variableId) {
            setTipAdapter((ZeRiTipAdapter) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        // Only stores the value: no dirty bit, no notification and no rebind, since
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }

    @Override
    public void setPageAdapter(@Nullable MultiTypeAdapter PageAdapter) {
        // Like setAdapter, this only stores the value; nothing in executeBindings reads
        // mPageAdapter.
        this.mPageAdapter = PageAdapter;
    }

    @Override
    public void setTipAdapter(@Nullable ZeRiTipAdapter TipAdapter) {
        this.mTipAdapter = TipAdapter;
        synchronized(this) {
            // Bit 0x8 lies in 0x2b but not in 0x23, so a new tip adapter reruns setRvAdapter
            // without recomputing any visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.tipAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ZeRiDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both guard masks, so a new view model re-registers its LiveData and
            // recomputes both the visibility and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...) in executeBindings. Returning true tells the base class to schedule a
                // rebind.
                return onChangeVmZeriQAData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.ZeriQA>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZeriQAData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.ZeriQA> VmZeriQAData, int fieldId) {
        // Only a change reported as _all marks bit 0x1 and counts as handled; any other id returns
        // false.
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
            // The mask is snapshotted and cleared under the lock, so a setter called during
            // evaluation sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.almanac.bean.Note> vmZeriQADataNote = null;
        com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm vm = mVm;
        com.velviria.almanac.almanac.adapter.ZeRiTipAdapter tipAdapter = mTipAdapter;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.ZeriQA> vmZeriQAData = null;
        boolean vmZeriQADataNoteSizeInt0 = false;
        com.velviria.almanac.almanac.bean.ZeriQA vmZeriQADataValue = null;
        java.lang.String vmZeriQADataValueTips = null;
        int vmZeriQADataNoteSize = 0;
        boolean vmZeriQADataBoolean = false;
        boolean vmZeriQADataValueTipsBoolean = false;

        if ((dirtyFlags & 0x2bL) != 0) {

                if (vm != null) {
                    // read vm.zeriQAData
                    vmZeriQAData = vm.getZeriQAData();
                }
                // This runs even when vm is null. Registering null in slot 0 drops any observer on
                // a previous view model's LiveData, while a non-null value starts observing so its
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, vmZeriQAData);


                if (vmZeriQAData != null) {
                    // read vm.zeriQAData.getValue()
                    vmZeriQADataValue = vmZeriQAData.getValue();
                }

            // 0x23 covers a LiveData change, a new vm and invalidateAll. The branch bits 0x80 and
            // 0x200 (value present) or 0x40 and 0x100 (value absent) then choose which dependent
            // expressions below are evaluated.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read vm.zeriQAData.getValue() != null
                    vmZeriQADataBoolean = (vmZeriQADataValue) != (null);
                // mark which of the dependent expressions below need evaluating
                if(vmZeriQADataBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                if (vmZeriQADataValue != null) {
                    // read vm.zeriQAData.getValue().getNote()
                    vmZeriQADataNote = vmZeriQADataValue.getNote();
                }
        }
        // Example: a ZeriQA whose note list has 3 entries gives size 3 and true here; a null list
        // leaves size 0 and false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vmZeriQADataNote != null) {
                    // read vm.zeriQAData.getValue().getNote().size()
                    vmZeriQADataNoteSize = vmZeriQADataNote.size();
                }


                // read (vm.zeriQAData.getValue().getNote().size()) > (0)
                vmZeriQADataNoteSizeInt0 = (vmZeriQADataNoteSize) > (0);
        }
        // A null or empty tips string makes this false through TextUtils.isEmpty.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmZeriQADataValue != null) {
                    // read vm.zeriQAData.getValue().getTips()
                    vmZeriQADataValueTips = vmZeriQADataValue.getTips();
                }


                // read !(android.text.TextUtils.isEmpty(vm.zeriQAData.getValue().getTips()))
                vmZeriQADataValueTipsBoolean = !(android.text.TextUtils.isEmpty(vmZeriQADataValueTips));
        }
        // When the value is absent, its dependent flags are forced to false. When no visibility
        // bit was set, only the note flag is reset, and the visibility block below is skipped
        // anyway.
        if ((dirtyFlags & 0x23L) != 0) {
            vmZeriQADataNoteSizeInt0 = vmZeriQADataBoolean ? vmZeriQADataNoteSizeInt0 : false;
            vmZeriQADataValueTipsBoolean = vmZeriQADataBoolean ? vmZeriQADataValueTipsBoolean : false;
        }
        else {
            vmZeriQADataNoteSizeInt0 = false;
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: a value with 3 notes and empty tips passes true for llTip, tvTipsTitle, the
            // RecyclerView and tvNotice, and false for the other TextView and tvTips. A null value
            // passes false for all six.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.llTip, vmZeriQADataBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView2, vmZeriQADataValueTipsBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView5, vmZeriQADataNoteSizeInt0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvNotice, vmZeriQADataNoteSizeInt0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvTips, vmZeriQADataValueTipsBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvTipsTitle, vmZeriQADataBoolean);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Passes the note list, which stays null when vm, its LiveData or the value is null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView5, tipAdapter, vmZeriQADataNote, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
