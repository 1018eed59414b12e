/*
 * Binds a view model, a MultiTypeAdapter and a data bean onto a fixed item layout whose views sit
 * in 43 array slots. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose inputs changed,
 * and writes text, visibility and RecyclerView setup to the views. A Boolean LiveData from the
 * view model, observed as local field 0, switches between lock views and content views; its
 * changes come back through onFieldChange. The constructor's invalidateAll sets the bit that every
 * block tests, so the first pass fills every view.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.velviria.almanac.expansion.BindingAdapters;

import app.binding2.DataBindingIds;

/**
 * Extends the abstract binding type, which declares the variable fields mVm, mQiDaYunAdapter and
 * mData and the named views used here; this class decides how those values become view state.
 */
public class QuatatorItemAnalyseCaiyunStageBindingImpl extends QuatatorItemAnalyseCaiyunStageBinding {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds views that carry an id but no bound expression; each id maps to its slot in the
        // bindings array (40, 41 and 42), and the private constructor hands those slots to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 40);
        sViewsWithIds.put(R.id.fl_geju_tg, 41);
        sViewsWithIds.put(R.id.fl_geju_dz, 42);
    }

    /**
     * Holds views that have bound expressions but no id; each field name ends in its slot number,
     * so mboundView14 is bindings[14]. Slots 29, 34, 38 and 40 to 42 go to the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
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
    private final android.widget.TextView mboundView2;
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
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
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
     * mapBindings walks the inflated root and fills an array of 43 slots (indices 0 to 42) from
     * the layout's markers and sViewsWithIds; the private constructor then takes the views out of
     * that array.
     */
    public QuatatorItemAnalyseCaiyunStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the unlock LiveData, is
        // used. The casts throw ClassCastException if the layout puts a different view type in a
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.velviria.almanac.fate.widget.LinearGraphView) bindings[38]
            , (com.velviria.almanac.fate.widget.LinearGraphView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            );
        // Clears the tag that the layout used to mark each bound view, now that the view has been
        // taken from the array.
        this.linearGraphViewBad.setTag(null);
        this.linearGraphViewGood.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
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
        this.rvDaYun.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll comes last, so the first
        // pass is scheduled only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, which drops any pending bits and leaves only 0x10. Every mask
     * tested in executeBindings includes 0x10, so the next pass still refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning between a setter or LiveData change and the
     * next executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id and returns false, changing nothing, for an id this layout
     * does not use. A value of the wrong type for a known id fails in the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm) variable);
        }
        else if (DataBindingIds.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCaiYunData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field first, then sets its own bit under the lock (vm 0x2, adapter
     * 0x4, data 0x8), notifies property listeners and asks for a rebind. Calling a setter twice
     * before the pass only sets the same bit again, so one pass covers both calls.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in masks 0x1e and 0x1c, so a new adapter rebinds the RecyclerView but no
     * text or visibility.
     */
    @Override
    public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter) {
        this.mQiDaYunAdapter = qiDaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.qiDaYunAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every data mask (0x1e, 0x18, 0x1a, 0x1c) but not in the lock mask 0x13, so
     * changing data alone never touches lock visibility.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the id given to the unlock LiveData by updateLiveDataRegistration(0, ...)
     * in executeBindings. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all field id sets bit 0x1; returning true tells the base
     * class that a rebind is needed. Other field ids leave the flags unchanged.
     */
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter that runs during the pass sets a
     * fresh bit and gets its own later pass instead of being lost. The three variables are also
     * copied to locals once, so the whole pass works from one snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter = mQiDaYunAdapter;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        java.lang.Boolean vmIsUnLockGetValue = null;
        boolean vmIsUnLockGetValueBoolean = false;
        boolean boxViewShowContentVmIsUnLock = false;
        boolean boxViewShowLockVmIsUnLock = false;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.RenShenCaiFu dataRenShenCaiFu = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.PoCaiRiQi dataRenShenCaiFuPoCaiRiQi = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.ZongShu dataRenShenCaiFuZongShu = null;
        com.velviria.almanac.fate.bean.AnalyseCaiYunData.CaiFuRiQi dataRenShenCaiFuCaiFuRiQi = null;
        com.velviria.almanac.fate.bean.ColorBaZiPan dataRenShenCaiFuColorBaZiPan = null;
        java.util.List<com.velviria.almanac.fate.bean.ColorBaZiPan.DaYun> dataRenShenCaiFuColorBaZiPanDaYun = null;
        java.lang.String dataRenShenCaiFuTitle = null;
        java.lang.String dataRenShenCaiFuDesc = null;
        java.lang.String dataRenShenCaiFuBaZiDaYun = null;
        java.lang.String dataRenShenCaiFuPoCaiRiQiTitle = null;
        java.lang.String dataRenShenCaiFuPoCaiRiQiAgeRange = null;
        java.lang.String dataRenShenCaiFuZongShuTitle = null;
        java.lang.String dataRenShenCaiFuZongShuDec = null;
        java.lang.String dataRenShenCaiFuCaiFuRiQiTitle = null;
        java.lang.String dataRenShenCaiFuCaiFuRiQiAgeRange = null;
        java.lang.CharSequence vmGetShiShen0 = null;
        java.lang.CharSequence vmGetShiShen1 = null;
        java.lang.CharSequence vmGetShiShen2 = null;
        java.lang.CharSequence vmGetShiShen3 = null;
        java.lang.CharSequence vmGetTG0 = null;
        java.lang.CharSequence vmGetTG1 = null;
        java.lang.CharSequence vmGetTG2 = null;
        java.lang.CharSequence vmGetTG3 = null;
        java.lang.CharSequence vmGetDZ0 = null;
        java.lang.CharSequence vmGetDZ1 = null;
        java.lang.CharSequence vmGetDZ2 = null;
        java.lang.CharSequence vmGetDZ3 = null;
        java.lang.CharSequence vmGetTGTag0 = null;
        java.lang.CharSequence vmGetTGTag1 = null;
        java.lang.CharSequence vmGetTGTag2 = null;
        java.lang.CharSequence vmGetTGTag3 = null;
        java.lang.CharSequence vmGetDZTag0 = null;
        java.lang.CharSequence vmGetDZTag1 = null;
        java.lang.CharSequence vmGetDZTag2 = null;
        java.lang.CharSequence vmGetDZTag3 = null;
        boolean vmShiShenMark0 = false;
        boolean vmShiShenMark1 = false;
        boolean vmShiShenMark2 = false;
        boolean vmShiShenMark3 = false;
        boolean tgTag0HasString = false;
        boolean tgTag1HasString = false;
        boolean tgTag2HasString = false;
        boolean tgTag3HasString = false;
        boolean dzTag0HasString = false;
        boolean dzTag1HasString = false;
        boolean dzTag2HasString = false;
        boolean dzTag3HasString = false;

        // Runs when bit 0x1, 0x2 or 0x10 is set, because 0x13 lies inside 0x1b and the second test
        // decides. Data alone (0x8) skips it and leaves both booleans false, but the 0x13 apply
        // block is skipped in that case too.
        if ((dirtyFlags & 0x1bL) != 0 && (dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }
                // Called even when vmIsUnLock is null, so replacing or clearing vm drops the old
                // LiveData observation and registers the new one as local field 0. Changes from it
                // arrive in onFieldChange.
                updateLiveDataRegistration(0, vmIsUnLock);

                // safeUnbox turns a null vm, a null LiveData or a null value into false, which
                // counts as locked. For example, with vm null the lock flag becomes true and the
                // content flag false.
                if (vmIsUnLock != null) {
                    // read vm.isUnLock().getValue()
                    vmIsUnLockGetValue = vmIsUnLock.getValue();
                }
                // read vm.isUnLock().getValue().booleanValue()
                vmIsUnLockGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);

                // the lock boxes show while locked, the contents once unlocked
                boxViewShowLockVmIsUnLock = !vmIsUnLockGetValueBoolean;
                boxViewShowContentVmIsUnLock = vmIsUnLockGetValueBoolean;
        }

        // Runs for vm, adapter, data or a full refresh (0x1e); only bit 0x1 on its own skips it.
        // renShenCaiFu is read here because all three nested blocks need it, including the vm-only
        // block that passes colorBaZiPan to the view model.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (data != null) {
                    // read data.renShenCaiFu
                    dataRenShenCaiFu = data.getRenShenCaiFu();
                }

            // Text values depend only on data, so this runs on 0x8 or 0x10; a change to vm or the
            // adapter leaves the text alone.
            if ((dirtyFlags & 0x18L) != 0) {

                // Each nested level is read only when its parent is non-null. A missing level
                // leaves its strings null, and those nulls are still written to the text views
                // below.
                if (dataRenShenCaiFu != null) {
                    // read data.renShenCaiFu.poCaiRiQi
                    dataRenShenCaiFuPoCaiRiQi = dataRenShenCaiFu.getPoCaiRiQi();
                    // read data.renShenCaiFu.zongShu
                    dataRenShenCaiFuZongShu = dataRenShenCaiFu.getZongShu();
                    // read data.renShenCaiFu.caiFuRiQi
                    dataRenShenCaiFuCaiFuRiQi = dataRenShenCaiFu.getCaiFuRiQi();
                    // read data.renShenCaiFu.baZiDaYun
                    dataRenShenCaiFuBaZiDaYun = dataRenShenCaiFu.getBaZiDaYun();
                    // read data.renShenCaiFu.desc
                    dataRenShenCaiFuDesc = dataRenShenCaiFu.getDesc();
                    // read data.renShenCaiFu.title
                    dataRenShenCaiFuTitle = dataRenShenCaiFu.getTitle();
                }

                if (dataRenShenCaiFuPoCaiRiQi != null) {
                    // read data.renShenCaiFu.poCaiRiQi.title
                    dataRenShenCaiFuPoCaiRiQiTitle = dataRenShenCaiFuPoCaiRiQi.getTitle();
                    // read data.renShenCaiFu.poCaiRiQi.ageRange
                    dataRenShenCaiFuPoCaiRiQiAgeRange = dataRenShenCaiFuPoCaiRiQi.getAgeRange();
                }

                if (dataRenShenCaiFuZongShu != null) {
                    // read data.renShenCaiFu.zongShu.dec
                    dataRenShenCaiFuZongShuDec = dataRenShenCaiFuZongShu.getDec();
                    // read data.renShenCaiFu.zongShu.title
                    dataRenShenCaiFuZongShuTitle = dataRenShenCaiFuZongShu.getTitle();
                }

                if (dataRenShenCaiFuCaiFuRiQi != null) {
                    // read data.renShenCaiFu.caiFuRiQi.title
                    dataRenShenCaiFuCaiFuRiQiTitle = dataRenShenCaiFuCaiFuRiQi.getTitle();
                    // read data.renShenCaiFu.caiFuRiQi.ageRange
                    dataRenShenCaiFuCaiFuRiQiAgeRange = dataRenShenCaiFuCaiFuRiQi.getAgeRange();
                }
            }

                // Read outside the 0x18 block because both the vm calls (0x1a) and the adapter
                // list (0x1c) need it. With data or renShenCaiFu null it stays null and is passed
                // on as null.
                if (dataRenShenCaiFu != null) {
                    // read data.renShenCaiFu.colorBaZiPan
                    dataRenShenCaiFuColorBaZiPan = dataRenShenCaiFu.getColorBaZiPan();
                }

            // Each pillar index 0 to 3 yields one ShiShen text, one stem (TG), one branch (DZ),
            // one tag for each of the TG and DZ rows, and four ShiShen marks. All are passed the
            // same possibly-null `colorBaZiPan`. With `vm` null every value stays null or false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmGetShiShen2 = vm.getShiShen(dataRenShenCaiFuColorBaZiPan, 2);
                    vmGetTG2 = vm.getTG(dataRenShenCaiFuColorBaZiPan, 2);
                    vmShiShenMark2 = vm.shiShenMark(dataRenShenCaiFuColorBaZiPan, 2);
                    vmShiShenMark3 = vm.shiShenMark(dataRenShenCaiFuColorBaZiPan, 3);
                    vmGetDZ3 = vm.getDZ(dataRenShenCaiFuColorBaZiPan, 3);
                    vmGetShiShen1 = vm.getShiShen(dataRenShenCaiFuColorBaZiPan, 1);
                    vmGetTG3 = vm.getTG(dataRenShenCaiFuColorBaZiPan, 3);
                    vmGetTGTag0 = vm.getTGTag(dataRenShenCaiFuColorBaZiPan, 0);
                    vmGetShiShen0 = vm.getShiShen(dataRenShenCaiFuColorBaZiPan, 0);
                    vmGetDZ0 = vm.getDZ(dataRenShenCaiFuColorBaZiPan, 0);
                    vmGetTG0 = vm.getTG(dataRenShenCaiFuColorBaZiPan, 0);
                    vmShiShenMark0 = vm.shiShenMark(dataRenShenCaiFuColorBaZiPan, 0);
                    vmGetDZ1 = vm.getDZ(dataRenShenCaiFuColorBaZiPan, 1);
                    vmGetTG1 = vm.getTG(dataRenShenCaiFuColorBaZiPan, 1);
                    vmShiShenMark1 = vm.shiShenMark(dataRenShenCaiFuColorBaZiPan, 1);
                    vmGetDZ2 = vm.getDZ(dataRenShenCaiFuColorBaZiPan, 2);
                    vmGetTGTag3 = vm.getTGTag(dataRenShenCaiFuColorBaZiPan, 3);
                    vmGetDZTag1 = vm.getDZTag(dataRenShenCaiFuColorBaZiPan, 1);
                    vmGetDZTag0 = vm.getDZTag(dataRenShenCaiFuColorBaZiPan, 0);
                    vmGetDZTag2 = vm.getDZTag(dataRenShenCaiFuColorBaZiPan, 2);
                    vmGetTGTag1 = vm.getTGTag(dataRenShenCaiFuColorBaZiPan, 1);
                    vmGetTGTag2 = vm.getTGTag(dataRenShenCaiFuColorBaZiPan, 2);
                    vmGetDZTag3 = vm.getDZTag(dataRenShenCaiFuColorBaZiPan, 3);
                    vmGetShiShen3 = vm.getShiShen(dataRenShenCaiFuColorBaZiPan, 3);
                }

                // a tag view only shows when its tag has text
                tgTag0HasString = (vmGetTGTag0 != null ? vmGetTGTag0.length() : 0) > 0;
                tgTag3HasString = (vmGetTGTag3 != null ? vmGetTGTag3.length() : 0) > 0;
                dzTag1HasString = (vmGetDZTag1 != null ? vmGetDZTag1.length() : 0) > 0;
                dzTag0HasString = (vmGetDZTag0 != null ? vmGetDZTag0.length() : 0) > 0;
                dzTag2HasString = (vmGetDZTag2 != null ? vmGetDZTag2.length() : 0) > 0;
                tgTag1HasString = (vmGetTGTag1 != null ? vmGetTGTag1.length() : 0) > 0;
                tgTag2HasString = (vmGetTGTag2 != null ? vmGetTGTag2.length() : 0) > 0;
                dzTag3HasString = (vmGetDZTag3 != null ? vmGetDZTag3.length() : 0) > 0;
            }

            // The daYun list feeds only the RecyclerView, so it is read on an adapter, data or
            // full-refresh change (0x1c). It stays null when colorBaZiPan is null.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (dataRenShenCaiFuColorBaZiPan != null) {
                    // read data.renShenCaiFu.colorBaZiPan.daYun
                    dataRenShenCaiFuColorBaZiPanDaYun = dataRenShenCaiFuColorBaZiPan.getDaYun();
                }
            }
        }

        // The graph views and views 33, 37 and 39 follow the unlocked flag, while lock views 32
        // and 36 follow the opposite flag. Views 33, 37 and 39 also get text in the 0x18 block, so
        // their text and their visibility update under different bits.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.visible(this.linearGraphViewBad, boxViewShowContentVmIsUnLock);
            BindingAdapters.visible(this.linearGraphViewGood, boxViewShowContentVmIsUnLock);
            BindingAdapters.visible(this.mboundView32, boxViewShowLockVmIsUnLock);
            BindingAdapters.visible(this.mboundView33, boxViewShowContentVmIsUnLock);
            BindingAdapters.visible(this.mboundView36, boxViewShowLockVmIsUnLock);
            BindingAdapters.visible(this.mboundView37, boxViewShowContentVmIsUnLock);
            BindingAdapters.visible(this.mboundView39, boxViewShowContentVmIsUnLock);
        }
        // Maps slots to values: 1 is the title, 2 and 3 the zongShu title and text, 30 the
        // baZiDaYun string, 31 and 33 the caiFuRiQi title and age range, 35 and 37 the poCaiRiQi
        // title and age range, and 39 the desc.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRenShenCaiFuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRenShenCaiFuZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRenShenCaiFuZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, dataRenShenCaiFuBaZiDaYun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, dataRenShenCaiFuCaiFuRiQiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, dataRenShenCaiFuCaiFuRiQiAgeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, dataRenShenCaiFuPoCaiRiQiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, dataRenShenCaiFuPoCaiRiQiAgeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, dataRenShenCaiFuDesc);
        }
        // Maps pillar index i to views: the ShiShen text goes to 5, 7, 9 or 11 and its mark image
        // to 6, 8, 10 or 12; TG goes to 13, 15, 17 or 19 with its tag on 14, 16, 18 or 20; DZ goes
        // to 21, 23, 25 or 27 with its tag on 22, 24, 26 or 28. For i = 2 that means views 9, 10,
        // 17, 18, 25 and 26.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.visible(this.mboundView10, vmShiShenMark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmGetShiShen3);
            BindingAdapters.visible(this.mboundView12, vmShiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmGetTG0);
            // Sets each tag view's visibility and text in the same pass, so a tag that becomes
            // empty is hidden and its text replaced together.
            BindingAdapters.visible(this.mboundView14, tgTag0HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmGetTGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmGetTG1);
            BindingAdapters.visible(this.mboundView16, tgTag1HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmGetTGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmGetTG2);
            BindingAdapters.visible(this.mboundView18, tgTag2HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmGetTGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmGetTG3);
            BindingAdapters.visible(this.mboundView20, tgTag3HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmGetTGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmGetDZ0);
            BindingAdapters.visible(this.mboundView22, dzTag0HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmGetDZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmGetDZ1);
            BindingAdapters.visible(this.mboundView24, dzTag1HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmGetDZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmGetDZ2);
            BindingAdapters.visible(this.mboundView26, dzTag2HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmGetDZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmGetDZ3);
            BindingAdapters.visible(this.mboundView28, dzTag3HasString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmGetDZTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetShiShen0);
            BindingAdapters.visible(this.mboundView6, vmShiShenMark0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGetShiShen1);
            BindingAdapters.visible(this.mboundView8, vmShiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmGetShiShen2);
        }
        // These calls depend on no variable, so they run only on the full-refresh bit: once after
        // construction and again after any later invalidateAll. The corner value and the
        // decoration arguments are fixed here.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.round(this.mboundView4, 8.0f);
            // Looks up the decoration colour through rvDaYun each time this block runs, and builds
            // a new decoration each time.
            BindingAdapters.setRvDecoration(this.rvDaYun, GridDecorations.INSTANCE.getGridDecoration(1.0f, 0.0f).setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.rvDaYun, com.velviria.almanac.fate.R.color.quatator_color_f3cdac)));
            BindingAdapters.setRvItemAnimator(this.rvDaYun, null);
        }
        // Rebinds the RecyclerView whenever the adapter or the list may have changed; a null
        // adapter or list is passed through unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setRvAdapter(this.rvDaYun, qiDaYunAdapter, dataRenShenCaiFuColorBaZiPanDaYun, null);
        }
    }
    /**
     * Holds the dirty bits: 0x1 unlock LiveData, 0x2 vm, 0x4 adapter, 0x8 data, 0x10 full refresh.
     * It starts with all bits set, but the constructor's invalidateAll replaces that with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
