/*
 * Implements the mgxj binding. It holds the four views mapped from the layout, observes two
 * LiveData fields of the view model and pushes their values into those views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * a lock and recomputes only the expressions that depend on them. Bit 0x1 is the pull state, 0x2
 * the bzpp data, 0x4 the view model itself and 0x10 a full invalidation, so a new vm or an
 * invalidation refreshes both groups.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

public class QuatatorFragmentMgxjBindingImpl extends QuatatorFragmentMgxjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no included layouts and no extra id-only views, so mapBindings
        // receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.galravan.widget.multiple.MultipleStatusView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public QuatatorFragmentMgxjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array indexed 0 to 3, and the
        // private constructor casts that array into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuatatorFragmentMgxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, which matches LiveData slots 0 and 1 as registered
        // in executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.galravan.widget.multiple.MultipleStatusView) bindings[0];
        // These views were located by their tags, so each tag is cleared once its reference is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, because 0x10 alone already selects both
                // groups in executeBindings and older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some expression still needs to be recomputed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.MingGongExplainVm) variable);
        }
        else if (BR.reportAdapter == variableId) {
            setReportAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.MingGongExplainVm Vm) {
        // Bit 0x4 is part of both 0x15 and 0x16, so a new view model re-reads the pull state and
        // the data and moves both LiveData registrations to its objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setReportAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ReportAdapter) {
        // Only stores the reference. No dirty bit is set, so this call by itself schedules no
        // rebind.
        this.mReportAdapter = ReportAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the pull state
        // and 1 is the bzpp data. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<app.status.PullState>) object, fieldId);
            case 1 :
                return onChangeVmBzppData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.QuataTorPaiPanData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState, int fieldId) {
        // Only a change of the whole value (BR._all) marks this group dirty. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBzppData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.QuataTorPaiPanData> VmBzppData, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so any missing link in the chain below leaves its view with
        // null text.
        java.lang.String vmGongHengXingYaoRealmGetValueVmBzppDataGetMingGongXiangJieGongHengXingYao = null;
        java.lang.String vmBzppDataGetMingGongXiangJieMingGongJieXiJavaLangString = null;
        com.velviria.almanac.fate.viewModel.MingGongExplainVm vm = mVm;
        app.status.PullState vmPullStateGetValue = null;
        com.velviria.almanac.fate.bean.MingGongXiangJie vmBzppDataGetMingGongXiangJie = null;
        com.velviria.almanac.fate.bean.QuataTorPaiPanData vmBzppDataGetValue = null;
        java.lang.String vmGongWeiMiMiRealmGetValueVmBzppDataGetMingGongXiangJieGongWeiMiMi = null;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.QuataTorPaiPanData> VmBzppData = null;
        androidx.lifecycle.MutableLiveData<app.status.PullState> VmPullState = null;

        // 0x17 is the union of the two group masks. For example, dirtyFlags 0x1 enters here but
        // runs only the pull-state branch, since 0x1 & 0x16 is zero.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    VmPullState = vm.getPullState();
                }
                // When vm is null, null is passed here, which drops whatever was registered in
                // slot 0, so an earlier view model no longer drives the status view.
                updateLiveDataRegistration(0, VmPullState);


                if (VmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = VmPullState.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.bzppData
                    VmBzppData = vm.getBzppData();
                }
                // Does the same for slot 1 with the bzpp data LiveData.
                updateLiveDataRegistration(1, VmBzppData);


                if (VmBzppData != null) {
                    // read vm.bzppData.getValue()
                    vmBzppDataGetValue = VmBzppData.getValue();
                }


                // Each level is read only if the one before it is non-null. An unset value, or one
                // without ming_gong_xiang_jie, therefore yields null texts rather than an
                // exception.
                if (vmBzppDataGetValue != null) {
                    // read vm.bzppData.getValue().getMing_gong_xiang_jie()
                    vmBzppDataGetMingGongXiangJie = vmBzppDataGetValue.getMing_gong_xiang_jie();
                }


                if (vmBzppDataGetMingGongXiangJie != null) {
                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getMing_gong_jie_xi()
                    vmBzppDataGetMingGongXiangJieMingGongJieXiJavaLangString = vmBzppDataGetMingGongXiangJie.getMing_gong_jie_xi();
                }


                if (vmBzppDataGetMingGongXiangJie != null) {
                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getGong_wei_mi_mi()
                    vmGongWeiMiMiRealmGetValueVmBzppDataGetMingGongXiangJieGongWeiMiMi = vmBzppDataGetMingGongXiangJie.getGong_wei_mi_mi();
                }


                if (vmBzppDataGetMingGongXiangJie != null) {
                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getGong_heng_xing_yao()
                    vmGongHengXingYaoRealmGetValueVmBzppDataGetMingGongXiangJieGongHengXingYao = vmBzppDataGetMingGongXiangJie.getGong_heng_xing_yao();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Hands the current pull state to the status container, with the two remaining
            // arguments null.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.mboundView0, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Mind the mapping: view 2 shows gong_heng_xing_yao and view 3 shows gong_wei_mi_mi,
            // the reverse of the order in which they are read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBzppDataGetMingGongXiangJieMingGongJieXiJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGongHengXingYaoRealmGetValueVmBzppDataGetMingGongXiangJieGongHengXingYao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGongWeiMiMiRealmGetValueVmBzppDataGetMingGongXiangJieGongWeiMiMi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
