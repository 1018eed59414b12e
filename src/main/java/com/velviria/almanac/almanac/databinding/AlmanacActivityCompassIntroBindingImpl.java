/*
 * Binds the compass intro screen's views to the CompassIntroVm held in mVm. Four LiveData fields
 * of the view model (intro data, pull state, current compass and the unlock flag) are observed as
 * local fields 0 to 3, and each change ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the sources whose bits
 * are set, and pushes the values into the description text, the button label, the compass view's
 * visibility and the status view's loading state. Two ClickForwarder objects send clicks back
 * through _internalCallbackOnClick, which calls the view model only when one is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.R;

import app.status.PullState;

/**
 * Implements ClickCallback so that the forwarders built in the constructor can call back into
 * _internalCallbackOnClick with their source id.
 */
public class AlmanacActivityCompassIntroBindingImpl extends AlmanacActivityCompassIntroBinding implements ClickForwarder.ClickCallback {

    /**
     * A null value means no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no binding expression, at slots 5 to 8 of the bindings
     * array; those slots are only passed to the superclass constructor and are never updated
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.vCompassBottom, 6);
        sViewsWithIds.put(R.id.blockCompassInfo, 7);
        sViewsWithIds.put(R.id.vCompassInfoTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galravan.widget.multiple.MultipleStatusView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AlmanacActivityCompassIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 slots, which matches indexes 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlmanacActivityCompassIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it must match ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.velviria.almanac.widget.NewCompassView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves their tag slots
        // free for other code.
        this.HdCompassIntroduceTvContent.setTag(null);
        this.btnButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.vCompassView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickForwarder(this, 2);
        mCallback10 = new ClickForwarder(this, 1);
        // Runs last, so the first bind pass sees every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it is part of every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and 0x20), so the next pass runs every block and also attaches
                // the click listeners. For example, 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is not yet up to date with its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.luopan.vm.CompassIntroVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.luopan.vm.CompassIntroVm Vm) {
        // The field is assigned before the bit is set, so the rebind reads the new view model. Bit
        // 0x10 is in all four LiveData masks, so every source is re-read and re-registered on the
        // new vm, but the listeners (0x20 only) are not set again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true reports that the change was recorded, and the base class then rebinds; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompassIntroData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeVmCurrentCompass((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass>) object, fieldId);
            case 3 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompassIntroData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData> VmCompassIntroData, int fieldId) {
        // Only the _all field id marks the intro data dirty; any other fieldId is ignored and
        // false is returned.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the pull-state block, whose mask is 0x32.
     */
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the current-compass block, whose mask is 0x34.
     */
    private boolean onChangeVmCurrentCompass(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> VmCurrentCompass, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the unlock block, whose mask is 0x38.
     */
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompassIntroDataDesc = null;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValue = false;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData> vmCompassIntroData = null;
        boolean booleanVmCurrentCompassGetValueNull = false;
        java.lang.Boolean vmIsUnLockGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValueBoolean0VmIsUnLockGetValueVmIsUnLockGetValueBtnButtonAndroidStringAlmanacCompassIntroChageBtnButtonAndroidStringAlmanacCompassIntroVip = null;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> vmCurrentCompass = null;
        com.velviria.almanac.almanac.bean.CompassIntroData vmCompassIntroDataGetValue = null;
        com.velviria.almanac.base.bean.Compass vmCurrentCompassGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnLock = null;
        // Reads mVm once, so every block in this pass works with the same view model even if setVm
        // runs on another thread.
        com.velviria.almanac.almanac.luopan.vm.CompassIntroVm vm = mVm;

        // Mask 0x31 is the intro-data bit 0x1, the vm bit 0x10 and the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read Vm.compassIntroData
                    vmCompassIntroData = vm.getCompassIntroData();
                }
            // Registers even when the LiveData is null, which drops any observer left on an
            // earlier view model's LiveData.
            updateLiveDataRegistration(0, vmCompassIntroData);


