/*
 * Connects the analyse-mingge layout to an AnalyseMingGeVm and its list adapters, and pushes their
 * values into the status view, the lock button and three included child bindings. Setters and
 * LiveData callbacks only record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one step and re-reads only the inputs whose
 * bit is set. The view model's three LiveData are observed through local slots 0, 3 and 4, while
 * slots 1, 2 and 5 belong to the child bindings.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * Bits of mDirtyFlags: 0x1 mingGeData, 0x2 blockGeJu, 0x4 blockJieDu, 0x8 pullState, 0x10
 * recordModel, 0x20 blockMingGe, 0x40 buQuanFangAnAdapter, 0x80 shiShenAdapter, 0x100 vm, 0x200
 * qiDaYunAdapter, 0x800 full invalidation. Each mask in executeBindings ORs an input's bit with
 * 0x800, and with 0x100 when the value is read through vm.
 */
public class QuatatorFragmentAnalyseMinggeBindingImpl extends QuatatorFragmentAnalyseMinggeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The layouts included inside the view at index 1 fill slots by position, so geju goes to
        // 3, pp to 4 and jiedu to 5; this is why the constructor reads the Pp binding from
        // bindings[4] and the Jiedu binding from bindings[5].
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_bz_geju", "quatator_item_analyse_bz_pp", "quatator_item_analyse_bz_jiedu"},
            new int[] {3, 4, 5},
            new int[] {R.layout.quatator_item_analyse_bz_geju,
                R.layout.quatator_item_analyse_bz_pp,
                R.layout.quatator_item_analyse_bz_jiedu});
        // No extra views are registered by id; all six slots come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public QuatatorFragmentAnalyseMinggeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuatatorFragmentAnalyseMinggeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches slots 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzGejuBinding) bindings[3]
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduBinding) bindings[5]
            , (com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Each included binding is marked as contained by this one, so a rebind it requests is
        // handled by this binding's pass, which ends with executeBindingsOn for each child.
        setContainedBinding(this.blockGeJu);
        setContainedBinding(this.blockJieDu);
        setContainedBinding(this.blockMingGe);
        // mapBindings found these views by their tags; the tags are cleared once the references
        // are held.
        this.btnLock.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.stateView.setTag(null);
        // Stores this binding on root so a later lookup on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings
                // includes 0x800, so all branches run on the next pass.
                mDirtyFlags = 0x800L;
        }
        blockGeJu.invalidateAll();
        blockMingGe.invalidateAll();
        blockJieDu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any child still has dirty bits; the children are checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockGeJu.hasPendingBindings()) {
            return true;
        }
        if (blockMingGe.hasPendingBindings()) {
            return true;
        }
        if (blockJieDu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed returns false, so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type for a listed id fails at the cast.
        boolean variableSet = true;
        if (BR.buQuanFangAnAdapter == variableId) {
            setBuQuanFangAnAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.shiShenAdapter == variableId) {
            setShiShenAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMingGeVm) variable);
        }
        else if (BR.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuQuanFangAnAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter) {
        // The field is written before bit 0x40 is set, so the next pass reads the new adapter; the
        // 0x840 mask hands it only to blockJieDu.
        this.mBuQuanFangAnAdapter = buQuanFangAnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buQuanFangAnAdapter);
        super.requestRebind();
    }
    public void setShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter shiShenAdapter) {
        this.mShiShenAdapter = shiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shiShenAdapter);
        super.requestRebind();
    }
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x100 is part of the 0x901, 0x908 and 0x910 masks, so a new vm makes the next pass
            // re-read all three LiveData, move their observers and pass vm to all three blocks.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter) {
        this.mQiDaYunAdapter = qiDaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.qiDaYunAdapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blockGeJu.setLifecycleOwner(lifecycleOwner);
        blockMingGe.setLifecycleOwner(lifecycleOwner);
        blockJieDu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3 and 4 are the ones given to updateLiveDataRegistration in executeBindings; 1,
        // 2 and 5 are typed as the child bindings. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMingGeData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseMingGeData>) object, fieldId);
            case 1 :
                return onChangeBlockGeJu((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzGejuBinding) object, fieldId);
            case 2 :
                return onChangeBlockJieDu((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduBinding) object, fieldId);
            case 3 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 4 :
                return onChangeVmRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 5 :
                return onChangeBlockMingGe((com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMingGeData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseMingGeData> vmMingGeData, int fieldId) {
        // Only a whole-object change (BR._all), the id LiveData updates report, sets a bit; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockGeJu(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzGejuBinding blockGeJu, int fieldId) {
        // 0x2, like 0x4 and 0x20, is tested by no mask in executeBindings, so a child change only
        // triggers a pass whose effect is running that child's own bindings at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockJieDu(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduBinding blockJieDu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> vmRecordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockMingGe(com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpBinding blockMingGe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step; a change that lands during the pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter = mBuQuanFangAnAdapter;
        // Each local is filled only under its mask, and each push below uses that same mask, so an
        // unfilled default is never written; with a null vm, null values are pushed.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRecordModel = false;
        app.status.PullState vmPullStateGetValue = null;
        androidx.lifecycle.MutableLiveData<app.status.PullState> vmPullState = null;
        androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> vmRecordModel = null;
        com.drakeet.multitype.MultiTypeAdapter shiShenAdapter = mShiShenAdapter;
        com.velviria.almanac.fate.bean.AnalyseMingGeData vmMingGeDataGetValue = null;
        com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm = mVm;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.AnalyseMingGeData> vmMingGeData = null;
        com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter = mQiDaYunAdapter;
        com.talvavan.pay.model.RecordModel vmRecordModelGetValue = null;

        if ((dirtyFlags & 0x901L) != 0) {



                if (vm != null) {
                    // read vm.mingGeData
                    vmMingGeData = vm.getMingGeData();
                }
                // Slot 0 ties mingGeData to onChangeVmMingGeData (bit 0x1); slots 3 and 4 below do
                // the same for pullState (0x8) and recordModel (0x10). Passing null when vm is
                // null drops the observer that slot held. Example: setVm(other) sets 0x100, and
                // this line moves the slot 0 observer to the new view model's LiveData.
                updateLiveDataRegistration(0, vmMingGeData);


                if (vmMingGeData != null) {
                    // read vm.mingGeData.getValue()
                    vmMingGeDataGetValue = vmMingGeData.getValue();
                }
        }
        if ((dirtyFlags & 0x908L) != 0) {



                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(3, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
        if ((dirtyFlags & 0x910L) != 0) {



                if (vm != null) {
                    // read vm.recordModel
                    vmRecordModel = vm.getRecordModel();
                }
                updateLiveDataRegistration(4, vmRecordModel);


                // If vm or its recordModel is null, the null value is still passed to
                // RecordManager.isExample, and that boolean decides btnLock's visibility.
                if (vmRecordModel != null) {
                    // read vm.recordModel.getValue()
                    vmRecordModelGetValue = vmRecordModel.getValue();
                }


                // read RecordManager.INSTANCE.isExample(vm.recordModel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmRecordModel = com.velviria.almanac.base.manager.RecordManager.INSTANCE.isExample(vmRecordModelGetValue);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The same AnalyseMingGeData goes to all three blocks, on a LiveData change (0x1), a
            // new vm (0x100) or full invalidation (0x800).
            this.blockGeJu.setData(vmMingGeDataGetValue);
            this.blockJieDu.setData(vmMingGeDataGetValue);
            this.blockMingGe.setData(vmMingGeDataGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Mask 0x900 leaves out 0x1, so a mingGeData update alone does not re-send vm.
            this.blockGeJu.setVm(vm);
            this.blockJieDu.setVm(vm);
            this.blockMingGe.setVm(vm);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.blockJieDu.setBuQuanFangAnAdapter(buQuanFangAnAdapter);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.blockJieDu.setShiShenAdapter(shiShenAdapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // blockMingGe, the Pp binding from slot 4, receives qiDaYunAdapter as its adapter.
            this.blockMingGe.setAdapter(qiDaYunAdapter);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.btnLock, androidxDatabindingViewDataBindingSafeUnboxVmRecordModel);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // The state read from pullState goes to stateView, and the two trailing arguments are
            // null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        // Children run last, after the values above have been set on them, so they bind this
        // pass's data.
        executeBindingsOn(blockGeJu);
        executeBindingsOn(blockMingGe);
        executeBindingsOn(blockJieDu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
