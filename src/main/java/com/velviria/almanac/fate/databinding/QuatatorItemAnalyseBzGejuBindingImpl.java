/*
 * Binds one analysis list item. An AnalyseMingGeVm and an AnalyseMingGeData come in through
 * setVariable or the typed setters, and each setter sets a dirty bit and schedules a rebind.
 * executeBindings later reads both values and writes text and visibility into the views the
 * constructor captured. Bit 0x1 marks the vm, bit 0x2 the data and bit 0x8 a full invalidation:
 * vm-derived views refresh on any of the three, the data titles on data or full invalidation, and
 * the rounded layout only on full invalidation. The vm methods always receive the current data,
 * even null, as their argument, and every read or write of the dirty word happens under this
 * object's lock.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

/**
 * Binds one analysis item. Views 1 to 27 and 29 to 31 and 36 and 38, plus tvGejuZg1 and the shiShen
 * marks, follow the vm. Views 1, 2, 32 to 35 and 37 follow only data.
 */
public class QuatatorItemAnalyseBzGejuBindingImpl extends QuatatorItemAnalyseBzGejuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included here, so mapBindings receives null for includes.
        sIncludes = null;
        // Lists view ids that carry no binding expression, so mapBindings can still capture them
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 39 to 41 lie above the highest expression slot, 38, and the constructor passes all
        // three views up to the base class.
        sViewsWithIds.put(R.id.fl_geju_shishen1, 39);
        sViewsWithIds.put(R.id.tv_geju_tg, 40);
        sViewsWithIds.put(R.id.tv_geju_dz, 41);
    }
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView11;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView13;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.TextView textView17;
    @NonNull
    private final android.widget.TextView textView18;
    @NonNull
    private final android.widget.TextView textView19;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView20;
    @NonNull
    private final android.widget.TextView textView21;
    @NonNull
    private final android.widget.TextView textView22;
    @NonNull
    private final android.widget.TextView textView23;
    @NonNull
    private final android.widget.TextView textView24;
    @NonNull
    private final android.widget.TextView textView25;
    @NonNull
    private final android.widget.TextView textView26;
    @NonNull
    private final android.widget.TextView textView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView31;
    @NonNull
    private final android.widget.TextView textView32;
    @NonNull
    private final android.widget.TextView textView33;
    @NonNull
    private final android.widget.TextView textView34;
    @NonNull
    private final android.widget.TextView textView35;
    @NonNull
    private final android.widget.TextView textView36;
    @NonNull
    private final android.widget.TextView textView37;
    @NonNull
    private final android.widget.TextView textView38;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView9;

    public QuatatorItemAnalyseBzGejuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point: mapBindings walks root and fills 42 slots, indices 0 to 41, from
        // each view's binding tag or its sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, casts each slot to its view type and keeps the ones this class
     * binds itself.
     */
    private QuatatorItemAnalyseBzGejuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange returning false. Slots 0, 39, 41, 40 and 28 go to the base class in that
        // order, and a cast throws ClassCastException if the inflated layout holds a different
        // view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clearing the tag mapBindings used to find a view frees that tag for other code, and
        // base-class views such as this one get the same treatment.
        this.blockDaYun.setTag(null);
        // Each slot index matches the number in the field name, so slot 11 becomes imageView11 and
        // slot 3 becomes layoutView3.
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.imageView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.imageView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[17];
        this.textView17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[18];
        this.textView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[20];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[21];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[22];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[23];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[24];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[25];
        this.textView25.setTag(null);
        this.textView26 = (android.widget.TextView) bindings[26];
        this.textView26.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.textView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.textView29.setTag(null);
        this.layoutView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutView3.setTag(null);
        this.textView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.textView30.setTag(null);
        this.textView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.textView31.setTag(null);
        this.textView32 = (android.widget.TextView) bindings[32];
        this.textView32.setTag(null);
        this.textView33 = (android.widget.TextView) bindings[33];
        this.textView33.setTag(null);
        this.textView34 = (android.widget.TextView) bindings[34];
        this.textView34.setTag(null);
        this.textView35 = (android.widget.TextView) bindings[35];
        this.textView35.setTag(null);
        this.textView36 = (android.widget.TextView) bindings[36];
        this.textView36.setTag(null);
        this.textView37 = (android.widget.TextView) bindings[37];
        this.textView37.setTag(null);
        this.textView38 = (android.widget.TextView) bindings[38];
        this.textView38.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.imageView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.imageView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.imageView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.imageView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.imageView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.imageView9.setTag(null);
        this.tvGejuZg1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, including
        // the one-time round call.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing it in, which is enough because masks 0xb and
     * 0xa both contain 0x8, so all three blocks of executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means work is pending, and with no included layouts there are no child
        // bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated variable id and returns false for any id other than vm, data or
     * adapter, so the caller knows this layout lacks that variable. A value of the wrong type for
     * a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMingGeVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMingGeData) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm, sets bit 0x1 and schedules a rebind. Because 0x1 falls under mask 0xb, the
     * next pass redoes every vm-derived view but leaves the data titles alone.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        // The lock stops this update from racing with executeBindings, which reads and clears the
        // same word.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets any listener registered on this binding know the vm property changed.
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls under both 0xb and 0xa, so new data refreshes the title views and also every
     * vm-derived view, since each vm call takes the data as an argument.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMingGeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mAdapter, so no view depends on it.
     */
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * With 0 observable fields passed to the base constructor, no local field id exists to react
     * to, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on local copies of mVm and mData, so a setter called while this runs only sets new
     * dirty bits for a later pass and does not change the values used here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a bit a setter sets after this
        // point survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseMingGeData data = mData;
        // These defaults, null, false and 0, are what the views receive when the vm or an object
        // in the data chain is null.
        java.lang.CharSequence vmGetZangGanData0 = null;
        java.lang.CharSequence vmGetZangGanData1 = null;
        java.lang.CharSequence vmGetZangGanData2 = null;
        java.lang.CharSequence vmGetZangGanData3 = null;
        java.lang.CharSequence vmGetShiShenData0 = null;
        java.lang.CharSequence vmGetShiShenData1 = null;
        java.lang.CharSequence vmGetShiShenData2 = null;
        java.lang.CharSequence vmGetShiShenData3 = null;
        boolean vmShiShenMarkData0 = false;
        boolean vmShiShenMarkData1 = false;
        boolean vmShiShenMarkData2 = false;
        boolean vmShiShenMarkData3 = false;
        java.lang.CharSequence vmGetTGTagData0 = null;
        java.lang.CharSequence vmGetTGTagData1 = null;
        java.lang.CharSequence vmGetTGTagData2 = null;
        java.lang.CharSequence vmGetTGTagData3 = null;
        java.lang.CharSequence vmGetDZTagData0 = null;
        java.lang.CharSequence vmGetDZTagData1 = null;
        java.lang.CharSequence vmGetDZTagData2 = null;
        java.lang.CharSequence vmGetDZTagData3 = null;
        java.lang.CharSequence vmGetTGData0 = null;
        java.lang.CharSequence vmGetTGData1 = null;
        java.lang.CharSequence vmGetTGData2 = null;
        java.lang.CharSequence vmGetTGData3 = null;
        java.lang.CharSequence vmGetDZData0 = null;
        java.lang.CharSequence vmGetDZData1 = null;
        java.lang.CharSequence vmGetDZData2 = null;
        java.lang.CharSequence vmGetDZData3 = null;
        java.lang.CharSequence vmGetGeJuXingGeYouDian = null;
        java.lang.CharSequence vmGetGeJuXingGeQueDian = null;
        // Lengths start at 0, so a null tag keeps length 0 and ends with a NotEmpty flag of false.
        int vmGetTGTagData0Length = 0;
        int vmGetTGTagData1Length = 0;
        int vmGetTGTagData2Length = 0;
        int vmGetTGTagData3Length = 0;
        int vmGetDZTagData0Length = 0;
        int vmGetDZTagData1Length = 0;
        int vmGetDZTagData2Length = 0;
        int vmGetDZTagData3Length = 0;
        boolean vmGetTGTagData0NotEmpty = false;
        boolean vmGetTGTagData1NotEmpty = false;
        boolean vmGetTGTagData2NotEmpty = false;
        boolean vmGetTGTagData3NotEmpty = false;
        boolean vmGetDZTagData0NotEmpty = false;
        boolean vmGetDZTagData1NotEmpty = false;
        boolean vmGetDZTagData2NotEmpty = false;
        boolean vmGetDZTagData3NotEmpty = false;
        // The data chain: XianTianGeJu gives a title, a GeJuAnalysis and a XianTianXingGe, and the
        // XianTianXingGe gives YouDian and QueDian parts. Each level is read only when its parent
        // is non-null.
        com.velviria.almanac.fate.bean.MgXianTianGeJu dataGetGejuXianTianGeJu = null;
        com.velviria.almanac.fate.bean.MgGeJuAnalysis dataGetGejuXianTianGeJuGeJuAnalysis = null;
        com.velviria.almanac.fate.bean.MgXianTianXingGe dataGetGejuXianTianGeJuXianTianXingGe = null;
        com.velviria.almanac.fate.bean.MgXingGeQueDian dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDian = null;
        com.velviria.almanac.fate.bean.MgXingGeYouDian dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDian = null;
        java.lang.String dataGetGejuXianTianGeJuTitle = null;
        java.lang.String dataGetGejuXianTianGeJuGeJuAnalysisTitle = null;
        java.lang.String dataGetGejuXianTianGeJuGeJuAnalysisDec = null;
        java.lang.String dataGetGejuXianTianGeJuXianTianXingGeTitle = null;
        java.lang.String dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDianTitle = null;
        java.lang.String dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDianTitle = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1. For example, after setData alone the flags are 0x2, and 0x2
        // & 0xb is 0x2, so the vm values are recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm none of these calls run and every vm value keeps its default.
                // Indices 0 to 3 ask each getter for one of four parallel slots of the same data.
                if (vm != null) {
                    // read vm.shiShenMark(data, 2)
                    vmShiShenMarkData2 = vm.shiShenMark(data, 2);
                    // read vm.shiShenMark(data, 3)
                    vmShiShenMarkData3 = vm.shiShenMark(data, 3);
                    // read vm.getZangGan(data, 3)
                    vmGetZangGanData3 = vm.getZangGan(data, 0x3);
                    // read vm.getZangGan(data, 2)
                    vmGetZangGanData2 = vm.getZangGan(data, 2);
                    // read vm.getTGTag(data, 0)
                    vmGetTGTagData0 = vm.getTGTag(data, 0);
                    // read vm.getTGTag(data, 1)
                    vmGetTGTagData1 = vm.getTGTag(data, 1);
                    // read vm.getDZTag(data, 2)
                    vmGetDZTagData2 = vm.getDZTag(data, 2);
                    // read vm.getTGTag(data, 2)
                    vmGetTGTagData2 = vm.getTGTag(data, 2);
                    // read vm.getDZ(data, 3)
                    vmGetDZData3 = vm.getDZ(data, 3);
                    // read vm.getDZTag(data, 3)
                    vmGetDZTagData3 = vm.getDZTag(data, 3);
                    // read vm.getDZ(data, 2)
                    vmGetDZData2 = vm.getDZ(data, 2);
                    // read vm.getTG(data, 1)
                    vmGetTGData1 = vm.getTG(data, 1);
                    // read vm.getTGTag(data, 3)
                    vmGetTGTagData3 = vm.getTGTag(data, 3);
                    // read vm.getDZTag(data, 0)
                    vmGetDZTagData0 = vm.getDZTag(data, 0);
                    // read vm.getTG(data, 2)
                    vmGetTGData2 = vm.getTG(data, 2);
                    // read vm.getShiShen(data, 1)
                    vmGetShiShenData1 = vm.getShiShen(data, 1);
                    // read vm.getDZ(data, 1)
                    vmGetDZData1 = vm.getDZ(data, 1);
                    // read vm.getShiShen(data, 0)
                    vmGetShiShenData0 = vm.getShiShen(data, 0);
                    // read vm.getTG(data, 0)
                    vmGetTGData0 = vm.getTG(data, 0);
                    // read vm.getTG(data, 3)
                    vmGetTGData3 = vm.getTG(data, 3);
                    // read vm.getDZ(data, 0)
                    vmGetDZData0 = vm.getDZ(data, 0);
                    // read vm.getDZTag(data, 1)
                    vmGetDZTagData1 = vm.getDZTag(data, 1);
                    // read vm.getGeJuXingGeYouDian(data)
                    vmGetGeJuXingGeYouDian = vm.getGeJuXingGeYouDian(data);
                    // read vm.getZangGan(data, 1)
                    vmGetZangGanData1 = vm.getZangGan(data, 1);
                    // read vm.getGeJuXingGeQueDian(data)
                    vmGetGeJuXingGeQueDian = vm.getGeJuXingGeQueDian(data);
                    // read vm.getShiShen(data, 3)
                    vmGetShiShenData3 = vm.getShiShen(data, 3);
                    // read vm.shiShenMark(data, 1)
                    vmShiShenMarkData1 = vm.shiShenMark(data, 1);
                    // read vm.shiShenMark(data, 0)
                    vmShiShenMarkData0 = vm.shiShenMark(data, 0);
                    // read vm.getShiShen(data, 2)
                    vmGetShiShenData2 = vm.getShiShen(data, 2);
                    // read vm.getZangGan(data, 0)
                    vmGetZangGanData0 = vm.getZangGan(data, 0);
                }
            // A tag counts as non-empty only when its length is above 0. A two-character tag gives
            // 2 > 0, true, while a null tag keeps length 0 and an empty one has length 0, both
            // giving false.
            if (vmGetTGTagData0 != null) {
                // read vmGetTGTagData0.length()
                vmGetTGTagData0Length = vmGetTGTagData0.length();
            }
            if (vmGetTGTagData1 != null) {
                // read vmGetTGTagData1.length()
                vmGetTGTagData1Length = vmGetTGTagData1.length();
            }
            if (vmGetDZTagData2 != null) {
                // read vmGetDZTagData2.length()
                vmGetDZTagData2Length = vmGetDZTagData2.length();
            }
            if (vmGetTGTagData2 != null) {
                // read vmGetTGTagData2.length()
                vmGetTGTagData2Length = vmGetTGTagData2.length();
            }
            if (vmGetDZTagData3 != null) {
                // read vmGetDZTagData3.length()
                vmGetDZTagData3Length = vmGetDZTagData3.length();
            }
            if (vmGetTGTagData3 != null) {
                // read vmGetTGTagData3.length()
                vmGetTGTagData3Length = vmGetTGTagData3.length();
            }
            if (vmGetDZTagData0 != null) {
                // read vmGetDZTagData0.length()
                vmGetDZTagData0Length = vmGetDZTagData0.length();
            }
            if (vmGetDZTagData1 != null) {
                // read vmGetDZTagData1.length()
                vmGetDZTagData1Length = vmGetDZTagData1.length();
            }


            // read vmGetTGTagData0.length() > 0
            vmGetTGTagData0NotEmpty = vmGetTGTagData0Length > 0;
            // read vmGetTGTagData1.length() > 0
            vmGetTGTagData1NotEmpty = vmGetTGTagData1Length > 0;
            // read vmGetDZTagData2.length() > 0
            vmGetDZTagData2NotEmpty = vmGetDZTagData2Length > 0;
            // read vmGetTGTagData2.length() > 0
            vmGetTGTagData2NotEmpty = vmGetTGTagData2Length > 0;
            // read vmGetDZTagData3.length() > 0
            vmGetDZTagData3NotEmpty = vmGetDZTagData3Length > 0;
            // read vmGetTGTagData3.length() > 0
            vmGetTGTagData3NotEmpty = vmGetTGTagData3Length > 0;
            // read vmGetDZTagData0.length() > 0
            vmGetDZTagData0NotEmpty = vmGetDZTagData0Length > 0;
            // read vmGetDZTagData1.length() > 0
            vmGetDZTagData1NotEmpty = vmGetDZTagData1Length > 0;
        }
        // Mask 0xa is 0x8 | 0x2. A vm-only change gives flags 0x1, and 0x1 & 0xa is 0, so the data
        // chain is skipped and the title views keep their text.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null data leaves the whole chain null, so every data-driven view gets null
                // text.
                if (data != null) {
                    // read data.getXianTianGeJu()
                    dataGetGejuXianTianGeJu = data.getXianTianGeJu();
                }
            if (dataGetGejuXianTianGeJu != null) {
                // read data.getXianTianGeJu().getTitle()
                dataGetGejuXianTianGeJuTitle = dataGetGejuXianTianGeJu.getTitle();
                // read data.getXianTianGeJu().getGeJuAnalysis()
                dataGetGejuXianTianGeJuGeJuAnalysis = dataGetGejuXianTianGeJu.getGeJuAnalysis();
                // read data.getXianTianGeJu().getXianTianXingGe()
                dataGetGejuXianTianGeJuXianTianXingGe = dataGetGejuXianTianGeJu.getXianTianXingGe();
            }
            // Each null check stops only its own branch. If getGeJuAnalysis returns null but
            // getXianTianXingGe does not, textView32 and textView33 get null while textView34, 35
            // and 37 still get their titles.
            if (dataGetGejuXianTianGeJuGeJuAnalysis != null) {
                // read data.getXianTianGeJu().getGeJuAnalysis().getTitle()
                dataGetGejuXianTianGeJuGeJuAnalysisTitle = dataGetGejuXianTianGeJuGeJuAnalysis.getTitle();
                // read data.getXianTianGeJu().getGeJuAnalysis().getDec()
                dataGetGejuXianTianGeJuGeJuAnalysisDec = dataGetGejuXianTianGeJuGeJuAnalysis.getDec();
            }
            if (dataGetGejuXianTianGeJuXianTianXingGe != null) {
                // read data.getXianTianGeJu().getXianTianXingGe().getTitle()
                dataGetGejuXianTianGeJuXianTianXingGeTitle = dataGetGejuXianTianGeJuXianTianXingGe.getTitle();
                // read data.getXianTianGeJu().getXianTianXingGe().getXingGeQueDian()
                dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDian = dataGetGejuXianTianGeJuXianTianXingGe.getXingGeQueDian();
                // read data.getXianTianGeJu().getXianTianXingGe().getXingGeYouDian()
                dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDian = dataGetGejuXianTianGeJuXianTianXingGe.getXingGeYouDian();
            }
            // YouDian and QueDian are checked separately, so a missing part nulls only textView37
            // or only textView35.
            if (dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDian != null) {
                // read data.getXianTianGeJu().getXianTianXingGe().getXingGeQueDian().getTitle()
                dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDianTitle = dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDian.getTitle();
            }
            if (dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDian != null) {
                // read data.getXianTianGeJu().getXianTianXingGe().getXingGeYouDian().getTitle()
                dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDianTitle = dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDian.getTitle();
            }
        }
        // Uses the same mask as the computing block, so these views are written exactly when their
        // values were just recomputed, never with defaults left from a skipped computation.
        if ((dirtyFlags & 0xbL) != 0) {

            // Shi-shen text views 10, 4, 6 and 8 show slots 3, 0, 1 and 2, and each is followed by
            // its mark image: 11, 5, 7 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmGetShiShenData3);
            // Mark images take the vm's boolean directly, while the tag text views use the length
            // check computed above.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.imageView11, vmShiShenMarkData3);
            // Views 12 to 19 pair up by slot: the even view shows getTG for slots 0 to 3, and the
            // next odd view shows that slot's tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, vmGetTGData0);
            // A tag view's visibility flag and its text come from the same value, so visible
            // receives false exactly when that tag is null or empty.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView13, vmGetTGTagData0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, vmGetTGTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, vmGetTGData1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView15, vmGetTGTagData1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, vmGetTGTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, vmGetTGData2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView17, vmGetTGTagData2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmGetTGTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmGetTGData3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView19, vmGetTGTagData3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmGetTGTagData3);
            // Views 20 to 27 repeat the same pairing for the DZ values: even views take getDZ for
            // slots 0 to 3, odd views take the matching DZ tag and its non-empty flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmGetDZData0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView21, vmGetDZTagData0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, vmGetDZTagData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmGetDZData1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView23, vmGetDZTagData1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vmGetDZTagData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, vmGetDZData2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView25, vmGetDZTagData2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, vmGetDZTagData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, vmGetDZData3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.textView27, vmGetDZTagData3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, vmGetDZTagData3);
            // Hidden stem slots 1 to 3 go to textView29 to 31. Slot 0 goes to tvGejuZg1, which is
            // held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, vmGetZangGanData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, vmGetZangGanData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, vmGetZangGanData3);
            // The YouDian and QueDian texts come from the vm, while their headings in textView35
            // and textView37 come from the data chain. A vm-only change therefore updates these
            // texts but not their headings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, vmGetGeJuXingGeYouDian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, vmGetGeJuXingGeQueDian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmGetShiShenData0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.imageView5, vmShiShenMarkData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, vmGetShiShenData1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.imageView7, vmShiShenMarkData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vmGetShiShenData2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.imageView9, vmShiShenMarkData2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmGetZangGanData0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // textView1 and textView2 both show the XianTianGeJu title, so after each data pass
            // they hold the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, dataGetGejuXianTianGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataGetGejuXianTianGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, dataGetGejuXianTianGeJuGeJuAnalysisTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, dataGetGejuXianTianGeJuGeJuAnalysisDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, dataGetGejuXianTianGeJuXianTianXingGeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, dataGetGejuXianTianGeJuXianTianXingGeXingGeYouDianTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, dataGetGejuXianTianGeJuXianTianXingGeXingGeQueDianTitle);
        }
        // Only bit 0x8 runs this block, and in this class only invalidateAll sets it. So
        // layoutView3 is rounded at construction and after each full invalidation, never on a vm
        // or data change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.round(this.layoutView3, 8.0f);
        }
    }
    /**
     * Every bit is set at field initialization, before the rest of the constructor runs. The
     * constructor's invalidateAll then replaces this with 0x8 before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
