/*
 * Keeps the AI compass screen's views in step with a CompassAiVm and a MultiTypeAdapter. The
 * setters and the LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the LiveData the bits touch,
 * re-registers observers on them and pushes the values into views through BindingAdapters. The
 * analysis list fills the RecyclerView, the current compass toggles three views, and the pull
 * state drives the status view. The screenshot view shows only when both the current compass and
 * the analysis list are non-null, and a reload click asks the view model to load the parse data
 * again.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickForwarder;

import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.almanac.R;

import app.status.PullState;

/**
 * Also serves as the ClickForwarder.ClickCallback behind the reload listener made in the
 * constructor, so those clicks come back into _internalCallbackOnClick.
 */
public class AlmanacActivityCompassAiBindingImpl extends AlmanacActivityCompassAiBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; the values 8 to 13 are their slots in
        // the array that mapBindings fills, and the private constructor reads those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.vCompassChange, 9);
        sViewsWithIds.put(R.id.tvChaoXiang, 10);
        sViewsWithIds.put(R.id.tvZuoXiang, 11);
        sViewsWithIds.put(R.id.tvGuaXiang, 12);
        sViewsWithIds.put(R.id.tvBaGua, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public AlmanacActivityCompassAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: 0 is the root layout, 1 to 7 are the views whose tags are
        // cleared below, and 8 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AlmanacActivityCompassAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, matching ids 0 to 2 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.velviria.almanac.widget.NewCompassView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.blockCompassInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.vCompassBottom.setTag(null);
        this.vCompassInfoRv.setTag(null);
        this.vCompassInfoTitle.setTag(null);
        this.vCompassScreenshot.setTag(null);
        this.vCompassView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickForwarder(this, 1);
        // The field initializer leaves every bit set, and this narrows it to 0x20; because every
        // mask tested in executeBindings contains 0x20, the first pass still reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops older bits, which a 0x20 pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, that is, until executeBindings has taken and cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding unchanged and return false, so the caller can
        // tell that the value was not taken.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.almanac.luopan.vm.CompassAiVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.luopan.vm.CompassAiVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every LiveData mask, so the next pass re-reads all three LiveData from
            // the new view model and moves the observers onto them; with a null vm every read
            // stays null and the views get null or false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x39, so a new adapter re-runs only the RecyclerView
            // binding and the analysis-list read it needs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ones given to updateLiveDataRegistration for
        // compassAnalyseData, currentCompass and pullState; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompassAnalyseData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.bean.CompassParseData>>) object, fieldId);
            case 1 :
                return onChangeVmCurrentCompass((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompassAnalyseData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.bean.CompassParseData>> VmCompassAnalyseData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCompass(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> VmCurrentCompass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.almanac.bean.CompassParseData> vmCompassAnalyseDataGetValue = null;
        com.velviria.almanac.almanac.luopan.vm.CompassAiVm vm = mVm;
        PullState vmPullStateGetValue = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.base.bean.Compass vmCurrentCompassGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        boolean vmCurrentCompassGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.velviria.almanac.base.bean.Compass> vmCurrentCompass = null;
        boolean vmCompassAnalyseDataGetValueJavaLangObjectNull = false;
        boolean screenshotVisible = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.almanac.bean.CompassParseData>> vmCompassAnalyseData = null;

        // 0x3f spans the six input bits; the local bits 0x40 and 0x80 can only be set further
        // down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x39 means a full pass (0x20), a new vm (0x8), a new adapter (0x10) or a change
            // to the list itself (0x1).
            if ((dirtyFlags & 0x39L) != 0) {
                if (vm != null) {
                    // read vm.compassAnalyseData
                    vmCompassAnalyseData = vm.getCompassAnalyseData();
                }
                // Registering under slot 0 also drops the observer on whatever LiveData held that
                // slot before; passing null only unregisters.
                updateLiveDataRegistration(0, vmCompassAnalyseData);


                if (vmCompassAnalyseData != null) {
                    // read vm.compassAnalyseData.getValue()
                    vmCompassAnalyseDataGetValue = vmCompassAnalyseData.getValue();
                }
            }
            // Mask 0x2b means full, vm, currentCompass or compassAnalyseData; the list bit is
            // included because the screenshot flag depends on both values.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (vm != null) {
                    // read vm.currentCompass
                    vmCurrentCompass = vm.getCurrentCompass();
                }
                updateLiveDataRegistration(1, vmCurrentCompass);


                if (vmCurrentCompass != null) {
                    // read vm.currentCompass.getValue()
                    vmCurrentCompassGetValue = vmCurrentCompass.getValue();
                }


                // read (vm.currentCompass.getValue()) != (null)
                vmCurrentCompassGetValueJavaLangObjectNull = (vmCurrentCompassGetValue) != (null);
                // Bits 0x80 and 0x40 go only into this local copy and never reach mDirtyFlags;
                // they decide whether the list must be checked for the screenshot flag.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(vmCurrentCompassGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0x2c means full, vm or pullState.
            if ((dirtyFlags & 0x2cL) != 0) {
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
        // Runs only when the current compass is non-null. Example: if only currentCompass changed
        // (0x2) to a non-null value, mask 0x39 skipped the list read, so this branch supplies it,
        // and the screenshot shows only if the list is also non-null.
        if ((dirtyFlags & 0x80L) != 0) {
                if (vm != null) {
                    // read vm.compassAnalyseData
                    vmCompassAnalyseData = vm.getCompassAnalyseData();
                }
                updateLiveDataRegistration(0, vmCompassAnalyseData);


                if (vmCompassAnalyseData != null) {
                    // read vm.compassAnalyseData.getValue()
                    vmCompassAnalyseDataGetValue = vmCompassAnalyseData.getValue();
                }


                // read (vm.compassAnalyseData.getValue()) != (null)
                vmCompassAnalyseDataGetValueJavaLangObjectNull = (vmCompassAnalyseDataGetValue) != (null);
        }

        // With a null current compass the list is never checked and the flag stays false.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read vm.currentCompass.getValue() != null ? vm.compassAnalyseData.getValue() != null : false
                screenshotVisible = ((vmCurrentCompassGetValueJavaLangObjectNull) ? (vmCompassAnalyseDataGetValueJavaLangObjectNull) : (false));
        }

        // Mask 0x2a leaves out the list bit, so a change to the list alone does not re-apply these
        // three visibilities.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.blockCompassInfo, vmCurrentCompassGetValueJavaLangObjectNull);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.vCompassBottom, vmCurrentCompassGetValueJavaLangObjectNull);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.vCompassView, vmCurrentCompassGetValueJavaLangObjectNull);
        }
        // Applied only on a full pass: the reload listener, no item animator on the list, and the
        // title from a string resource wrapped in middle dots.
        if ((dirtyFlags & 0x20L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setOnReloadClick(this.stateView, mCallback9);
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.vCompassInfoRv, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCompassInfoTitle, "· " + vCompassInfoTitle.getResources().getString(R.string.almanac_compass_ai_title) + " ·");
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Both trailing arguments are null here, so the status view gets only the pull state.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // With a null vm or LiveData the list passed is null; the trailing true goes through
            // unchanged.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.vCompassInfoRv, adapter, vmCompassAnalyseDataGetValue, true);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.vCompassScreenshot, screenshotVisible);
        }
    }
    /**
     * Reads mVm once so that the null check and the call use the same reference even if setVm runs
     * in between; sourceId is not checked, and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velviria.almanac.almanac.luopan.vm.CompassAiVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Reloads through the view model; the new values come back through the LiveData
            // observers, not through this method.
            vm.loadCompassParseData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.compassAnalyseData
        flag 1 (0x2L): vm.currentCompass
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.currentCompass.getValue() == null
        flag 7 (0x80L): vm.currentCompass.getValue() != null
    flag mapping end*/
}
