/*
 * Binds a decode dialog to a SolveDialogVm. It shows three text fields of the vm's current
 * OmenData, and it switches between the adjust-method text and a lock block according to the vm's
 * unlock map. Setting the vm, or a change in either observed LiveData, ORs bit 1 into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * re-registers both LiveData at slots 0 and 1, and pushes their values to the views. All inputs
 * share that one bit, so any change rewrites every bound view.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class FolkloreDialogDecodeBindingImpl extends FolkloreDialogDecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 4 to 7 of the bindings array, after
        // the root and the three bound text views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockLock, 4);
        sViewsWithIds.put(R.id.btnAdvert, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnVip, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvOmen;
    @NonNull
    private final android.widget.TextView tvResult;
    @NonNull
    private final android.widget.TextView tvMethod;

    public FolkloreDialogDecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, the three text views and the four id-only views, and the
        // private constructor casts each one by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FolkloreDialogDecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches registrations 0 and 1 in
        // executeBindings. Slots 4 to 7 are handed to the superclass in that order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.tvOmen = (android.widget.TextView) bindings[1];
        this.tvOmen.setTag(null);
        this.tvResult = (android.widget.TextView) bindings[2];
        this.tvResult.setTag(null);
        this.tvMethod = (android.widget.TextView) bindings[3];
        this.tvMethod.setTag(null);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
        // The flags start as all ones, so this resets them to the single bit and schedules the
        // first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough, because bit 1 is the only flag in use.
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
        // Any other id returns false, which tells callers that the variable is not part of this
        // layout. A value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.folklore.vm.SolveDialogVm) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.SolveDialogVm vm) {
        // The field is written outside the lock, then the bit is set, BR.vm observers are notified
        // and a rebind is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means that a change arriving during
            // this pass sets the bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.folklore.vm.SolveDialogVm vm = mVm;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.folklore.OmenData> vmOmenData = vm != null ? vm.getOmenData() : null;
        // Registering on every pass keeps the observer on whichever LiveData the current vm
        // returns.
        updateLiveDataRegistration(0, vmOmenData);
        com.velviria.almanac.bean.folklore.OmenData vmOmenDataValue = vmOmenData != null ? vmOmenData.getValue() : null;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String, java.lang.Boolean>> vmUnLockMap = vm != null ? vm.getUnLockMap() : null;
        updateLiveDataRegistration(1, vmUnLockMap);
        java.util.HashMap<java.lang.String, java.lang.Boolean> vmUnLockMapValue = vmUnLockMap != null ? vmUnLockMap.getValue() : null;
        // With a null vm or a null map result path, unLock is false, so the lock block shows and
        // the method text stays hidden.
        boolean unLock = vm != null && vm.isUnLock(vmUnLockMapValue);
        // A null vm or a null OmenData passes null to all three texts, which clears them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOmen, vmOmenDataValue != null ? vmOmenDataValue.getOmen() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, vmOmenDataValue != null ? vmOmenDataValue.getOmen_result() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, vmOmenDataValue != null ? vmOmenDataValue.getAdjust_method() : null);
        // The remedy stays hidden behind the lock block until it is unlocked.
        com.velviria.almanac.expansion.BindingAdapters.visible(this.tvMethod, unLock);
        com.velviria.almanac.expansion.BindingAdapters.visible(this.blockLock, !unLock);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
