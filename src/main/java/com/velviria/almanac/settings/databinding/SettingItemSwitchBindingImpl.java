/*
 * Applies a SwitchItemData to the setting_item_switch views: the item's name and switch state go
 * to tvSwitch and its VIP flag to a second text view. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, reads the data and pushes the values into the views. No
 * observable fields are tracked, so changes inside a SwitchItemData show only after setData or
 * invalidateAll is called again.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.BR;

import app.settings.SwitchItemBinder;

public class SettingItemSwitchBindingImpl extends SettingItemSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SettingItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayoutCompat, 1 is tvSwitch and 2 is the VIP text
        // view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSwitch.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings fills the views even before
        // any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones initial value with bit 1, which the
                // 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.data == variableId) {
            setData((SwitchItemBinder.SwitchItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SwitchItemBinder.SwitchItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 records a data change. For example, setData(d) gives flags 0x1, and 0x1 & 0x3
            // is non-zero, so the next executeBindings binds d.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives during binding sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsVip = false;
        SwitchItemBinder.SwitchItemData data = mData;
        boolean dataIsSwitch = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay, so tvSwitch gets null text and a false
                // selected state, and the VIP view gets false.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isVip
                    dataIsVip = data.isVip();
                    // read data.isSwitch
                    dataIsSwitch = data.isSwitch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView2, dataIsVip);
            com.velviria.almanac.expansion.BindingAdapters.selected(this.tvSwitch, dataIsSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
