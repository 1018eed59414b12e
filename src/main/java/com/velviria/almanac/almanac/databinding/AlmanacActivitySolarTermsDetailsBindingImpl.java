/*
 * Binds a screen's background image, status view and recycler list to a view model's three
 * LiveData values, an adapter and an item decoration. Setters and LiveData change callbacks set
 * bits in a dirty-flag mask and request a rebind. executeBindings later copies and clears the
 * mask, re-reads and re-registers only the LiveData whose bits are set, and pushes the values
 * through static BindingAdapters calls. After construction, each read or write of the mask happens
 * inside synchronized(this), so updates from other threads are not lost.
 */
package com.velviria.almanac.almanac.databinding;

import com.velviria.almanac.almanac.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.BindingIds;

/**
 * The superclass constructor receives the views that have ids, and this class keeps only the two
 * untagged-by-id views it binds directly.
 */
public class AlmanacActivitySolarTermsDetailsBindingImpl extends AlmanacActivitySolarTermsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used by this layout.
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; these views are exposed by id but
        // have no bound expressions, unlike slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.tvPrev, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public AlmanacActivitySolarTermsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: four tagged views (0 to 3) plus the four id-mapped views (4 to
        // 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlmanacActivitySolarTermsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[7]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivPictureBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single 0x40 bit is enough, because each mask tested in
                // executeBindings (0x5f, 0x59, 0x4a, 0x4c, 0x60) contains 0x40.
                mDirtyFlags = 0x40L;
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
        // Returns false for an unknown variable id, so callers can tell the variable does not
        // belong to this layout.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.vm.TermsDetailsVm) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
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
    public void setVm(@Nullable com.velviria.almanac.almanac.vm.TermsDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x59, 0x4a and 0x4c, so a new vm re-reads and re-registers all
            // three of its LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in 0x59 (and 0x5f), so a new adapter also re-reads the list
            // data but leaves pull state and background alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x20 is outside 0x5f, so a decoration change skips every vm read and only
            // reaches the 0x60 branch.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration; an unknown slot
        // returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 2 :
                return onChangeVmTermsDetails((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemListData, int fieldId) {
        // Only a change reported under BindingIds._all sets the list bit; any other field id
        // returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTermsDetails(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails> VmTermsDetails, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means changes that arrive while binding runs set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> vmItemListDataGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.velviria.almanac.almanac.vm.TermsDetailsVm vm = mVm;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails> vmTermsDetails = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        java.lang.String vmTermsDetailsGetBackgroundImg = null;
        com.velviria.almanac.almanac.bean.SolarTermsDetails vmTermsDetailsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemListData = null;

        // 0x5f is every bit except the decoration bit, so a decoration-only change skips all reads
        // below.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: after setAdapter the flags are 0x10; 0x10 & 0x59 is nonzero, so the list is
            // read and setRvAdapter runs, while 0x10 & 0x4a is zero, so pull state is untouched.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (vm != null) {
                        // read vm.itemListData
                        vmItemListData = vm.getItemListData();
                    }
                    // Runs even when vmItemListData is null, so slot 0 follows whatever LiveData
                    // the current vm returns.
                    updateLiveDataRegistration(0, vmItemListData);


                    if (vmItemListData != null) {
                        // read vm.itemListData.getValue()
                        vmItemListDataGetValue = vmItemListData.getValue();
                    }
            }
            // Pull state is re-read on its own bit 0x2, on a new vm, or on invalidate-all.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.termsDetails
                        vmTermsDetails = vm.getTermsDetails();
                    }
                    updateLiveDataRegistration(2, vmTermsDetails);


                    if (vmTermsDetails != null) {
                        // read vm.termsDetails.getValue()
                        vmTermsDetailsGetValue = vmTermsDetails.getValue();
                    }


                    // The background stays null when the vm, the LiveData or its value is null,
                    // and imageUrl then receives null.
                    if (vmTermsDetailsGetValue != null) {
                        // read vm.termsDetails.getValue().getBackground_img()
                        vmTermsDetailsGetBackgroundImg = vmTermsDetailsGetValue.getBackground_img();
                    }
            }
        }
        // Uses the same mask as the read block above, so the image is only set in passes where the
        // background was actually computed.
        if ((dirtyFlags & 0x4cL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.ivPictureBg, vmTermsDetailsGetBackgroundImg);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The decoration is applied on its own bit 0x20 or on invalidate-all.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, itemDecoration);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Runs with the same mask as the list read, so the adapter and the freshly read list
            // reach the recycler together.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmItemListDataGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Passes the current pull state to the status view, with null for the last two
            // arguments.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm.termsDetails
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
