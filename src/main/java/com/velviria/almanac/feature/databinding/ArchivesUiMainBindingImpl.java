/*
 * Binds the archives screen: a RecyclerView shows the view model's record list through the given
 * adapter, and a status view shows the pull state. The status view also needs to know whether that
 * list has any records. Two LiveData values of the view model are observed in local slots 0 and 1,
 * and their changes come back through onFieldChange as dirty bits. Setting the view model, setting
 * the adapter or invalidating sets further bits. executeBindings then picks which views to update
 * by masking those bits.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import com.velviria.almanac.perpetualcalendar.BR;

public class ArchivesUiMainBindingImpl extends ArchivesUiMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, the form fields, the radio group, the radio buttons and the save button
        // are found by id only and have no expressions. Bound slots are 0 for the root, 1 for the
        // status view and 2 for the list.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.etBirthday, 5);
        sViewsWithIds.put(R.id.lingji_userinfo_sex_rg, 6);
        sViewsWithIds.put(R.id.checkMale, 7);
        sViewsWithIds.put(R.id.checkFemale, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }

    /**
     * Bit 0x1 marks an archive list change, 0x2 a pull state change, 0x4 a new view model, 0x8 a
     * new adapter and 0x10 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ArchivesUiMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArchivesUiMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed local slots, matching ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.archives.vm.ArchivesMainVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.archives.adapter.ArchivesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.archives.vm.ArchivesMainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x4, which falls inside both update masks. So it refreshes
            // both the list and the status view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.archives.adapter.ArchivesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id here must match the slot passed to updateLiveDataRegistration for
                // the same LiveData. Slot 0 holds the archive list and slot 1 the pull state.
                return onChangeVmArchivesList((androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.RecordModel>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmArchivesList(androidx.lifecycle.MutableLiveData<java.util.List<com.talvavan.pay.model.RecordModel>> VmArchivesList, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talvavan.pay.model.RecordModel>> vmArchivesList = null;
        com.velviria.almanac.feature.archives.vm.ArchivesMainVm Vm = mVm;
        java.util.List<com.talvavan.pay.model.RecordModel> vmArchivesListGetValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;
        com.velviria.almanac.feature.archives.adapter.ArchivesAdapter adapter = mAdapter;
        boolean dataEmpty = false;
        app.status.PullState vmPullStateGetValue = null;

        // 0x1f covers every bit, so the archive list is read again on any change, even one that
        // only affects the status view.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (Vm != null) {
                // read Vm.archivesList
                vmArchivesList = Vm.getArchivesList();
            }
            // Registering the current LiveData in slot 0 on every pass keeps the observation tied
            // to the view model now set. A null view model registers null.
            updateLiveDataRegistration(0, vmArchivesList);


            if (vmArchivesList != null) {
                // read Vm.archivesList.getValue()
                vmArchivesListGetValue = vmArchivesList.getValue();
            }


            // read Vm.archivesList.getValue().size()
            int vmArchivesListGetValueSize = 0;
            if (vmArchivesListGetValue != null) {
                // read Vm.archivesList.getValue().size()
                vmArchivesListGetValueSize = vmArchivesListGetValue.size();
            }


            // read Vm.archivesList.getValue().size() > 0
            dataEmpty = (vmArchivesListGetValueSize) > (0);

                // 0x17 leaves out the adapter bit 0x8. A change of adapter alone does not read the
                // pull state again, and it does not call loadingState.
                if ((dirtyFlags & 0x17L) != 0) {


                        if (Vm != null) {
                            // read Vm.pullState
                            vmPullState = Vm.getPullState();
                        }
                        updateLiveDataRegistration(1, vmPullState);


                        if (vmPullState != null) {
                            // read Vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
        }
        // 0x1d leaves out the pull state bit 0x2. A pull state change alone does not reset the
        // list adapter.
        if ((dirtyFlags & 0x1dL) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.recyclerView, adapter, vmArchivesListGetValue, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // The empty tip text is taken from resources each time this runs. loadingState
                // receives the pull state, which may be null, together with whether any records
                // exist.
                com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, dataEmpty, stateView.getResources().getString(R.string.dream_search_empty_tips));
        }
    }
}
