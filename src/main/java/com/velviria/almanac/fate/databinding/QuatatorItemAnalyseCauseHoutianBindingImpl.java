/*
 * Binds one list item layout to three variables: a view model, an analysis data bean and a
 * MultiTypeAdapter. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind, and a change in the view model's isUnLock LiveData sets its own bit through
 * onFieldChange. executeBindings later takes and clears those bits under the lock and recomputes
 * only the values whose inputs changed. It then pushes them into the cached views: four columns of
 * text and marks from the view model, texts from the bean's nested HouTian chain, a list handed to
 * the RecyclerView, and lock-dependent visibility.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCauseData;
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm;

import java.util.List;

import app.binding2.DataBindingIds;

/**
 * Dirty bits used throughout: 0x1 is the isUnLock LiveData, 0x2 the view model, 0x4 the data bean,
 * 0x8 the adapter and 0x10 a full invalidation. Each section of executeBindings tests a mask of
 * these bits, and 0x10 is part of every mask.
 */
public class QuatatorItemAnalyseCauseHoutianBindingImpl extends QuatatorItemAnalyseCauseHoutianBinding {

    /**
     * Null here means the layout has no included layouts for mapBindings to wire up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 39 of the bindings array, so mapBindings can find these views
     * by id even though they have no expressions of their own; they are handed to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 36);
        sViewsWithIds.put(R.id.fl_geju_tg, 37);
        sViewsWithIds.put(R.id.fl_geju_dz, 38);
        sViewsWithIds.put(R.id.vRHistogramView, 39);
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
    /**
     * Gets rounded corners once, on a full invalidation only.
     */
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
    /**
     * Shown only while the view model does not report the item as unlocked.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView31;
    /**
     * Hidden when the HouTian ShiShen list is null or empty; its adapter and list are set
     * together.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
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
     * mapBindings walks the root once and fills a 40-slot array; the slot index matches the
     * numeric suffix of each field below, and slots 36 to 39 come from sViewsWithIds.
     */
    public QuatatorItemAnalyseCauseHoutianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCauseHoutianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the single slot 0 used for
        // isUnLock. Slots 38, 36, 37, 27 and 39 go to superclass fields in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.velviria.almanac.fate.widget.RHistogramView) bindings[39]
            );
        // Each cast must match the view type in the layout or the constructor throws
        // ClassCastException. Clearing the tag removes the marker that mapBindings used to locate
        // the view.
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
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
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
        // tvGejuZg1 is slot 27 and is assigned by the superclass, so only its tag is cleared here.
        this.tvGejuZg1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // bind. Because 0x10 is in every mask, that first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x10 alone selects every section.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and the LiveData callback use when they write the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a generic caller can tell the
     * variable was not accepted. A known id with an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCauseData) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // view model. Its isUnLock LiveData is only observed once that pass calls
        // updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that vm changed, then
        // schedules a rebind.
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData Data) {
        // Bit 0x4 drives both the view model getters, which all take data as an argument, and the
        // walk down data's nested BaZi and HouTian chain.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        // Bit 0x8 only affects the RecyclerView section, plus the chain walk needed to fetch its
        // list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered through updateLiveDataRegistration, so any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only an _all notification marks isUnLock dirty. Returning true lets the base class
        // schedule a rebind, and other field ids are ignored.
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
        // The flags are copied and cleared in one locked step. A setter that runs while bindings
        // are being applied then raises fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read into locals once, so the whole pass works from one
        // consistent set even if a setter runs meanwhile.
        AnalyseCauseVm vm = mVm;
        AnalyseCauseData data = mData;
        MultiTypeAdapter adapter = mAdapter;
        // These defaults are what the views receive when vm or data is missing: null text and
        // false for every visibility.
        boolean vmIsUnLockGetValue = false;
        boolean notVmIsUnLockGetValue = false;
        boolean vmShiShenMarkDataInt0 = false;
        boolean vmShiShenMarkDataInt1 = false;
        boolean vmShiShenMarkDataInt2 = false;
        boolean vmShiShenMarkDataInt3 = false;
        java.lang.CharSequence vmGetShiShenDataInt0 = null;
        java.lang.CharSequence vmGetShiShenDataInt1 = null;
        java.lang.CharSequence vmGetShiShenDataInt2 = null;
        java.lang.CharSequence vmGetShiShenDataInt3 = null;
        java.lang.CharSequence vmGetZhiShenDataInt0 = null;
        java.lang.CharSequence vmGetZhiShenDataInt1 = null;
        java.lang.CharSequence vmGetZhiShenDataInt2 = null;
        java.lang.CharSequence vmGetZhiShenDataInt3 = null;
        java.lang.CharSequence vmGetTGDataInt0 = null;
        java.lang.CharSequence vmGetTGDataInt1 = null;
        java.lang.CharSequence vmGetTGDataInt2 = null;
        java.lang.CharSequence vmGetTGDataInt3 = null;
        java.lang.CharSequence vmGetTGTagDataInt0 = null;
        java.lang.CharSequence vmGetTGTagDataInt1 = null;
        java.lang.CharSequence vmGetTGTagDataInt2 = null;
        java.lang.CharSequence vmGetTGTagDataInt3 = null;
        java.lang.CharSequence vmGetDZDataInt0 = null;
        java.lang.CharSequence vmGetDZDataInt1 = null;
        java.lang.CharSequence vmGetDZDataInt2 = null;
        java.lang.CharSequence vmGetDZDataInt3 = null;
        java.lang.CharSequence vmGetDZTagDataInt0 = null;
        java.lang.CharSequence vmGetDZTagDataInt1 = null;
        java.lang.CharSequence vmGetDZTagDataInt2 = null;
        java.lang.CharSequence vmGetDZTagDataInt3 = null;
        boolean lengthOfTgTag0 = false;
        boolean lengthOfTgTag1 = false;
        boolean lengthOfTgTag2 = false;
        boolean lengthOfTgTag3 = false;
        boolean lengthOfDzTag0 = false;
        boolean lengthOfDzTag1 = false;
        boolean lengthOfDzTag2 = false;
        boolean lengthOfDzTag3 = false;
        java.lang.String houTianTitle = null;
        java.lang.String zhiYeTitle = null;
        java.lang.String zhiYeDecJoined = null;
        java.lang.String houTianBaZiGuide = null;
        List<AnalyseCauseData.ShiShen> houTianBaZiShiShen = null;
        boolean houTianBaZiShiShenSizeBoolean = false;

        // The LiveData is re-read when it fired (0x1), when vm was replaced (0x2) or on a full
        // pass (0x10). If only setData ran, the flags are 0x4, 0x4 & 0x13 is 0, and the lock state
        // is left as it was.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<Boolean> vmIsUnLock = null;
                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }
                // Moves the observer from the old LiveData to the current one, or drops it when vm
                // is null, so later value changes arrive in onFieldChange as slot 0. safeUnbox
                // then turns a null value into false, so a missing vm, LiveData or value counts as
                // locked.
                updateLiveDataRegistration(0, vmIsUnLock);

                // read vm.isUnLock().getValue() == true
                vmIsUnLockGetValue = ViewDataBinding.safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
                // read !vm.isUnLock().getValue() == true
                notVmIsUnLockGetValue = !vmIsUnLockGetValue;
            }
        }

        // The column values depend on vm (0x2) and data (0x4), so either change or a full pass
        // recomputes them. An adapter-only change (0x8) skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                // Every getter is called with column indices 0 to 3. With vm null all the results
                // stay null or false, which blanks every column text and hides every mark and tag.
                if (vm != null) {
                        // read vm.shiShenMark(data, 2)
                        vmShiShenMarkDataInt2 = vm.shiShenMark(data, 2);
                        // read vm.getZhiShen(data, 3)
                        vmGetZhiShenDataInt3 = vm.getZhiShen(data, 3);
                        // read vm.getTGTag(data, 0)
                        vmGetTGTagDataInt0 = vm.getTGTag(data, 0);
                        // read vm.getZhiShen(data, 2)
                        vmGetZhiShenDataInt2 = vm.getZhiShen(data, 2);
                        // read vm.getTGTag(data, 1)
                        vmGetTGTagDataInt1 = vm.getTGTag(data, 1);
                        // read vm.getDZTag(data, 2)
                        vmGetDZTagDataInt2 = vm.getDZTag(data, 2);
                        // read vm.getTGTag(data, 2)
                        vmGetTGTagDataInt2 = vm.getTGTag(data, 2);
                        // read vm.getDZ(data, 3)
                        vmGetDZDataInt3 = vm.getDZ(data, 3);
                        // read vm.getZhiShen(data, 1)
                        vmGetZhiShenDataInt1 = vm.getZhiShen(data, 1);
                        // read vm.getDZTag(data, 3)
                        vmGetDZTagDataInt3 = vm.getDZTag(data, 3);
                        // read vm.getDZ(data, 2)
                        vmGetDZDataInt2 = vm.getDZ(data, 2);
                        // read vm.getTG(data, 1)
                        vmGetTGDataInt1 = vm.getTG(data, 1);
                        // read vm.getZhiShen(data, 0)
                        vmGetZhiShenDataInt0 = vm.getZhiShen(data, 0);
                        // read vm.getTGTag(data, 3)
                        vmGetTGTagDataInt3 = vm.getTGTag(data, 3);
                        // read vm.getDZTag(data, 0)
                        vmGetDZTagDataInt0 = vm.getDZTag(data, 0);
                        // read vm.getTG(data, 2)
                        vmGetTGDataInt2 = vm.getTG(data, 2);
                        // read vm.getShiShen(data, 1)
                        vmGetShiShenDataInt1 = vm.getShiShen(data, 1);
                        // read vm.getDZ(data, 1)
                        vmGetDZDataInt1 = vm.getDZ(data, 1);
                        // read vm.getShiShen(data, 0)
                        vmGetShiShenDataInt0 = vm.getShiShen(data, 0);
                        // read vm.getTG(data, 0)
                        vmGetTGDataInt0 = vm.getTG(data, 0);
                        // read vm.getTG(data, 3)
                        vmGetTGDataInt3 = vm.getTG(data, 3);
                        // read vm.getDZ(data, 0)
                        vmGetDZDataInt0 = vm.getDZ(data, 0);
                        // read vm.getDZTag(data, 1)
                        vmGetDZTagDataInt1 = vm.getDZTag(data, 1);
                        // read vm.getShiShen(data, 3)
                        vmGetShiShenDataInt3 = vm.getShiShen(data, 3);
                        // read vm.shiShenMark(data, 1)
                        vmShiShenMarkDataInt1 = vm.shiShenMark(data, 1);
                        // read vm.shiShenMark(data, 0)
                        vmShiShenMarkDataInt0 = vm.shiShenMark(data, 0);
                        // read vm.shiShenMark(data, 3)
                        vmShiShenMarkDataInt3 = vm.shiShenMark(data, 3);
                        // read vm.getShiShen(data, 2)
                        vmGetShiShenDataInt2 = vm.getShiShen(data, 2);
                }
                    // A tag is shown only when it is non-null and has at least one character. For
                    // example, an empty tag has length 0, gives false and is hidden. These checks
                    // run even when vm is null, where every tag is null and stays false.
                    if (vmGetTGTagDataInt0 != null) {
                        // read vm.getTGTag(data, 0).length()
                        lengthOfTgTag0 = vmGetTGTagDataInt0.length() > 0;
                    }
                    if (vmGetTGTagDataInt1 != null) {
                        // read vm.getTGTag(data, 1).length()
                        lengthOfTgTag1 = vmGetTGTagDataInt1.length() > 0;
                    }
                    if (vmGetDZTagDataInt2 != null) {
                        // read vm.getDZTag(data, 2).length()
                        lengthOfDzTag2 = vmGetDZTagDataInt2.length() > 0;
                    }
                    if (vmGetTGTagDataInt2 != null) {
                        // read vm.getTGTag(data, 2).length()
                        lengthOfTgTag2 = vmGetTGTagDataInt2.length() > 0;
                    }
                    if (vmGetDZTagDataInt3 != null) {
                        // read vm.getDZTag(data, 3).length()
                        lengthOfDzTag3 = vmGetDZTagDataInt3.length() > 0;
                    }
                    if (vmGetTGTagDataInt3 != null) {
                        // read vm.getTGTag(data, 3).length()
                        lengthOfTgTag3 = vmGetTGTagDataInt3.length() > 0;
                    }
                    if (vmGetDZTagDataInt0 != null) {
                        // read vm.getDZTag(data, 0).length()
                        lengthOfDzTag0 = vmGetDZTagDataInt0.length() > 0;
                    }
                    if (vmGetDZTagDataInt1 != null) {
                        // read vm.getDZTag(data, 1).length()
                        lengthOfDzTag1 = vmGetDZTagDataInt1.length() > 0;
                    }
            }
            // The adapter bit 0x8 joins data and full here because setRvAdapter needs the ShiShen
            // list, which can only be reached through data.
            if ((dirtyFlags & 0x1cL) != 0) {
                AnalyseCauseData.BaZi dataBaZi = null;
                AnalyseCauseData.HouTian houTian = null;
                AnalyseCauseData.BaZiX houTianBaZi = null;

                        // Each step of the chain is null-guarded. A null at any level leaves every
                        // later value null instead of throwing.
                        if (data != null) {
                            // read data.getBaZi()
                            dataBaZi = data.getBaZi();
                        }

                        if (dataBaZi != null) {
                            // read data.getBaZi().getHouTian()
                            houTian = dataBaZi.getHouTian();
                        }

                // The title, ZhiYe and guide texts depend only on data, so an adapter-only pass
                // leaves them unchanged.
                if ((dirtyFlags & 0x14L) != 0) {
                    AnalyseCauseData.ZhiYe zhiYe = null;
                    List<String> zhiYeDec = null;
                        if (houTian != null) {
                            // read data.getBaZi().getHouTian().getTitle()
                            houTianTitle = houTian.getTitle();
                            // read data.getBaZi().getHouTian().getZhiYe()
                            zhiYe = houTian.getZhiYe();
                        }

                        // With zhiYe null, zhiYeDec stays null and is still passed to
                        // joinToString. Otherwise the entries are joined with a blank line
                        // ("\n\n") between them.
                        if (zhiYe != null) {
                            // read data.getBaZi().getHouTian().getZhiYe().getTitle()
                            zhiYeTitle = zhiYe.getTitle();
                            // read data.getBaZi().getHouTian().getZhiYe().getDec()
                            zhiYeDec = zhiYe.getDec();
                        }
                        // read CollectionExt.joinToString(data.getBaZi().getHouTian().getZhiYe().getDec(), "\n\n")
                        zhiYeDecJoined = CollectionExtKt.joinToString(zhiYeDec, "\n\n");
                }

                        // The inner BaZi and its ShiShen list are read outside the 0x14 check, so
                        // an adapter-only pass still has the list to hand over.
                        if (houTian != null) {
                            // read data.getBaZi().getHouTian().getBaZi()
                            houTianBaZi = houTian.getBaZi();
                        }

                        if (houTianBaZi != null) {
                            // read data.getBaZi().getHouTian().getBaZi().getShiShen()
                            houTianBaZiShiShen = houTianBaZi.getShiShen();
                        }

                // A null list counts as size 0, so the RecyclerView is hidden when the chain
                // breaks. A list of three entries gives 3 > 0, which is true, and the RecyclerView
                // is shown.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read data.getBaZi().getHouTian().getBaZi().getShiShen().size() > 0
                    houTianBaZiShiShenSizeBoolean = (houTianBaZiShiShen != null ? houTianBaZiShiShen.size() : 0) > 0;
                    if (houTianBaZi != null) {
                        // read data.getBaZi().getHouTian().getBaZi().getGuide()
                        houTianBaZiGuide = houTianBaZi.getGuide();
                    }
                }
            }
        }

        // Views 33 to 35 get their text here, on data changes, and their visibility in the 0x13
        // block, on lock changes, so text and visibility update independently.
        if ((dirtyFlags & 0x14L) != 0) {
            // read data.getBaZi().getHouTian().getTitle()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, houTianTitle);
            // read com.velviria.almanac.expansion.BindingAdapters.visible(rv, data.getBaZi().getHouTian().getBaZi().getShiShen().size() > 0)
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView32, houTianBaZiShiShenSizeBoolean);
            // read data.getBaZi().getHouTian().getBaZi().getGuide()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, houTianBaZiGuide);
            // read data.getBaZi().getHouTian().getZhiYe().getTitle()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, zhiYeTitle);
            // read CollectionExt.joinToString(data.getBaZi().getHouTian().getZhiYe().getDec(), "\n\n")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, zhiYeDecJoined);
        }
        // Column i puts its ShiShen text in views 3, 5, 7 and 9, with mark images in 4, 6, 8 and
        // 10. TG texts go in 11, 13, 15 and 17, and DZ texts in 19, 21, 23 and 25, each followed
        // by its tag view. ZhiShen 0 goes in tvGejuZg1 and ZhiShen 1 to 3 in 28 to 30.
        if ((dirtyFlags & 0x16L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, vmShiShenMarkDataInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmGetTGDataInt0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, lengthOfTgTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmGetTGTagDataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmGetTGDataInt1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, lengthOfTgTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmGetTGTagDataInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmGetTGDataInt2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, lengthOfTgTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmGetTGTagDataInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmGetTGDataInt3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, lengthOfTgTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmGetTGTagDataInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmGetDZDataInt0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, lengthOfDzTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmGetDZTagDataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmGetDZDataInt1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, lengthOfDzTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmGetDZTagDataInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmGetDZDataInt2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, lengthOfDzTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmGetDZTagDataInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmGetDZDataInt3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, lengthOfDzTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmGetDZTagDataInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmGetZhiShenDataInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmGetZhiShenDataInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetShiShenDataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmGetZhiShenDataInt3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmShiShenMarkDataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetShiShenDataInt1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmShiShenMarkDataInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGetShiShenDataInt2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmShiShenMarkDataInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmGetShiShenDataInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmGetZhiShenDataInt0);
        }
        // The corner radius is constant, so it is applied only on a full invalidation and not on
        // later variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, (float)8.0f);
        }
        // The lock box and the three texts are always driven by opposite booleans, so exactly one
        // group is visible. A value of true hides the lock box and shows the guide, ZhiYe title
        // and description, while null or false does the reverse.
        if ((dirtyFlags & 0x13L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView31, notVmIsUnLockGetValue);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView33, vmIsUnLockGetValue);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView34, vmIsUnLockGetValue);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView35, vmIsUnLockGetValue);
        }
        // The adapter and list are passed together whenever data, adapter or a full pass is
        // flagged. The list may be null when any link of the data chain is missing.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView32, adapter, houTianBaZiShiShen, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
