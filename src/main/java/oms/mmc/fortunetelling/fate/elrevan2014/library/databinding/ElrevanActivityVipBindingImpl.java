/*
 * Keeps the VIP screen's views in step with a view model's three LiveData values and two adapters
 * that are set from outside. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Pay points alone decide whether rvProduct shows, while btnBuy2 and
 * rvProduct2 show only when both pay points and page items are non-empty. The first pass, forced
 * by invalidateAll, also clears item animators and installs grid decorations.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;

import app.status.PullState;

import java.util.List;

import app.constants.ViewKeys;

import app.recycler.GridDecorations;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Binds the VIP layout to a ElrevanVipViewModel and two adapters. Each bit of mDirtyFlags marks one
 * input that needs a rebind: 0x1 page items, 0x2 pay points, 0x4 pull state, 0x8 vm, 0x10 page
 * adapter, 0x20 product adapter and 0x40 full rebind. Bits 0x80 and 0x100 are only set inside
 * executeBindings.
 */
public class ElrevanActivityVipBindingImpl extends ElrevanActivityVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.llLimitTime, 8);
        sViewsWithIds.put(R.id.tvLimit, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public ElrevanActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: slots 0 to 5 are found by layout tag, slots 6 to 10
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElrevanActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.BaseTopView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnBuy2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x40 alone reaches every branch because each mask
                // tested in executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after a setter, before its requested rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (ViewKeys.vm == variableId) {
                setVm((com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel) variable);
        }
            else if (ViewKeys.pageAdapter == variableId) {
                setPageAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
            else if (ViewKeys.productAdapter == variableId) {
                setProductAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewKeys.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewKeys.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ViewKeys.productAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangeVmPayPoints((androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.ElreVanVIPProduct>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageItems, int fieldId) {
        // Only whole-value changes (_all) count; any other field id leaves the flags as they are.
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayPoints(androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.ElreVanVIPProduct>> VmPayPoints, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == ViewKeys._all) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElrevanVipViewModel vm = mVm;
        BaseMultiTypeAdapter pageAdapter = mPageAdapter;
        BaseMultiTypeAdapter productAdapter = mProductAdapter;
        boolean buyVisible = false;
        LiveData<List<AdBlockModel>> vmPageItems = null;
        List<AdBlockModel> vmPageItemsGetValue = null;
        List<ElrevanVipViewModel.ElreVanVIPProduct> vmPayPointsGetValue = null;
        PullState vmPullStateGetValue = null;
        boolean hasPayPoints = false;

        // 0x7f covers the seven input bits; 0x100 cannot be set yet at this point.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x59 is full rebind, vm, page adapter or page items, the inputs of rvPage's adapter
            // call.
            if ((dirtyFlags & 0x59L) != 0) {
                if (vm != null) {
                    // read vm.PageItems
                    vmPageItems = vm.getPageItems();
                }
                // Keeps slot 0 on the current model's LiveData so its later changes reach
                // onChangeVmPageItems.
                updateLiveDataRegistration(0, vmPageItems);

                if (vmPageItems != null) {
                    // read vm.PageItems.getValue()
                    vmPageItemsGetValue = vmPageItems.getValue();
                }
            }
            // 0x6b also holds the page-items bit because buy visibility depends on both lists.
            if ((dirtyFlags & 0x6bL) != 0) {
                LiveData<List<ElrevanVipViewModel.ElreVanVIPProduct>> vmPayPoints = null;
                if (vm != null) {
                    // read vm.PayPoints
                    vmPayPoints = vm.getPayPoints();
                }
                updateLiveDataRegistration(1, vmPayPoints);

                if (vmPayPoints != null) {
                    // read vm.PayPoints.getValue()
                    vmPayPointsGetValue = vmPayPoints.getValue();
                }
                // 0x4b leaves out the product adapter, since swapping it cannot change visibility.
                // A null list counts as size 0, so hasPayPoints is false.
                if ((dirtyFlags & 0x4bL) != 0) {
                    // read vm.PayPoints.getValue().size() > 0
                    hasPayPoints = (vmPayPointsGetValue != null ? vmPayPointsGetValue.size() : 0) > 0;
                    // 0x100 marks that the page items must be read for the buy button visibility
                    if (hasPayPoints) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x4c is full rebind, vm or pull state.
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<PullState> vmPullState = null;
                if (vm != null) {
                    // read vm.PullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(2, vmPullState);

                if (vmPullState != null) {
                    // read vm.PullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
        }

        // Stays false unless 0x100 was set, so with no pay points the page items are never read
        // for the buy button.
        boolean hasPageItems = false;
        // Example: three pay points and an empty page list set 0x100, give hasPageItems false and
        // buyVisible false, so btnBuy2 and rvProduct2 hide while rvProduct shows.
        if ((dirtyFlags & 0x100L) != 0) {
            if (vm != null) {
                // read vm.PageItems
                vmPageItems = vm.getPageItems();
            }
            // May register the same LiveData already registered earlier in this pass.
            updateLiveDataRegistration(0, vmPageItems);

            if (vmPageItems != null) {
                // read vm.PageItems.getValue()
                vmPageItemsGetValue = vmPageItems.getValue();
            }
            // read vm.PageItems.getValue().size() > 0
            hasPageItems = (vmPageItemsGetValue != null ? vmPageItemsGetValue.size() : 0) > 0;
        }
        // buyVisible ends up as hasPayPoints && hasPageItems.
        if ((dirtyFlags & 0x4bL) != 0) {
            // read (vm.PayPoints.getValue().size() > 0) && (vm.PageItems.getValue().size() > 0)
            if (hasPayPoints) {
                buyVisible = hasPageItems;
            }
            BindingAdapters.visible(this.btnBuy2, buyVisible);
            BindingAdapters.visible(this.rvProduct2, buyVisible);
        }
        // Runs only on a full rebind, so this setup happens once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setRvItemAnimator(this.rvPage, null);
            // rvProduct and rvProduct2 get the same decoration arguments.
            BindingAdapters.setRvDecoration(this.rvProduct, GridDecorations.INSTANCE.getGridDecoration(10.0F, 5.0F));
            BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            BindingAdapters.setRvDecoration(this.rvProduct2, GridDecorations.INSTANCE.getGridDecoration(10.0F, 5.0F));
            BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // Receives a null list when vm or its value is null.
            BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, vmPageItemsGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Depends only on pay points, unlike btnBuy2 and rvProduct2.
            BindingAdapters.visible(this.rvProduct, hasPayPoints);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Both product lists share one adapter and the same pay-point list.
            BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, vmPayPointsGetValue, null);
            BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, vmPayPointsGetValue, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // A null vm or value passes a null state.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
}
