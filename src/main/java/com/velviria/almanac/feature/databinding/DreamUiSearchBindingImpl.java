/*
 * Binds the dream search screen's layout to a DreamSearchViewModel, a search adapter and a title
 * string, using dirty bits. Setters and LiveData callbacks set bits in mDirtyFlags under this
 * object's lock, and executeBindings clears them and updates only the affected views. The view
 * model's mSearchDreamData list fills the RecyclerView through the search adapter. Together with
 * pullState, that list also drives the status view vLoadView, which gets an empty-result tip. The
 * title string goes straight to vTitleBar.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.dream.adapter.DreamSearchAdapter;
import com.velviria.almanac.feature.dream.vm.DreamSearchViewModel;

import com.velviria.almanac.perpetualcalendar.BR;

public class DreamUiSearchBindingImpl extends DreamUiSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; the four views held here are numbered directly: the
        // root at 0, vTitleBar at 1, vLoadView at 2 and the list at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DreamUiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot each for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DreamUiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots are used: 0 for vm.mSearchDreamData and 1 for vm.pullState.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vLoadView.setTag(null);
        this.vTitleBar.setTag(null);
        setRootTag(root);
        // Starts from the invalidateAll bit so the first pass binds the title, the list, the
        // status view and the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so assigning it alone forces a
                // full rebind.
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
        // An unrecognized BR id returns false without touching the binding; a wrong value type
        // fails its cast.
        boolean variableSet = true;
        if (BR.barTitle == variableId) {
            setBarTitle((String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((DreamSearchViewModel) variable);
        }
        else if (BR.searchAdapter == variableId) {
            setSearchAdapter((DreamSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarTitle(@Nullable String BarTitle) {
        // Bit 0x4 is tested only by the 0x24 mask, so a new title updates vTitleBar and nothing
        // else.
        this.mBarTitle = BarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.barTitle);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DreamSearchViewModel Vm) {
        // Bit 0x8 is in 0x3b, 0x2b and 0x39, so a new view model re-reads both LiveData, moves
        // both observation slots, and refreshes the list and the status view; the title is not
        // touched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSearchAdapter(@Nullable DreamSearchAdapter SearchAdapter) {
        // Bit 0x10 is in 0x3b and 0x39: the list value is re-read and passed to setRvAdapter with
        // the new adapter, but the 0x2b reads and the status view are skipped.
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the search results and 1
        // for pullState.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMSearchDreamData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMSearchDreamData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>> VmMSearchDreamData, int fieldId) {
        // Only BR._all sets bit 0x1, which is in 0x3b, 0x2b and 0x39, so new results refresh both
        // the list and the status view's empty flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Bit 0x2 falls in 0x3b and 0x2b but not in 0x39, so the status view updates and the list
        // adapter does not.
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
        // Flags are copied and cleared in one locked step, so a change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barTitle = mBarTitle;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>> vmMSearchDreamData = null;
        com.velviria.almanac.feature.dream.vm.DreamSearchViewModel vm = mVm;
        java.util.List<com.velviria.almanac.bean.dream.Dream> vmMSearchDreamDataValue = null;
        com.velviria.almanac.feature.dream.adapter.DreamSearchAdapter searchAdapter = mSearchAdapter;
        boolean vmMSearchDreamDataNotEmpty = false;
        app.status.PullState vmPullStateValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;

        // 0x3b covers every bit except the title bit 0x4, so a title-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x3bL) != 0) {



                // A null vm leaves both LiveData null, so both slots are dropped, the list is
                // bound as null, and the status view gets a null state with the empty flag false.
                if (vm != null) {
                    // read vm.mSearchDreamData
                    vmMSearchDreamData = vm.getMSearchDreamData();
                }
                // Re-points slot 0 at the current vm's result LiveData each time this block runs.
                updateLiveDataRegistration(0, vmMSearchDreamData);


                if (vmMSearchDreamData != null) {
                    // read vm.mSearchDreamData.getValue()
                    vmMSearchDreamDataValue = vmMSearchDreamData.getValue();
                }


                // Example: 3 results give true, and an empty list gives false.
                if ((dirtyFlags & 0x2bL) != 0) {
                    // read (vm.mSearchDreamData.getValue().size() > 0), a null list counts as empty
                    vmMSearchDreamDataNotEmpty = (vmMSearchDreamDataValue != null ? vmMSearchDreamDataValue.size() : 0) > 0;
                }
                // pullState is read under the same 0x2b mask as the empty flag because
                // loadingState takes both together; 0x2b is a subset of 0x3b, so nesting it here
                // loses no case.
                if ((dirtyFlags & 0x2bL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Slot 1 is registered only when this block runs, so a searchAdapter-only
                    // change leaves the pullState observation as it was.
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
                }
        }
        // Applied only on invalidateAll; unlike the main screen, the grid decoration here also
        // gets setBorder(0f, 10f, 0f, 10f) before it is set.
        if ((dirtyFlags & 0x20L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10.0f, 10.0f).setBorder(0.0f, 10.0f, 0.0f, 10.0f));
        }
        // 0x39 covers results, vm, the adapter or invalidateAll. Example: flags 0x2 give 0x2 &
        // 0x39 = 0, so a pull state change alone skips this call and only loadingState runs.
        if ((dirtyFlags & 0x39L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, searchAdapter, vmMSearchDreamDataValue, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The tip string is read from resources on each status update; the empty flag is the
            // size check computed above.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, vmMSearchDreamDataNotEmpty, this.vLoadView.getResources().getString(R.string.dream_search_empty_tips));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null title is passed to setBarTitle as is.
            this.vTitleBar.setBarTitle(barTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mSearchDreamData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): barTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): searchAdapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
