/*
 * Binds the dream main screen's layout to a DreamViewModel and two adapters. Setters and LiveData
 * callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The view model's dreamData feeds two RecyclerViews:
 * its cate list goes through the type adapter into mboundView2, and its hot list through the hot
 * adapter into mboundView3. Its pullState drives the status view vLoadView. Grid decorations go on
 * both lists only when the whole binding is invalidated, and after construction every write to
 * mDirtyFlags happens under this object's lock.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.dream.adapter.DreamHotAdapter;
import com.velviria.almanac.feature.dream.adapter.DreamTypeAdapter;
import com.velviria.almanac.feature.dream.vm.DreamViewModel;

import com.velviria.almanac.perpetualcalendar.BR;

public class DreamUiMainBindingImpl extends DreamUiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 4 to 11 of the bindings
        // array; slots 0 to 3 hold the root, vLoadView and the two RecyclerViews, which the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.tvTitleType, 8);
        sViewsWithIds.put(R.id.tvSubTitleType, 9);
        sViewsWithIds.put(R.id.tvTitleHot, 10);
        sViewsWithIds.put(R.id.tvSubTitleHot, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 shows the cate list and mboundView3 the hot list; each gets a grid decoration
     * and an adapter in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DreamUiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per index from 0 to 11 used in
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DreamUiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observation slots used by updateLiveDataRegistration: 0 for
        // vm.dreamData and 1 for vm.pullState. Each cast takes a named view from a fixed slot, so
        // these indices must match sViewsWithIds (for example btnSearch at 7).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared now that each one is held directly, and
        // setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Starts from the invalidateAll bit so the first executeBindings reads every input and
        // also applies the decorations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this one bit alone forces a full rebind and any finer bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id leaves the binding untouched and returns false,
        // while a value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hotAdapter == variableId) {
            setHotAdapter((DreamHotAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((DreamViewModel) variable);
        }
        else if (BR.typeAdapter == variableId) {
            setTypeAdapter((DreamTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotAdapter(@Nullable DreamHotAdapter HotAdapter) {
        // The field is written before the dirty bit, so the next executeBindings, which copies
        // mHotAdapter after clearing the flags, sees the new adapter. Bit 0x4 only affects views
        // through the 0x2d mask, so only mboundView3 is rebound.
        this.mHotAdapter = HotAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hotAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DreamViewModel Vm) {
        // Bit 0x8 is in every data mask, so a new view model re-reads both LiveData, moves both
        // observation slots to it, and refreshes the two lists and the status view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTypeAdapter(@Nullable DreamTypeAdapter TypeAdapter) {
        // Bit 0x10 is in 0x3d and 0x39 only, so only mboundView2 gets the new adapter, together
        // with the current cate list.
        this.mTypeAdapter = TypeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typeAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for dreamData and 1 for pullState; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDreamData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.DreamMainData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDreamData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.DreamMainData> VmDreamData, int fieldId) {
        // Only BR._all, a change of the whole value, sets bit 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Same rule for pullState, with bit 0x2, which only the 0x2a mask includes, so a pull
        // state change refreshes vLoadView alone.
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
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmDreamDataHot = null;
        // Fields are read once into locals, so every view below is bound from one snapshot.
        com.velviria.almanac.feature.dream.adapter.DreamHotAdapter hotAdapter = mHotAdapter;
        java.util.List vmDreamDataCate = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.dream.DreamMainData> vmDreamData = null;
        com.velviria.almanac.feature.dream.vm.DreamViewModel vm = mVm;
        com.velviria.almanac.bean.dream.DreamMainData vmDreamDataValue = null;
        com.velviria.almanac.feature.dream.adapter.DreamTypeAdapter typeAdapter = mTypeAdapter;
        app.status.PullState vmPullStateValue = null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = null;

        // 0x3d joins the bits that need dreamData's value: the data itself, vm, either adapter, or
        // invalidateAll. Example: after setHotAdapter alone the flags are 0x4, so this block runs;
        // 0x4 & 0x2d fetches the hot list, 0x4 & 0x39 is 0 so cate is not read, and only
        // mboundView3 is rebound below.
        if ((dirtyFlags & 0x3dL) != 0) {



                // With a null vm, vmDreamData stays null, so the registration below drops slot 0
                // and both lists are bound as null.
                if (vm != null) {
                    // read vm.dreamData
                    vmDreamData = vm.getDreamData();
                }
                // Re-points observation slot 0 at the current vm's dreamData on each pass, so
                // replacing the vm moves the listener to the new LiveData.
                updateLiveDataRegistration(0, vmDreamData);


                // Before any value has been set, getValue returns null and both lists stay null.
                if (vmDreamData != null) {
                    // read vm.dreamData.getValue()
                    vmDreamDataValue = vmDreamData.getValue();
                }


                // The hot list needs 0x2d: dreamData, hotAdapter, vm or invalidateAll; a
                // typeAdapter change alone doesn't touch it.
                if (((dirtyFlags & 0x2dL) != 0) && (vmDreamDataValue != null)) {
                    // read vm.dreamData.getValue().getHot()
                    vmDreamDataHot = vmDreamDataValue.getHot();
                }
                // The cate list needs 0x39: dreamData, typeAdapter, vm or invalidateAll.
                if (((dirtyFlags & 0x39L) != 0) && (vmDreamDataValue != null)) {
                    // read vm.dreamData.getValue().getCate()
                    vmDreamDataCate = vmDreamDataValue.getCate();
                }
        }
        // 0x2a covers pullState, vm or invalidateAll, so a dreamData or adapter change skips this
        // block.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Slot 1 follows the current vm's pullState the same way slot 0 follows dreamData.
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
        }
        // Decorations depend only on the 0x20 bit, so they are set on full invalidation and not on
        // data or adapter changes; both lists receive a getGridDecoration(10f, 10f) result.
        if ((dirtyFlags & 0x20L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView2, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10.0f, 10.0f));
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, app.recycler.GridDecorations.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The type adapter receives the cate list; a null adapter or null list is passed to
            // setRvAdapter as is.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView2, typeAdapter, vmDreamDataCate, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, hotAdapter, vmDreamDataHot, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The last two arguments are null here: loadingState gets no emptiness flag and no
            // empty-state text, only the pull state.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dreamData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): hotAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): typeAdapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
