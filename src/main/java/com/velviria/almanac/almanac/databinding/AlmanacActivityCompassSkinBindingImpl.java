/*
 * Binds the compass skin screen, which has two grid lists, to a CompassSkinVm and two
 * MultiTypeAdapter variables. The common list, the hd list and the pull state are observed as
 * LiveData fields 0 to 2, and each adapter and the vm has its own dirty bit as well.
 * executeBindings re-reads the needed LiveData and gives each RecyclerView its adapter and list.
 * It also drives the refresh layout's pull state and tells the status view whether any content
 * exists: the hd list is checked first, and the common list counts only when the hd list is empty.
 * A RefreshForwarder and a ClickForwarder send pull-to-refresh and reload clicks to
 * loadCompassData with different second arguments.
 */
package com.velviria.almanac.almanac.databinding;

import com.velviria.almanac.almanac.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;
import app.callback.RefreshForwarder;

import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.luopan.vm.CompassSkinVm;

import app.recycler.GridDecorations;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.status.PullState;

public class AlmanacActivityCompassSkinBindingImpl extends AlmanacActivityCompassSkinBinding implements RefreshForwarder.RefreshCallback, ClickForwarder.ClickCallback {

    /**
     * A null value means no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar has an id without an expression; it sits in slot 5 and is only passed to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final OnRefreshListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AlmanacActivityCompassSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indexes 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlmanacActivityCompassSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RefreshForwarder(this, 2);
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask executeBindings checks (0x7f, 0x69, 0x77, 0x67, 0x72,
                // 0x64, 0x40), so one full pass follows, including the one-time view setup.
                mDirtyFlags = 0x40L;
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
        // Each known id is dispatched to its setter; an unknown id returns false, and a value of
        // the wrong type makes the cast throw.
        if (BindingIds.commonAdapter == variableId) {
            setCommonAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BindingIds.hdAdapter == variableId) {
            setHdAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.luopan.vm.CompassSkinVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
        synchronized(this) {
            // Bit 0x8 is only in masks 0x69 and 0x7f, so a new common adapter re-reads the common
            // list and re-adapts mboundView4 without touching the hd list or the status view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.commonAdapter);
        super.requestRebind();
    }
    @Override
    public void setHdAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter HdAdapter) {
        this.mHdAdapter = HdAdapter;
        synchronized(this) {
            // Bit 0x10 is in 0x77 and 0x72, so the hd list is re-read and mboundView3 re-adapted.
            // It is not in 0x67, so the emptiness test and the status view are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.hdAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.luopan.vm.CompassSkinVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every mask except the setup-only 0x40 block, so all three LiveData
            // are re-read and re-registered against the new vm.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the common list, the hd list and the pull state, as registered in
        // executeBindings; each handler marks its bit only for the _all field id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonCompassList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>>) object, fieldId);
            case 1 :
                return onChangeVmHdCompassList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommonCompassList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> VmCommonCompassList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHdCompassList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> VmHdCompassList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.base.bean.Compass> vmHdCompassListGetValue = null;
        int androidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize = 0;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        boolean vmHdCompassListGetValueNull = false;
        com.drakeet.multitype.MultiTypeAdapter commonAdapter = mCommonAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> vmCommonCompassList = null;
        java.util.List<com.velviria.almanac.base.bean.Compass> vmCommonCompassListGetValue = null;
        com.drakeet.multitype.MultiTypeAdapter hdAdapter = mHdAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> vmHdCompassList = null;
        CompassSkinVm vm = mVm;
        PullState vmPullStateGetValue = null;
        boolean seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0 = false;
        boolean seItemSizeGreaterVmCommonCompassListGetValueSize0 = false;
        boolean seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0IsrvHdList0IsrvCommonListIsrvHdListStateBooleanTrueHdListEmptyFalseCommonListEmptyStateBooleanTrueHdListEmptyFalseCommonListEmpty = false;

        // Outer guard over bits 0 to 6; bits 0x80 and 0x100 are never in mDirtyFlags, because they
        // are only set locally during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x69 is the common-list bit, the common adapter, the vm or a full invalidate.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (vm != null) {
                        // read Vm.getCommonCompassList()
                        vmCommonCompassList = vm.getCommonCompassList();
                    }
                    updateLiveDataRegistration(0, vmCommonCompassList);


                    if (vmCommonCompassList != null) {
                        // read Vm.getCommonCompassList().getValue()
                        vmCommonCompassListGetValue = vmCommonCompassList.getValue();
                    }
            }
            // The hd list is read for mask 0x77, which includes the common-list and pull-state
            // bits, because the emptiness check below needs the hd size whenever either list or
            // the pull state changes.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (vm != null) {
                        // read Vm.getHdCompassList()
                        vmHdCompassList = vm.getHdCompassList();
                    }
                    updateLiveDataRegistration(1, vmHdCompassList);


                    if (vmHdCompassList != null) {
                        // read Vm.getHdCompassList().getValue()
                        vmHdCompassListGetValue = vmHdCompassList.getValue();
                    }
                // A null list counts as size 0. For example, an hd list with 3 items gives size 3,
                // so the test is true and local bit 0x100 is set; an empty or null list sets 0x80
                // instead, and that bit drives the common-list read below.
                if ((dirtyFlags & 0x67L) != 0) {

                        // read Vm.getHdCompassList().getValue() == null
                        vmHdCompassListGetValueNull = (vmHdCompassListGetValue) == (null);


                        // read Vm.getHdCompassList().getValue() == null ? 0 : Vm.getHdCompassList().getValue().size()
                        androidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize = ((vmHdCompassListGetValueNull) ? (0) : (vmHdCompassListGetValue.size()));


                        // read (Vm.getHdCompassList().getValue() == null ? 0 : Vm.getHdCompassList().getValue().size()) > 0
                        seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0 = (androidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize) > (0);
                    if((dirtyFlags & 0x67L) != 0) {
                        if(seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }
            // The pull state is read under 0x67, not only on its own bit, because loadingState
            // below needs both the pull state and the content flag together.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (vm != null) {
                        // read Vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read Vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        // the common list is only read when the hd list is empty
        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only when the hd list is empty (local bit 0x80). It registers and reads the
                // common list again even if the 0x69 block already did, so the common list stays
                // observed in the emptiness case whatever the other bits were.
                if (vm != null) {
                    // read Vm.getCommonCompassList()
                    vmCommonCompassList = vm.getCommonCompassList();
                }
                updateLiveDataRegistration(0, vmCommonCompassList);


                if (vmCommonCompassList != null) {
                    // read Vm.getCommonCompassList().getValue()
                    vmCommonCompassListGetValue = vmCommonCompassList.getValue();
                }


                // read (Vm.getCommonCompassList().getValue() == null ? 0 : Vm.getCommonCompassList().getValue().size()) > 0
                seItemSizeGreaterVmCommonCompassListGetValueSize0 = ((vmCommonCompassListGetValue != null) ? (vmCommonCompassListGetValue.size()) : (0)) > 0;
        }
        // When the hd list has items, the result is true and the common flag is not consulted;
        // with both lists empty or null, the result is false.
        if ((dirtyFlags & 0x67L) != 0) {

                // read hd list not empty ? true : common list not empty
                seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0IsrvHdList0IsrvCommonListIsrvHdListStateBooleanTrueHdListEmptyFalseCommonListEmptyStateBooleanTrueHdListEmptyFalseCommonListEmpty = ((seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0) ? (true) : (seItemSizeGreaterVmCommonCompassListGetValueSize0));
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // Gives the status view the pull state, whether there is content, and a fixed string
            // literal as its fourth argument.
            com.velviria.almanac.expansion.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, seItemSizeGreaterAndroidDatabindingViewDataBindingSafeUnboxVmHdCompassListGetValueSize0IsrvHdList0IsrvCommonListIsrvHdListStateBooleanTrueHdListEmptyFalseCommonListEmptyStateBooleanTrueHdListEmptyFalseCommonListEmpty, "\u6682\u65e0\u6570\u636e...");
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The common list goes to mboundView4 with commonAdapter; a null list or adapter is
            // passed through unchanged.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView4, commonAdapter, vmCommonCompassListGetValue, null);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Mask 0x72 is the hd list, the hd adapter, the vm or a full invalidate, and it sends
            // the hd list to mboundView3.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, hdAdapter, vmHdCompassListGetValue, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Mask 0x64 is the pull-state bit, the vm or a full invalidate, and it passes the
            // current pull state to the refresh layout.
            com.velviria.almanac.expansion.BindingAdapters.pullState(this.mboundView2, vmPullStateGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // One-time setup on a full invalidate: the refresh listener, a grid decoration with
            // both values set to 10f, a null item animator on each list, and the status view's
            // reload click. A change of vm or adapter does not repeat it.
            com.velviria.almanac.expansion.BindingAdapters.pullState(this.mboundView2, mCallback2);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView3, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView3, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.mboundView4, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView4, null);
            com.velviria.almanac.expansion.BindingAdapters.setOnReloadClick(this.statusView, mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.almanac.luopan.vm.CompassSkinVm vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A pull-to-refresh calls loadCompassData with arguments true and true; with no vm set,
        // the refresh is ignored.
        if (vmJavaLangObjectNull) {











            vm.loadCompassData(true, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.almanac.luopan.vm.CompassSkinVm vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A reload click calls loadCompassData with arguments true and false, which differ from
        // the refresh path only in the second argument; with no vm set, the click is ignored.
        if (vmJavaLangObjectNull) {




            vm.loadCompassData(true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.getCommonCompassList()
        flag 1 (0x2L): Vm.getHdCompassList()
        flag 2 (0x4L): Vm.pullState
        flag 3 (0x8L): commonAdapter
        flag 4 (0x10L): hdAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): hd list not empty ? true : common list not empty (hd list empty)
        flag 8 (0x100L): hd list not empty ? true : common list not empty (hd list not empty)
    flag mapping end*/
}
