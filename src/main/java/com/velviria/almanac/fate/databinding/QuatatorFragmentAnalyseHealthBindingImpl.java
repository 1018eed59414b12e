/*
 * Binds the analyse-health fragment layout to an AnalyseHealthVm. It observes the view model's
 * healthyData and pullState LiveData and pushes their values into two included item bindings and a
 * MultipleStatusView. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and recomputes only the outputs whose mask
 * overlaps them. Included bindings are invalidated, given the lifecycle owner and executed
 * together with this one, so the parent and both children update in one pass.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;

import app.status.PullState;

import app.binding2.DataBindingIds;

public class QuatatorFragmentAnalyseHealthBindingImpl extends QuatatorFragmentAnalyseHealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are tracked: the view at index 1 holds two included layouts, whose bindings
        // land at indices 2 and 3 of the array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_health"},
            new int[] {2, 3},
            new int[] {R.layout.quatator_item_analyse_common,
                R.layout.quatator_item_analyse_health});
        // No views outside the includes are looked up by id, so the id table is null.
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 healthyData, 0x2 pullState, 0x4 blockAnalyse, 0x8 vm and 0x20
     * everything. It starts at -1 so every mask matches until invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding mboundView11;

    public QuatatorFragmentAnalyseHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuatatorFragmentAnalyseHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching onFieldChange cases 0 to 2; bindings[3] is the
        // health item include and bindings[0] is the status view.
        super(bindingComponent, root, 3
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseHealthBinding) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Links the included binding to this one so its rebind requests are routed through the
        // parent.
        setContainedBinding(this.blockAnalyse);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.stateView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass recomputes all
                // outputs.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own flags, so each one is invalidated separately.
        mboundView11.invalidateAll();
        blockAnalyse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (blockAnalyse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable isn't part of this layout;
        // a value of the wrong type fails the cast.
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseHealthVm) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseHealthVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the healthyData, pullState and vm masks, so a new view model makes the
            // next pass re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        // Only stores the adapter; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        blockAnalyse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the included binding.
        // Each handler marks its own bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHealthyData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseHealthData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeBlockAnalyse((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseHealthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHealthyData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseHealthData> VmHealthyData, int fieldId) {
        // LiveData changes arrive with the _all field id; any other id is ignored and returns
        // false.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockAnalyse(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseHealthBinding BlockAnalyse, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    // 0x4 is in none of the masks in executeBindings, so the rebind it triggers
                    // affects only the include, through executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps bits set while this pass runs for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHealthyDataDecJava = null;
        com.velviria.almanac.fate.bean.AnalyseHealthData vmHealthyDataJava = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.fate.bean.AnalyseHealthData> vmHealthyData = null;
        java.lang.String vmHealthyDataJianKangZongShuTitle = null;
        com.velviria.almanac.fate.viewModel.AnalyseHealthVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseHealthData.JianKangZongShu vmHealthyDataJianKangZongShu = null;
        java.util.List<java.lang.String> vmHealthyDataJianKangZongShuDec = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        PullState vmPullStateJava = null;

        // 0x2b covers the all, vm, pullState and healthyData bits. For example, a pullState change
        // alone gives 0x2, which passes 0x2b and 0x2a but not 0x29, so the health data is neither
        // re-read nor pushed to the includes.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.healthyData
                    vmHealthyData = vm.getHealthyData();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when vm or its
                // healthyData is null.
                updateLiveDataRegistration(0, vmHealthyData);

                if (vmHealthyData != null) {
                    // read vm.healthyData.value
                    vmHealthyDataJava = vmHealthyData.getValue();
                }

                // A null at any step of vm.healthyData.value.jianKangZongShu leaves the title and
                // dec null. The dec list, null or not, is then joined with a blank-line separator.
                if (vmHealthyDataJava != null) {
                    // read vm.healthyData.value.jianKangZongShu
                    vmHealthyDataJianKangZongShu = vmHealthyDataJava.getJianKangZongShu();
                }

                if (vmHealthyDataJianKangZongShu != null) {
                    // read vm.healthyData.value.jianKangZongShu.title
                    vmHealthyDataJianKangZongShuTitle = vmHealthyDataJianKangZongShu.getTitle();
                    // read vm.healthyData.value.jianKangZongShu.dec
                    vmHealthyDataJianKangZongShuDec = vmHealthyDataJianKangZongShu.getDec();
                }
                // read joinToString(vm.healthyData.value.jianKangZongShu.dec, "\n\n")
                vmHealthyDataDecJava = CollectionExtKt.joinToString(vmHealthyDataJianKangZongShuDec, "\n\n");
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Slot 1 tracks pullState in the same way that slot 0 tracks healthyData.
                updateLiveDataRegistration(1, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.value
                    vmPullStateJava = vmPullState.getValue();
                }
            }
        }
        // The setters use the same masks as the reads, so each output is pushed only when the
        // values it depends on were just recomputed.
        if ((dirtyFlags & 0x29L) != 0) {
            this.blockAnalyse.setData(vmHealthyDataJava);
            this.mboundView11.setContent(vmHealthyDataDecJava);
            this.mboundView11.setTitle(vmHealthyDataJianKangZongShuTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The health include gets the vm itself only when the vm bit or the all bit is set.
            this.blockAnalyse.setVm(vm);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Passes the current PullState to the status view; it is null when there is no vm or
            // no value. The two trailing arguments are left null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateJava, null, null);
        }
        // The includes execute after their setters were called, so they render this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(blockAnalyse);
    }
}
