/*
 * Concrete binding that keeps two view-model LiveData lists observed and pushes each into its own
 * RecyclerView, together with an adapter supplied as a binding variable. The setters for the view
 * model and both adapters record a dirty bit and request a rebind, while LiveData changes arrive
 * through onFieldChange and set bits of their own. executeBindings takes a snapshot of the bits
 * and, for each RecyclerView, re-reads the view model only when a bit that affects it is set. Two
 * observable slots are reserved: slot 0 for the mode list and slot 1 for the setting list.
 */
package com.velviria.almanac.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.GridDecorations;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.base.bean.setting.FeiXingModeData;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.perpetualcalendar.BR;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.settings.vm.FeiXingSettingVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import java.util.List;

import app.settings.SwitchItemBinder;

public class SettingActivityFeixingBindingImpl extends SettingActivityFeixingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar needs an entry here; the RecyclerViews at slots 1 and 2 carry binding
        // expressions and are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public SettingActivityFeixingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two RecyclerViews and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingActivityFeixingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots that updateLiveDataRegistration uses for the two
        // LiveData lists.
        super(bindingComponent, root, 2
                , (AppThemeTitleBar) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Both masks, 0x39 and 0x2e, include it, so one pass
            // rebinds both lists and also runs the RecyclerView setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.settingAdapter == variableId) {
            setSettingAdapter((MultiTypeAdapter) variable);
        } else if (BR.vm == variableId) {
            setVm((FeiXingSettingVm) variable);
        } else if (BR.modeAdapter == variableId) {
            setModeAdapter((MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingAdapter(@Nullable MultiTypeAdapter settingAdapter) {
        this.mSettingAdapter = settingAdapter;
        synchronized (this) {
            // 0x4 marks the setting adapter. Only the 0x2e branch reacts to it, so the mode list
            // is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingAdapter);
        // Schedules the pass rather than running it, so several setters called in a row share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable FeiXingSettingVm vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x8 marks the view model; both masks include it because both lists are read from vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setModeAdapter(@Nullable MultiTypeAdapter modeAdapter) {
        this.mModeAdapter = modeAdapter;
        synchronized (this) {
            // 0x10 marks the mode adapter and appears only in mask 0x39.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.modeAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the mode list and 1
        // the setting list. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmModeListData((MutableLiveData<List<FeiXingModeData>>) object, fieldId);
            case 1:
                return onChangeVmFeixingSettingListData((MutableLiveData<List<SwitchItemBinder.SwitchItemData>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmModeListData(MutableLiveData<List<FeiXingModeData>> VmModeListData, int fieldId) {
        // LiveData reports every change with BR._all, so that is the only id that marks the mode
        // list dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFeixingSettingListData(MutableLiveData<List<SwitchItemBinder.SwitchItemData>> VmFeixingSettingListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter modeAdapter = mModeAdapter;
        List<SwitchItemBinder.SwitchItemData> vmFeixingSettingListDataValue = null;
        List<FeiXingModeData> vmModeListDataValue = null;
        MultiTypeAdapter settingAdapter = mSettingAdapter;
        LiveData<List<SwitchItemBinder.SwitchItemData>> vmFeixingSettingListData = null;
        FeiXingSettingVm vm = mVm;
        LiveData<List<FeiXingModeData>> vmModeListData = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 = 0x20 | 0x10 | 0x8 | 0x1, meaning a full refresh, the mode adapter, vm or a
            // mode-list change. Example: setModeAdapter alone gives 0x10, so this branch runs,
            // while 0x2e & 0x10 = 0 skips the other branch.
            if ((dirtyFlags & 0x39L) != 0) {

                // read vm.modeListData
                if (vm != null) {
                    vmModeListData = vm.getModeListData();
                }
                // Called even when vm is null: a null LiveData drops the old observer on slot 0,
                // so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, vmModeListData);

                if (vmModeListData != null) {
                    // read vm.modeListData.getValue()
                    vmModeListDataValue = vmModeListData.getValue();
                }
            }
            // 0x2e = 0x20 | 0x8 | 0x4 | 0x2, meaning a full refresh, vm, the setting adapter or a
            // setting-list change.
            if ((dirtyFlags & 0x2eL) != 0) {

                // read vm.feixingSettingListData
                if (vm != null) {
                    vmFeixingSettingListData = vm.getFeixingSettingListData();
                }
                updateLiveDataRegistration(1, vmFeixingSettingListData);

                if (vmFeixingSettingListData != null) {
                    // read vm.feixingSettingListData.getValue()
                    vmFeixingSettingListDataValue = vmFeixingSettingListData.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x20, so the decoration and item animators are applied on a full
        // refresh and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setRvDecoration(this.mboundView1, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
            BindingAdapters.setRvItemAnimator(this.mboundView1, null);
            BindingAdapters.setRvItemAnimator(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // A null vm or an unset LiveData value passes a null list along with the adapter.
            BindingAdapters.setRvAdapter(this.mboundView1, modeAdapter, vmModeListDataValue, null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, settingAdapter, vmFeixingSettingListDataValue, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.modeListData
        0x2L: vm.feixingSettingListData
        0x4L: settingAdapter
        0x8L: vm
        0x10L: modeAdapter
        0x20L: null
    flag mapping end*/
}
