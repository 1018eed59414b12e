/*
 * Concrete binding that keeps the views up to date from a view model's three LiveData values and
 * two adapters. Pending work is recorded as bits in mDirtyFlags, and the flag mapping at the end
 * of the file names each bit. Setters and LiveData change callbacks OR in their bits and request a
 * rebind. executeBindings takes a copy of the bits, clears them, reads only the values those bits
 * affect, and pushes them through BindingAdapters. Two derived bits, 0x80 and 0x100, exist only in
 * that local copy and record whether the pay-point list is empty.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

public class FateActivityBaziVipBindingImpl extends FateActivityBaziVipBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views found by id fixed slots 6 to 20 of the bindings array; slots 0 to 5 hold the
        // root and the five views with bound expressions, which mapBindings finds by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.videoPlayer, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
        sViewsWithIds.put(R.id.tvVipPrivacy, 11);
        sViewsWithIds.put(R.id.tvManageSub, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.clAnim, 15);
        sViewsWithIds.put(R.id.ivStar, 16);
        sViewsWithIds.put(R.id.switchAnimView, 17);
        sViewsWithIds.put(R.id.tvTips1, 18);
        sViewsWithIds.put(R.id.tvTips2, 19);
        sViewsWithIds.put(R.id.tvTips3, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FateActivityBaziVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: the six tagged views (0 to 5) plus the fifteen views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FateActivityBaziVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is pageItems, 1 is payPoints and 2 is pullState, matching the
        // cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.SwitchAnimView) bindings[17]
            , (com.velviria.almanac.widget.BaseTopView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.velviria.almanac.widget.MyVideoPlayer) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views, so their tags are
        // left unset after binding.
        this.btnBuy2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        this.stateView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Without this, nothing runs until a variable is set, and the one-time decoration and
        // animator setup under bit 0x40 would be skipped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but nothing is lost because every mask tested in
                // executeBindings includes 0x40, so all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, source or invalidate, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated variable id; returning false tells the caller that this
        // layout has no variable with that id.
        if (app.binding2.DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.FateVIPViewModel) variable);
        }
        else if (app.binding2.DataBindingIds.pageAdapter == variableId) {
            setPageAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (app.binding2.DataBindingIds.productAdapter == variableId) {
            setProductAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.FateVIPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x59, 0x6b and 0x4c, so a new view model re-reads and
            // re-registers all three of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.binding2.DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x59, so a new page adapter rebinds just rvPage.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.binding2.DataBindingIds.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            // Bit 0x20 appears in masks 0x6b and 0x6a, so both product lists get the new adapter;
            // product visibility is not recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.binding2.DataBindingIds.productAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangeVmPayPoints((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.fate.bean.FateVIPProduct>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageItems, int fieldId) {
        // Only the catch-all field id counts as a change; returning true makes the framework
        // schedule a rebind.
        if (fieldId == app.binding2.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayPoints(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.fate.bean.FateVIPProduct>> VmPayPoints, int fieldId) {
        if (fieldId == app.binding2.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        if (fieldId == app.binding2.DataBindingIds._all) {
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
            // Reads and clears under the lock, so a change arriving while bindings run sets fresh
            // bits and triggers a further pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.FateVIPViewModel vm = mVm;
        boolean vmProductsVmPayPointsGetSizeJava0Int0 = false;
        java.util.List<com.velviria.almanac.fate.bean.FateVIPProduct> vmPayPointsValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter productAdapter = mProductAdapter;
        app.status.PullState vmPullStateValue = null;
        boolean rvPageVmPageItemsGetSizeJava0Int0 = false;
        boolean vmProductsVmPayPointsGetSizeJava0Int0Vmsecondbtn = false;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pageAdapter = mPageAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageItems = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.fate.bean.FateVIPProduct>> vmPayPoints = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageItemsValue = null;
        androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState = null;

        // 0x7f covers every source bit from 0x1 to 0x40; the derived bits above it are never set
        // before this point.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x59L) != 0) {

                    if (vm != null) {
                        // read vm.pageItems
                        vmPageItems = vm.getPageItems();
                    }
                    // Re-registers slot 0 on every pass, so observation follows whichever LiveData
                    // the current view model returns; a null view model leaves the slot with
                    // nothing to observe.
                    updateLiveDataRegistration(0, vmPageItems);


                    if (vmPageItems != null) {
                        // read vm.pageItems.getValue()
                        vmPageItemsValue = vmPageItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (vm != null) {
                        // read vm.payPoints
                        vmPayPoints = vm.getPayPoints();
                    }
                    updateLiveDataRegistration(1, vmPayPoints);


                    if (vmPayPoints != null) {
                        // read vm.payPoints.getValue()
                        vmPayPointsValue = vmPayPoints.getValue();
                    }

                // A null or empty pay-point list leaves the flag false. For example, with three
                // pay points 3 > 0 gives true, so 0x100 is added to the local copy only and never
                // to mDirtyFlags.
                if ((dirtyFlags & 0x4bL) != 0) {
                    if (vmPayPointsValue != null) {
                        // read vm.payPoints.getValue().size()
                        vmProductsVmPayPointsGetSizeJava0Int0 = vmPayPointsValue.size() > 0;
                    }
                    if(vmProductsVmPayPointsGetSizeJava0Int0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
        }
        // the page items only matter when there are pay points
        if ((dirtyFlags & 0x100L) != 0) {

                // Reads pageItems again under 0x100 because the 0x59 block may not have run on
                // this pass, for example when only payPoints (0x2) changed.
                if (vm != null) {
                    // read vm.pageItems
                    vmPageItems = vm.getPageItems();
                }
                updateLiveDataRegistration(0, vmPageItems);


                if (vmPageItems != null) {
                    // read vm.pageItems.getValue()
                    vmPageItemsValue = vmPageItems.getValue();
                }


            // Stays false when pageItems or its value is null, when the list is empty, or when
            // there were no pay points, because this block is then skipped.
            if (vmPageItemsValue != null) {
                // read vm.pageItems.getValue().size()
                rvPageVmPageItemsGetSizeJava0Int0 = vmPageItemsValue.size() > 0;
            }
        }

        if ((dirtyFlags & 0x4bL) != 0) {

                // the second buy button shows when there are both pay points and page items
                vmProductsVmPayPointsGetSizeJava0Int0Vmsecondbtn = ((vmProductsVmPayPointsGetSizeJava0Int0) && (rvPageVmPageItemsGetSizeJava0Int0));

            // For example, two pay points and no page items give true and false, so btnBuy2 and
            // rvProduct2 are hidden.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.btnBuy2, vmProductsVmPayPointsGetSizeJava0Int0Vmsecondbtn);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.rvProduct2, vmProductsVmPayPointsGetSizeJava0Int0Vmsecondbtn);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only for bit 0x40, so the item animators are cleared and the two product lists
            // get their 10.0f linear decoration at construction and after explicit invalidateAll
            // calls, not on data changes.
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvPage, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvProduct, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvProduct2, app.recycler.GridDecorations.INSTANCE.getLinearDecoration(10.0f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // vmPageItemsValue was read under the same 0x59 mask, so it is current whenever this
            // runs; it is null when there is no view model or no value yet.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, vmPageItemsValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Mask 0x4a is a subset of 0x4b, so the pay-point flag used here was always computed
            // earlier on this pass.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.rvProduct, vmProductsVmPayPointsGetSizeJava0Int0);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Both product lists get the same adapter and the same list; rvProduct2's visibility
            // is decided separately, under mask 0x4b.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, vmPayPointsValue, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, vmPayPointsValue, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The pull-state value is null when there is no view model or no value has been posted
            // yet.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.pageItems
        0x2L: vm.payPoints
        0x4L: vm.pullState
        0x8L: vm
        0x10L: pageAdapter
        0x20L: productAdapter
        0x40L: invalidateAll
        0x80L: vm.payPoints.getValue().size() > 0 is false
        0x100L: vm.payPoints.getValue().size() > 0 is true
    flag mapping end*/
}
