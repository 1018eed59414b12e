/*
 * Connects the details screen to a DreamDetailsViewModel. Each executeBindings pass reads four
 * LiveData from the model: dream data, unlock flag, max lines and pull state. It registers each
 * one in its slot 0 to 3, so a later value change comes back through onFieldChange. From those
 * values the pass sets the keyword and description text, the description's line limit, the lock
 * block's visibility and the loading view's state. setVm, invalidateAll and every observed change
 * set the same bit 1, so every pass recomputes all of these outputs.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class DreamUiDetailsBindingImpl extends DreamUiDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array. Slots 0 and 1 are left for the root and
        // tvKeyword, which are found without this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockLock, 2);
        sViewsWithIds.put(R.id.btnAdvert, 3);
        sViewsWithIds.put(R.id.btnVip, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.vLoadView, 6);
        sViewsWithIds.put(R.id.vTitleBar, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvKeyword;

    public DreamUiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DreamUiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the registrations in executeBindings: 0 dream data, 1 unlock, 2
        // max lines, 3 pull state.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[6]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[1];
        this.tvKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for the model and all four observed values, so invalidating reruns
            // every expression.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setVm((com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel vm) {
        // The old model's LiveData stay registered until the next executeBindings swaps them
        // through updateLiveDataRegistration.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData that changes value asks for a new pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Any other field id is not handled, and returning false schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen together under the lock, so a change arriving mid-pass
            // marks the flags again instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel vm = mVm;
        // With no model, each LiveData and value below is null, and the registrations in slots 0
        // to 3 are cleared, not left on an old model.
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.dream.Dream> vmDreamData = vm != null ? vm.getDreamData() : null;
        // This runs on every pass, so the slot follows whichever LiveData the current model
        // returns. LiveData is only observed once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, vmDreamData);
        com.velviria.almanac.bean.dream.Dream vmDreamDataValue = vmDreamData != null ? vmDreamData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = vm != null ? vm.isUnLock() : null;
        updateLiveDataRegistration(1, vmIsUnLock);
        // safeUnbox later turns a null value into false, so until the LiveData holds true the lock
        // block counts as locked and stays visible.
        java.lang.Boolean vmIsUnLockValue = vmIsUnLock != null ? vmIsUnLock.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMaxLines = vm != null ? vm.getMaxLines() : null;
        updateLiveDataRegistration(2, vmMaxLines);
        java.lang.Integer vmMaxLinesValue = vmMaxLines != null ? vmMaxLines.getValue() : null;
        androidx.lifecycle.LiveData<app.status.PullState> vmPullState = vm != null ? vm.getPullState() : null;
        updateLiveDataRegistration(3, vmPullState);
        app.status.PullState vmPullStateValue = vmPullState != null ? vmPullState.getValue() : null;
        // While the dream data has no value, both the keyword and the description fall back to
        // null and show empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, vmDreamDataValue != null ? vmDreamDataValue.getKeyword() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmDreamDataValue != null ? vmDreamDataValue.getDescription() : null);
        // A missing value means no limit: null gives Integer.MAX_VALUE, while a value of 3 clips
        // the description to three lines.
        this.tvDescription.setMaxLines(vmMaxLinesValue != null ? vmMaxLinesValue : Integer.MAX_VALUE);
        // The lock block (advert and vip buttons) shows until the text is unlocked.
        com.velviria.almanac.expansion.BindingAdapters.visible(this.blockLock, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockValue));
        // The pull state may be null before the model sets it. The two trailing nulls fill the
        // adapter's remaining parameters, which this layout leaves unset.
        com.velviria.almanac.expansion.BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, null, null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
