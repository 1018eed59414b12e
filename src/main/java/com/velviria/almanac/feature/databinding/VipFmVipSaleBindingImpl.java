/*
 * Links a VIP sale screen's views to a view model and two list adapters, recording which inputs
 * changed as bits in a dirty-flag mask and reapplying only the view updates those bits touch.
 * Setters and LiveData callbacks set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the mask, reads the view model's page items, pay points
 * and pull state, re-registers their observers in slots 0 to 2, and pushes the results through
 * BindingAdapters. The 0x40 bit, set by invalidateAll in the constructor, drives the one-time
 * RecyclerView setup.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * Views are collected into a 13-slot array. Slots 0 to 4 hold the views the constructor un-tags,
 * and slots 5 to 12 hold the id-only views listed in sViewsWithIds.
 */
public class VipFmVipSaleBindingImpl extends VipFmVipSaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null.
        sIncludes = null;
        // Maps a view resource id to its slot in the bindings array, and each index must match the
        // cast used for that slot in the private constructor. For example, ivBuy goes to slot 9,
        // which is cast to SvgaFixImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivBg, 5);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivVipIcon, 6);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.clProduct, 7);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivShadow, 8);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivBuy, 9);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.btnVipProtocol, 10);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.tvManageSub, 11);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.tvDesc, 12);
    }

    public VipFmVipSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12, the highest index used
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VipFmVipSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three registration slots used
        // in onFieldChange and updateLiveDataRegistration. The cast views must follow the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[9]
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // These five views were located through their layout tags, and the tags are cleared once
        // the views are captured.
        this.ivBuy2.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs the full setup as well as the value reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because every mask tested in executeBindings
                // (0x7f, 0x59, 0x6a, 0x4c, 0x49, 0x40, 0x4a) contains it, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.vip.vm.VipSaleVM) variable);
        }
        else if (BR.pageAdapter == variableId) {
            setPageAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.vip.vm.VipSaleVM Vm) {
        // The field is stored before the flag is set so that the next pass reads the new view
        // model. Bit 0x8 appears in the masks 0x59, 0x6a, 0x4c, 0x49 and 0x4a, so a new view model
        // re-reads all three LiveData values and refreshes visibility and adapters.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PageAdapter) {
        // Bit 0x10 appears only in 0x59, so a new page adapter re-reads the page items and resets
        // rvPage's adapter and nothing else.
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ProductAdapter) {
        // Bit 0x20 appears only in 0x6a, so both product lists get their adapter reset while their
        // visibility is left as it is.
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangeVmPayPoints((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageItems, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Any other field id returns false
        // and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayPoints(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct>> VmPayPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.vip.vm.VipSaleVM vm = mVm;
        // These defaults stand when the view model or a LiveData value is null. Sizes stay 0, the
        // flags stay false and the lists stay null, so the views are hidden and the adapters
        // receive null lists.
        boolean vmPageItemsIsGtZero = false;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pageAdapter = mPageAdapter;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter productAdapter = mProductAdapter;
        java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct> vmPayPointsGetValue = null;
        app.status.PullState vmPullStateGetValue = null;
        int vmPageItemsSize = 0;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageItemsGetValue = null;
        int vmPayPointsSize = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageItems = null;
        androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct>> vmPayPoints1 = null;
        boolean vmPayPointsIsGtZero = false;
        boolean vmPageItemsIsNotNull = false;
        boolean vmPayPointsIsNotNull = false;

        // 0x7f covers all seven flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x59 is 0x40|0x10|0x8|0x1. Page items are read when they changed, when the view
            // model or page adapter was replaced, or on a full invalidate, because setRvAdapter
            // needs the current list even when only the adapter changed.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (vm != null) {
                        // read vm.pageItems
                        vmPageItems = vm.getPageItems();
                    }
                    // This runs even when vmPageItems is null, so a null here drops the observer
                    // left from a previous view model.
                    updateLiveDataRegistration(0, vmPageItems);


                    if (vmPageItems != null) {
                        // read vm.pageItems.getValue()
                        vmPageItemsGetValue = vmPageItems.getValue();
                    }


                    // An empty list gives a size of 0 and vmPageItemsIsGtZero false, which hides
                    // ivBuy2. A null value leaves the same defaults in place.
                    vmPageItemsIsNotNull = (vmPageItemsGetValue) != (null);
                    if (vmPageItemsIsNotNull) {




                        // read vm.pageItems.getValue().size()
                        vmPageItemsSize = vmPageItemsGetValue.size();


                        // read vm.pageItems.getValue().size() > 0
                        vmPageItemsIsGtZero = (vmPageItemsSize) > (0);
                    }
            }
            // 0x6a is 0x40|0x20|0x8|0x2: pay points changed, product adapter or view model
            // replaced, or a full invalidate.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if (vm != null) {
                        // read vm.payPoints
                        vmPayPoints1 = vm.getPayPoints();
                    }
                    // The pay points LiveData is observed in slot 1, which matches case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, vmPayPoints1);


                    if (vmPayPoints1 != null) {
                        // read vm.payPoints.getValue()
                        vmPayPointsGetValue = vmPayPoints1.getValue();
                    }


                    vmPayPointsIsNotNull = (vmPayPointsGetValue) != (null);
                    if (vmPayPointsIsNotNull) {




                        // read vm.payPoints.getValue().size()
                        vmPayPointsSize = vmPayPointsGetValue.size();


                        // read vm.payPoints.getValue().size() > 0
                        vmPayPointsIsGtZero = (vmPayPointsSize) > (0);
                    }
            }
            // 0x4c is 0x40|0x8|0x4, so a new adapter alone never re-reads the pull state.
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        // ivBuy2's visibility follows the page items count (0x1), not the pay points.
        if ((dirtyFlags & 0x49L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.ivBuy2, vmPageItemsIsGtZero);
        }
        // This runs only after invalidateAll. It turns off item animators and gives both product
        // grids a decoration built with the arguments 10f and 5f.
        if ((dirtyFlags & 0x40L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvPage, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvProduct, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10f, 5f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvProduct2, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10f, 5f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Both the adapter and the list may be null here.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, vmPageItemsGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // rvProduct is shown only when the pay points list exists and has at least one item.
            // Adapter-only changes do not recheck this, since 0x4a lacks 0x20.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.rvProduct, vmPayPointsIsGtZero);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // rvProduct and rvProduct2 are given the same productAdapter reference and the same
            // list.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, vmPayPointsGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.rvProduct2, vmPayPointsIsGtZero);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, vmPayPointsGetValue, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Passes the current PullState, which may be null when the view model or its LiveData
            // is absent.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageItems
        flag 1 (0x2L): vm.payPoints
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): pageAdapter
        flag 5 (0x20L): productAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
