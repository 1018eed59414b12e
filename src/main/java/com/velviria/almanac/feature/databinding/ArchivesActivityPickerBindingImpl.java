/*
 * Concrete binding for the archives picker screen: it maps the layout's views into fields, watches
 * three LiveData values of the view model and recomputes only the bindings whose inputs changed.
 * Setters and LiveData callbacks set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the view model once and updates
 * btnConfirm, rvList and stateView by bit mask. Clicks on btnConfirm go through an
 * IndexClickListener back to _internalCallbackOnClick, which forwards the clicked view to the view
 * model.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;

import app.binding.callback.IndexClickListener;

import app.status.PullState;

/**
 * Implements OnItemClickCallback so IndexClickListener clicks come back through
 * _internalCallbackOnClick.
 */
public class ArchivesActivityPickerBindingImpl extends ArchivesActivityPickerBinding implements IndexClickListener.ItemClickCallback {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs but no binding expressions to their slots in the bindings
        // array. Slots 0 to 3 are filled by mapBindings from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etBirthday, 6);
        sViewsWithIds.put(R.id.lingji_userinfo_sex_rg, 7);
        sViewsWithIds.put(R.id.checkMale, 8);
        sViewsWithIds.put(R.id.checkFemale, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ArchivesActivityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots, one per bound view,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArchivesActivityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched, matching local field IDs 0, 1 and 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, then gives the root its own tag so
        // the binding can later be found from the view.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexClickListener(this, 1);
        // Called last, after every field is set, so the first rebind sees all views and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone selects every block in
                // executeBindings: each mask tested there includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell an
        // unknown variable from one that was set.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.archives.vm.ArchivesPickerVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.archives.adapter.ArchivesPickerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.archives.vm.ArchivesPickerVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread all three LiveData of the new view model and
            // move its observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.archives.adapter.ArchivesPickerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reaches only the rvList block (mask 0x30), so an adapter change alone skips
            // every view model read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is isMultipleModel, 1
        // is archivesList and 2 is pullState. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMultipleModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmArchivesList((androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.RecordModel>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsMultipleModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMultipleModel, int fieldId) {
        // Only a change reported with BR._all marks the matching bit dirty; returning true asks
        // the base class to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmArchivesList(androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.RecordModel>> VmArchivesList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives while
        // bindings run sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.archives.vm.ArchivesPickerVm vm = mVm;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.lifecycle.LiveData<java.util.List<com.talvavan.pay.model.RecordModel>> vmArchivesList = null;
        com.velviria.almanac.feature.archives.adapter.ArchivesPickerAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMultipleModel = null;
        int vmArchivesListGetValueSize = 0;
        PullState vmPullStateGetValue = null;
        java.util.List<com.talvavan.pay.model.RecordModel> vmArchivesListGetValue = null;
        java.lang.Boolean vmIsMultipleModelGetValue1 = null;
        boolean vmArchivesListGetValueSizeInt0 = false;
        boolean vmIsMultipleModelSafeUnboxVmIsMultipleModelGetValue = false;

        // 0x2f covers the full rebind, a new vm and its three LiveData; only an adapter-only
        // change (0x10) skips this section.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is the full rebind, a new vm or a change in isMultipleModel.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isMultipleModel()
                    vmIsMultipleModel = vm.isMultipleModel();
                }
                // Registering null when vm is null drops any observer left on an earlier view
                // model's LiveData.
                updateLiveDataRegistration(0, vmIsMultipleModel);


                if (vmIsMultipleModel != null) {
                    // read vm.isMultipleModel().getValue()
                    vmIsMultipleModelGetValue1 = vmIsMultipleModel.getValue();
                }


                // read safeUnbox(vm.isMultipleModel().getValue())
                vmIsMultipleModelSafeUnboxVmIsMultipleModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMultipleModelGetValue1);
            }
            // 0x2e is the full rebind, a new vm, or a change in archivesList or pullState; both
            // are read together because loadingState takes both.
            if ((dirtyFlags & 0x2eL) != 0) {

                if (vm != null) {
                    // read vm.archivesList
                    vmArchivesList = vm.getArchivesList();
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmArchivesList);
                updateLiveDataRegistration(2, vmPullState);


                if (vmArchivesList != null) {
                    // read vm.archivesList.getValue()
                    vmArchivesListGetValue = vmArchivesList.getValue();
                }
                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }


                if (vmArchivesListGetValue != null) {
                    // read vm.archivesList.getValue().size()
                    vmArchivesListGetValueSize = vmArchivesListGetValue.size();
                }


                // read vm.archivesList.getValue().size() > 0
                vmArchivesListGetValueSizeInt0 = (vmArchivesListGetValueSize) > (0);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.btnConfirm, vmIsMultipleModelSafeUnboxVmIsMultipleModelGetValue);
        }
        // Runs only on the full rebind, so the click listener and ripple are set once and not on
        // later data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback5);
            com.velviria.almanac.expansion.BindingAdapters.bindRipple(this.btnConfirm, androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), com.velviria.almanac.feature.R.drawable.ripple_round), null);
        }
        // 0x30 is the full rebind or a new adapter; the two trailing nulls are passed as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvList, adapter, null, null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // The empty-state text is read from resources each time this block runs.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, vmArchivesListGetValueSizeInt0, stateView.getResources().getString(com.velviria.almanac.feature.R.string.dream_search_empty_tips));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.velviria.almanac.feature.archives.vm.ArchivesPickerVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click while vm is null does nothing; otherwise the clicked view is handed to
        // setMultipleResult.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.setMultipleResult(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMultipleModel()
        flag 1 (0x2L): vm.archivesList
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
