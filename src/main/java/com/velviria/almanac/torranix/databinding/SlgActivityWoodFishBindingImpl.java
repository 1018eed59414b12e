/*
 * Implements the wood-fish binding: it keeps the root view, records changed inputs as bits in
 * mDirtyFlags, and on each pass writes two counter texts from the view model's LiveData. setVm,
 * the LiveData change callbacks and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-registers observers on the current LiveData
 * objects, and updates only the text views whose bits are set. Every read and write of the mask
 * happens under the instance lock.
 */
package com.velviria.almanac.torranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.torranix.R;

import app.databinding.BindingVariables;

/**
 * 木鱼界面
 */
public class SlgActivityWoodFishBindingImpl extends SlgActivityWoodFishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the six-entry bindings array. Slots 0, 1 and 2 hold the root
        // and the two counter text views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.wooden_fish_view, 4);
        sViewsWithIds.put(R.id.get_one_layout, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SlgActivityWoodFishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private SlgActivityWoodFishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching LiveData slots 0 and 1 in onFieldChange and
        // updateLiveDataRegistration. The array indices here must agree with the slots in
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.velviria.almanac.widget.BaseTopView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todayNumView.setTag(null);
        this.totalNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-rebind bit
                // 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        // Returns true only for the vm id. Any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((com.velviria.almanac.torranix.vm.WoodFishVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.torranix.vm.WoodFishVM Vm) {
        // The field is written before bit 0x4 is set, so the pass that requestRebind triggers sees
        // the new view model and re-registers both observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is today's count and slot 1 is the total. Returning true reports that the change
        // made the bindings dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveTodayNum((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmLiveTotalNum((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveTodayNum(androidx.lifecycle.MutableLiveData<java.lang.Long> VmLiveTodayNum, int fieldId) {
        // Only a whole-value change marks 0x1. Any other field id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveTotalNum(androidx.lifecycle.MutableLiveData<java.lang.Long> VmLiveTotalNum, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
            // Taking and clearing the mask in one locked step means bits set during this pass stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long vmLiveTodayNumGetValue = null;
        java.lang.String totalNumText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmLiveTodayNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmLiveTotalNum = null;
        java.lang.String todayPrefix = "\u4eca\u5929\n";
        com.velviria.almanac.torranix.vm.WoodFishVM vm = mVm;
        java.lang.Long vmLiveTotalNumGetValue = null;
        java.lang.String todayNumText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines 0x1, 0x4 and 0x8, so today's text is rebuilt when its LiveData
                // changed, vm was replaced, or everything was invalidated. Example: after setVm
                // only 0x4 is set, so this branch and the 0xe branch both run.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.liveTodayNum
                            vmLiveTodayNum = vm.getLiveTodayNum();
                        }
                        // Moves the slot-0 observer to the current LiveData. When vm is null this
                        // passes null, which drops the observation.
                        updateLiveDataRegistration(0, vmLiveTodayNum);


                        // With no LiveData or no value, the Long stays null, and String.valueOf
                        // appends the text null after the prefix.
                        if (vmLiveTodayNum != null) {
                            // read vm.liveTodayNum.getValue()
                            vmLiveTodayNumGetValue = vmLiveTodayNum.getValue();
                        }


                        // read ("今天\n") + (vm.liveTodayNum.getValue())
                        todayNumText = (todayPrefix) + (java.lang.String.valueOf(vmLiveTodayNumGetValue));
                }
                // 0xe combines 0x2, 0x4 and 0x8, applying the same rule to the total count in slot
                // 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.liveTotalNum
                            vmLiveTotalNum = vm.getLiveTotalNum();
                        }
                        updateLiveDataRegistration(1, vmLiveTotalNum);


                        if (vmLiveTotalNum != null) {
                            // read vm.liveTotalNum.getValue()
                            vmLiveTotalNumGetValue = vmLiveTotalNum.getValue();
                        }


                        // read ("过往累计\n") + (vm.liveTotalNum.getValue())
                        totalNumText = ("\u8fc7\u5f80\u7d2f\u8ba1\n") + (vmLiveTotalNumGetValue);
                }
        }
        // Uses the same masks as above, so a pass triggered only by a change to today's count
        // leaves totalNumView untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayNumView, todayNumText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumView, totalNumText);
        }
    }
    // dirty flags: 0x1 vm.liveTodayNum, 0x2 vm.liveTotalNum, 0x4 vm, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