                if (vmCompassIntroData != null) {
                    // read Vm.compassIntroData.getValue()
                    vmCompassIntroDataGetValue = vmCompassIntroData.getValue();
                }


                // desc stays null when the vm, the LiveData or its value is null, so the content
                // text is then set to null.
                if (vmCompassIntroDataGetValue != null) {
                    // read Vm.compassIntroData.getValue().desc
                    vmCompassIntroDataDesc = vmCompassIntroDataGetValue.getDesc();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read Vm.pullState
                    vmPullState = vm.getPullState();
                }
            updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read Vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
        // The compass view's visible flag is true only when currentCompass holds a non-null value.
        if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read Vm.currentCompass
                    vmCurrentCompass = vm.getCurrentCompass();
                }
            updateLiveDataRegistration(2, vmCurrentCompass);


                if (vmCurrentCompass != null) {
                    // read Vm.currentCompass.getValue()
                    vmCurrentCompassGetValue = vmCurrentCompass.getValue();
                }


                // read Vm.currentCompass.getValue() != null
                booleanVmCurrentCompassGetValueNull = (vmCurrentCompassGetValue) != (null);
        }
        // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value selects
        // the vip string for the button, and only true selects the change string.
        if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read Vm.isUnLock
                    vmIsUnLock = vm.isUnLock();
                }
            updateLiveDataRegistration(3, vmIsUnLock);


                if (vmIsUnLock != null) {
                    // read Vm.isUnLock.getValue()
                    vmIsUnLockGetValue = vmIsUnLock.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isUnLock.getValue())
                androidDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isUnLock.getValue()) ? @string/almanac_compass_intro_chage : @string/almanac_compass_intro_vip
                androidxDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValueBoolean0VmIsUnLockGetValueVmIsUnLockGetValueBtnButtonAndroidStringAlmanacCompassIntroChageBtnButtonAndroidStringAlmanacCompassIntroVip = ((androidDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValue) ? (btnButton.getResources().getString(R.string.almanac_compass_intro_chage)) : (btnButton.getResources().getString(R.string.almanac_compass_intro_vip)));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnButton, androidxDatabindingViewDataBindingSafeUnboxVmIsUnLockGetValueBoolean0VmIsUnLockGetValueVmIsUnLockGetValueBtnButtonAndroidStringAlmanacCompassIntroChageBtnButtonAndroidStringAlmanacCompassIntroVip);
        }
        // Bit 0x20 comes only from invalidateAll, so the listeners are attached on a full
        // invalidate and not on each vm change. The callbacks read mVm when they are clicked, so
        // they still reach a vm that was set later.
        if ((dirtyFlags & 0x20L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setOnClick(this.btnButton, mCallback11);
            com.velviria.almanac.expansion.BindingAdapters.setOnReloadClick(this.mboundView1, mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on the same 0x31 bits that recomputed vmCompassIntroDataDesc above, so the text
            // always gets the freshly read value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.HdCompassIntroduceTvContent, vmCompassIntroDataDesc);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.vCompassView, booleanVmCurrentCompassGetValueNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes only the pull state; the other two arguments are given as null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.mboundView1, vmPullStateGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.almanac.luopan.vm.CompassIntroVm vm = mVm;



        // Source id 1, the reload action, calls loadCompassIntroData, and id 2, the button, calls
        // onChangeClick with the clicked view. With no vm set, the click does nothing, and any
        // other id falls through without a call.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.loadCompassIntroData();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.compassIntroData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm.currentCompass
        flag 3 (0x8L): vm.isUnLock
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isUnLock.getValue() ? @string/almanac_compass_intro_chage : @string/almanac_compass_intro_vip
        flag 7 (0x80L): vm.isUnLock.getValue() ? @string/almanac_compass_intro_chage : @string/almanac_compass_intro_vip
    flag mapping end*/
}
