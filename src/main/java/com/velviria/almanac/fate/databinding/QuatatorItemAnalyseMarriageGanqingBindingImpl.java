/*
 * Binds a list item layout to three variables: a view model, a list adapter and a
 * marriage-analysis data object. It also follows one observable value, the view model's isUnLock
 * LiveData. Each setter, and each change to that LiveData, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes the bits and reruns only the blocks whose mask matches. The
 * data chain yinYuan → ganQing supplies a title, a list for the RecyclerView and a pan object. The
 * view model turns the pan into four columns of texts, tags and marks. The unlock state decides
 * whether the lock box or the list is shown. Bit 0x10 belongs to every base mask, so a full
 * invalidate refreshes every view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseMarriageGanqingBindingImpl extends QuatatorItemAnalyseMarriageGanqingBinding  {

    /**
     * Always null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding tag to fixed slots in the bindings array: 33, 34 and
        // 35. These slots sit after the tagged views, which take slots 0–32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 33);
        sViewsWithIds.put(R.id.fl_geju_tg, 34);
        sViewsWithIds.put(R.id.fl_geju_dz, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView31;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: it maps the inflated view tree into a 36-slot array and passes that to
     * the private constructor.
     */
    public QuatatorItemAnalyseMarriageGanqingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 must cover the highest slot index used, 35 from sViewsWithIds; a smaller size
        // would leave those views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into typed view fields. The cast types must match the views in the
     * layout, or the casts fail at construction.
     */
    private QuatatorItemAnalyseMarriageGanqingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable fields it tracks; here that is local
        // field 0, vm.isUnLock(). The four views go up to the parent type's public fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Each tagged view gets its tag cleared after mapping, so the binding tags do not stay on
        // views that other code may tag for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.recyclerview.widget.RecyclerView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvGejuZg1 is held by the parent type but bound here, so its tag is cleared the same way.
        this.tvGejuZg1.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first bind. The 0x10 bit makes every base block in executeBindings run,
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, not ORs, the flags. That also drops the all-ones start value of mDirtyFlags,
        // since 0x10 alone already selects every base block.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 or 0x40, though only executeBindings sets
        // those and only on its local copy.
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
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMarriageVm) variable);
        }
        else if (DataBindingIds.shiYiAdapter == variableId) {
            setShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMarriageData) variable);
        }
        else {
            // An unknown id changes no state and requests no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        // The rebind is only requested; the views change later when executeBindings runs, not
        // inside this call.
        super.requestRebind();
    }
    @Override
    public void setShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ShiYiAdapter) {
        // Bit 0x4 reaches only the masks 0x1e and 0x1c. So a new adapter rebinds the list and its
        // adapter but leaves the text columns and the lock box alone.
        this.mShiYiAdapter = ShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.shiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMarriageData Data) {
        // Bit 0x8 reaches the title (0x18), pan (0x1a), list (0x1c) and unlock (0x1b) blocks. It
        // does not reach the lock box block (0x13), so new data alone never changes the lock box.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. Any other id reports no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only the whole-object change id counts; that is the id a LiveData value change arrives
        // with. Any other fieldId returns false and leaves the flags alone.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsUnLockBoolean = false;
        boolean lockBoxVisible = false;
        boolean decNotEmpty = false;
        boolean decListVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        com.velviria.almanac.fate.viewModel.AnalyseMarriageVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter shiYiAdapter = mShiYiAdapter;
        com.velviria.almanac.fate.bean.AnalyseMarriageData data = mData;
        com.velviria.almanac.fate.bean.AnalyseMarriageData.YinYuan dataYinYuan = null;
        com.velviria.almanac.fate.bean.AnalyseMarriageData.GanQingX dataYinYuanGanQing = null;
        java.util.List<com.velviria.almanac.fate.bean.AnalyseMarriageData.Dec> dataYinYuanGanQingDec = null;
        java.lang.String dataYinYuanGanQingTitle = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan baZiPan = null;
        boolean shiShenMark = false;
        boolean shiShenMark1 = false;
        boolean shiShenMark2 = false;
        boolean shiShenMark3 = false;
        java.lang.CharSequence shiShen0 = null;
        java.lang.CharSequence shiShen1 = null;
        java.lang.CharSequence shiShen2 = null;
        java.lang.CharSequence shiShen3 = null;
        java.lang.CharSequence tG0 = null;
        java.lang.CharSequence tG1 = null;
        java.lang.CharSequence tG2 = null;
        java.lang.CharSequence tG3 = null;
        java.lang.CharSequence tGTag0 = null;
        java.lang.CharSequence tGTag1 = null;
        java.lang.CharSequence tGTag2 = null;
        java.lang.CharSequence tGTag3 = null;
        java.lang.CharSequence dZ0 = null;
        java.lang.CharSequence dZ1 = null;
        java.lang.CharSequence dZ2 = null;
        java.lang.CharSequence dZ3 = null;
        java.lang.CharSequence dZTag0 = null;
        java.lang.CharSequence dZTag1 = null;
        java.lang.CharSequence dZTag2 = null;
        java.lang.CharSequence dZTag3 = null;
        java.lang.CharSequence zangGan0 = null;
        java.lang.CharSequence zangGan1 = null;
        java.lang.CharSequence zangGan2 = null;
        java.lang.CharSequence zangGan3 = null;
        boolean hasTGTag0 = false;
        boolean hasTGTag1 = false;
        boolean hasTGTag2 = false;
        boolean hasTGTag3 = false;
        boolean hasDZTag0 = false;
        boolean hasDZTag1 = false;
        boolean hasDZTag2 = false;
        boolean hasDZTag3 = false;

        // Runs for an unlock change, a new vm, new data or a full invalidate. If vm is null,
        // vmIsUnLock stays null, safeUnbox yields false, and the content counts as locked.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }
            // Moves the observer from any previous LiveData to the current one in slot 0. A null
            // value clears that slot, so a replaced view model stops driving rebinds.
            updateLiveDataRegistration(0, vmIsUnLock);


                // read ViewModelUtils.safeUnbox(vm.isUnLock().getValue())
                vmIsUnLockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
                // the lock box is shown while the content is still locked
                lockBoxVisible = (dirtyFlags & 0x13L) != 0 && !vmIsUnLockBoolean;
                // This records which branch the unlock value took, on the local copy only. 0x40
                // later triggers the list-size read; 0x20 is tested nowhere below. Example: value
                // true with flags 0x1 gives 0x41, so the block at 0x40 runs.
                if (vmIsUnLockBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // The yinYuan and ganQing reads are shared by the list, title and pan blocks. Any null
        // link leaves dataYinYuanGanQing null, and each value read from it then stays null.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (data != null) {
                    // read data.yinYuan
                    dataYinYuan = data.getYinYuan();
                }
                if (dataYinYuan != null) {
                    // read data.yinYuan.ganQing
                    dataYinYuanGanQing = dataYinYuan.getGanQing();
                }
            // The list is read for the adapter bind, which needs bit 0x4, 0x8 or 0x10; a vm-only
            // change (0x2) skips it.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (dataYinYuanGanQing != null) {
                    // read data.yinYuan.ganQing.dec
                    dataYinYuanGanQingDec = dataYinYuanGanQing.getDec();
                }
            }
            // The title depends only on data, so only 0x8 or a full invalidate reread it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (dataYinYuanGanQing != null) {
                    // read data.yinYuan.ganQing.title
                    dataYinYuanGanQingTitle = dataYinYuanGanQing.getTitle();
                }
            }
            // Every column value needs both the pan from data and the view model's methods, so bit
            // 0x2 or 0x8 brings it here. Index 0–3 selects the column. The pan may be null and is
            // passed as it is.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (dataYinYuanGanQing != null) {
                    // read data.yinYuan.ganQing.pan
                    baZiPan = dataYinYuanGanQing.getPan();
                }
                // With a null vm none of these calls happen. Every text then binds null, and every
                // mark and tag flag stays false, which hides those views.
                if (vm != null) {
                    // read vm.getDZTag(baZiPan, 1)
                    dZTag1 = vm.getDZTag(baZiPan, 1);
                    // read vm.shiShenMark(baZiPan, 0)
                    shiShenMark = vm.shiShenMark(baZiPan, 0);
                    // read vm.getDZTag(baZiPan, 2)
                    dZTag2 = vm.getDZTag(baZiPan, 2);
                    // read vm.shiShenMark(baZiPan, 1)
                    shiShenMark1 = vm.shiShenMark(baZiPan, 1);
                    // read vm.getTGTag(baZiPan, 2)
                    tGTag2 = vm.getTGTag(baZiPan, 2);
                    // read vm.getDZ(baZiPan, 1)
                    dZ1 = vm.getDZ(baZiPan, 1);
                    // read vm.getDZTag(baZiPan, 3)
                    dZTag3 = vm.getDZTag(baZiPan, 3);
                    // read vm.getTG(baZiPan, 1)
                    tG1 = vm.getTG(baZiPan, 1);
                    // read vm.getTGTag(baZiPan, 3)
                    tGTag3 = vm.getTGTag(baZiPan, 3);
                    // read vm.getTG(baZiPan, 0)
                    tG0 = vm.getTG(baZiPan, 0);
                    // read vm.getDZ(baZiPan, 0)
                    dZ0 = vm.getDZ(baZiPan, 0);
                    // read vm.getTG(baZiPan, 3)
                    tG3 = vm.getTG(baZiPan, 3);
                    // read vm.getDZ(baZiPan, 3)
                    dZ3 = vm.getDZ(baZiPan, 3);
                    // read vm.getZangGan(baZiPan, 3)
                    zangGan3 = vm.getZangGan(baZiPan, 3);
                    // read vm.getTG(baZiPan, 2)
                    tG2 = vm.getTG(baZiPan, 2);
                    // read vm.getZangGan(baZiPan, 1)
                    zangGan1 = vm.getZangGan(baZiPan, 1);
                    // read vm.getShiShen(baZiPan, 3)
                    shiShen3 = vm.getShiShen(baZiPan, 3);
                    // read vm.getZangGan(baZiPan, 2)
                    zangGan2 = vm.getZangGan(baZiPan, 2);
                    // read vm.getDZ(baZiPan, 2)
                    dZ2 = vm.getDZ(baZiPan, 2);
                    // read vm.getShiShen(baZiPan, 1)
                    shiShen1 = vm.getShiShen(baZiPan, 1);
                    // read vm.getZangGan(baZiPan, 0)
                    zangGan0 = vm.getZangGan(baZiPan, 0);
                    // read vm.shiShenMark(baZiPan, 2)
                    shiShenMark2 = vm.shiShenMark(baZiPan, 2);
                    // read vm.shiShenMark(baZiPan, 3)
                    shiShenMark3 = vm.shiShenMark(baZiPan, 3);
                    // read vm.getShiShen(baZiPan, 2)
                    shiShen2 = vm.getShiShen(baZiPan, 2);
                    // read vm.getTGTag(baZiPan, 1)
                    tGTag1 = vm.getTGTag(baZiPan, 1);
                    // read vm.getShiShen(baZiPan, 0)
                    shiShen0 = vm.getShiShen(baZiPan, 0);
                    // read vm.getDZTag(baZiPan, 0)
                    dZTag0 = vm.getDZTag(baZiPan, 0);
                    // read vm.getTGTag(baZiPan, 0)
                    tGTag0 = vm.getTGTag(baZiPan, 0);
                }


                // read (vm.getDZTag(baZiPan, 1) != null)? (vm.getDZTag(baZiPan, 1).length() > 0)
                hasDZTag1 = (((dZTag1 != null) ? dZTag1.length() : 0) > 0);
                // read (vm.getDZTag(baZiPan, 2) != null)? (vm.getDZTag(baZiPan, 2).length() > 0)
                hasDZTag2 = (((dZTag2 != null) ? dZTag2.length() : 0) > 0);
                // read (vm.getTGTag(baZiPan, 2) != null)? (vm.getTGTag(baZiPan, 2).length() > 0)
                hasTGTag2 = (((tGTag2 != null) ? tGTag2.length() : 0) > 0);
                // read (vm.getDZTag(baZiPan, 3) != null)? (vm.getDZTag(baZiPan, 3).length() > 0)
                hasDZTag3 = (((dZTag3 != null) ? dZTag3.length() : 0) > 0);
                // read (vm.getTGTag(baZiPan, 3) != null)? (vm.getTGTag(baZiPan, 3).length() > 0)
                hasTGTag3 = (((tGTag3 != null) ? tGTag3.length() : 0) > 0);
                // read (vm.getTGTag(baZiPan, 1) != null)? (vm.getTGTag(baZiPan, 1).length() > 0)
                hasTGTag1 = (((tGTag1 != null) ? tGTag1.length() : 0) > 0);
                // read (vm.getDZTag(baZiPan, 0) != null)? (vm.getDZTag(baZiPan, 0).length() > 0)
                hasDZTag0 = (((dZTag0 != null) ? dZTag0.length() : 0) > 0);
                // read (vm.getTGTag(baZiPan, 0) != null)? (vm.getTGTag(baZiPan, 0).length() > 0)
                hasTGTag0 = (((tGTag0 != null) ? tGTag0.length() : 0) > 0);
            }
        }
        // Runs only when the unlock value read above was true, so the list size is read only for
        // unlocked content. When locked, decNotEmpty stays false, which the next block would
        // ignore anyway.
        if ((dirtyFlags & 0x40L) != 0) {



                // This reads the chain again, because the block at 0x1e may have skipped the list
                // read. On a vm-only change the list fetch under 0x1c does not run.
                if (data != null) {
                    // read data.yinYuan
                    dataYinYuan = data.getYinYuan();
                }
                if (dataYinYuan != null) {
                    // read data.yinYuan.ganQing
                    dataYinYuanGanQing = dataYinYuan.getGanQing();
                }
                if (dataYinYuanGanQing != null) {
                    // read data.yinYuan.ganQing.dec
                    dataYinYuanGanQingDec = dataYinYuanGanQing.getDec();
                }


                // read (data.yinYuan.ganQing.dec.size()) > 0
                decNotEmpty = (((dataYinYuanGanQingDec != null) ? dataYinYuanGanQingDec.size() : 0) > 0);
        }
        // The list is shown only when unlocked and non-empty. Example: unlocked with 3 entries
        // gives true; unlocked with a null list counts as size 0 and gives false; locked always
        // gives false.
        if ((dirtyFlags & 0x1bL) != 0) {


                // read vm.isUnLock().getValue() ? (data.yinYuan.ganQing.dec.size() > 0) : false
                decListVisible = ((vmIsUnLockBoolean) ? (decNotEmpty) : (false));
        }
        // Only the title view depends on bit 0x18, so other changes leave its text alone.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataYinYuanGanQingTitle);
        }
        // Binds the four columns. mboundView4, 6, 8 and 10 show or hide by the marks for columns
        // 0–3, and mboundView3, 5, 7 and 9 get the matching getShiShen texts.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, shiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tG0);
            // Each tag view gets both its visibility and its text. A null or zero-length tag hides
            // the view but is still set as its text.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, hasTGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, tG1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, hasTGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tG2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, hasTGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, tG3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, hasTGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, tGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dZ0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, hasDZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, dZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dZ1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, hasDZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dZ2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, hasDZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, dZ3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, hasDZTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, dZTag3);
            // Column 0's getZangGan text goes to tvGejuZg1 at the end of this block; columns 1–3
            // go to mboundView28–30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, zangGan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, zangGan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiShen0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, zangGan3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, shiShenMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shiShen1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, shiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shiShen2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, shiShenMark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, shiShen3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, zangGan0);
        }
        // Nothing here depends on a variable, so only the constructor's and invalidateAll's 0x10
        // bit reaches it. Both calls therefore apply once per full invalidate, not on each data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes a fixed 8.0f to the round adapter for the container layout.
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, 8.0f);
            // Passes null as the RecyclerView's item animator, through the shared adapter method.
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView32, null);
        }
        // Shown for an unlock change, a new vm or a full invalidate. Because lockBoxVisible is
        // computed with this same mask, the value applied here always reflects the current unlock
        // state.
        if ((dirtyFlags & 0x13L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView31, lockBoxVisible);
        }
        // Uses the same mask as the unlock block, so the list's visibility is recomputed every
        // time the unlock value is read again.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView32, decListVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter and its list are rebound together on any change to either. The list may
            // be null when any link in the data chain is null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView32, shiYiAdapter, dataYinYuanGanQingDec, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnLock()
        flag 1 (0x2L): vm
        flag 2 (0x4L): shiYiAdapter
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isUnLock().getValue() is false
        flag 6 (0x40L): vm.isUnLock().getValue() is true
    flag mapping end*/
}
