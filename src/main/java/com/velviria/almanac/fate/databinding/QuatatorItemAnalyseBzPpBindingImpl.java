/*
 * Binds one item layout of 43 mapped views to three variables: a view model, a data bean and a
 * MultiTypeAdapter. It fills text views, toggles visibility and configures a recycler list. Each
 * setter records its own bit in mDirtyFlags (vm 0x1, data 0x2, adapter 0x4) and requests a rebind,
 * while invalidateAll sets 0x8. The constructor calls invalidateAll, so the first pass writes
 * every view. executeBindings takes and clears the flags under the object lock, then rewrites only
 * the groups whose mask meets them: 0xb for view-model texts and marks, 0xa for the bean's title
 * chain, 0xe for the recycler list and 0x8 for one-time styling. The variables mVm, mData and
 * mAdapter, and the views that have ids, are inherited fields this class assigns and reads.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

/**
 * Holds one final reference per bound view that has no id, named after its slot in the binding
 * array; views with ids are reached through inherited fields instead.
 */
public class QuatatorItemAnalyseBzPpBindingImpl extends QuatatorItemAnalyseBzPpBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 40, 41 and 42, after the tagged slots 0 to 39, so mapBindings places
     * these id-only views at the end of the 43-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vFlBzOne1, 40);
        sViewsWithIds.put(R.id.vTvBzTwo1, 41);
        sViewsWithIds.put(R.id.vTvBzThree1, 42);
    }
    // views
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    /**
     * Image views 5, 7, 9 and 11 only ever have visibility set, driven by shiShenMark for indices
     * 0, 1, 2 and 3 respectively.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    /**
     * Views 12 to 27 form a four-column grid: 12, 14, 16 and 18 take getTG text and 20, 22, 24 and
     * 26 take getDZ text for columns 0 to 3, and the odd-numbered view after each takes that
     * cell's tag text and visibility.
     */
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final android.widget.TextView boundView19;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.TextView boundView22;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    @NonNull
    private final android.widget.TextView boundView25;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.TextView boundView27;
    /**
     * Views 29, 30 and 31 take getZangGan for indices 1 to 3; index 0 goes to the inherited field
     * vRvFour1 instead.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView29;
    /**
     * The only layout container among these fields; the only thing written to it is the corner
     * rounding in the 0x8 pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView31;
    /**
     * Views 32, 34, 35, 37 and 38 take titles and strings read through the bean's nested objects
     * in the 0xa group, not through the view model.
     */
    @NonNull
    private final android.widget.TextView boundView32;
    @NonNull
    private final android.widget.TextView boundView34;
    @NonNull
    private final android.widget.TextView boundView35;
    @NonNull
    private final android.widget.TextView boundView37;
    @NonNull
    private final android.widget.TextView boundView38;
    @NonNull
    private final android.widget.TextView boundView39;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView9;

    // mask
    private long mDirtyFlags = -1L;

    /**
     * Builds the 43-slot view array by walking root, placing tagged views at their tag indices and
     * the three id-only views at 40 to 42, then hands the array to the private constructor.
     */
    public QuatatorItemAnalyseBzPpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseBzPpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange ignoring every
        // change. The seven casts fill the inherited view fields in parameter order, so each slot
        // index and view type here must agree with the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            );
        // Each tagged view has its layout tag cleared once it is captured; mapBindings has already
        // read the tags to build the array, so they are no longer needed.
        this.blockDaYun.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.TextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.TextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.widget.TextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (android.widget.TextView) bindings[32];
        this.boundView32.setTag(null);
        this.boundView34 = (android.widget.TextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView35 = (android.widget.TextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView37 = (android.widget.TextView) bindings[37];
        this.boundView37.setTag(null);
        this.boundView38 = (android.widget.TextView) bindings[38];
        this.boundView38.setTag(null);
        this.boundView39 = (android.widget.TextView) bindings[39];
        this.boundView39.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.boundView9.setTag(null);
        this.rvDaYunChart.setTag(null);
        this.vRvFour1.setTag(null);
        this.vTvMultiWord.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 0x8 so the first executeBindings runs every block, including the
        // styling that no setter ever triggers again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending setter bits collapse into 0x8; that
                // loses nothing, because 0x8 is inside every mask executeBindings checks (0xf,
                // 0xb, 0xa, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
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
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMingGeVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMingGeData) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies only in the 0xb mask (and in 0xf), so a new view model refreshes the
            // grid, marks and explanation texts but leaves the titles and the recycler alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMingGeData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies in the 0xb, 0xa and 0xe masks, because the view-model getters take data
            // as an argument, so a new bean refreshes every data-driven group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 lies only in 0xe, so swapping the adapter rebinds the recycler, which still
            // rereads its list from the current data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables once, so every group in this pass sees the same vm, data and
        // adapter even if a setter runs meanwhile.
        com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseMingGeData data = mData;
        MultiTypeAdapter adapter = mAdapter;
        // These defaults are what the views receive when a source is null: false for marks and
        // visibility, null for text.
        boolean varShiShenMark0 = false;
        boolean varShiShenMark1 = false;
        boolean varShiShenMark2 = false;
        boolean varShiShenMark3 = false;
        java.lang.CharSequence varzanGan0 = null;
        java.lang.CharSequence varzanGan1 = null;
        java.lang.CharSequence varzanGan2 = null;
        java.lang.CharSequence varzanGan3 = null;
        java.lang.CharSequence varshiShen0 = null;
        java.lang.CharSequence varshiShen1 = null;
        java.lang.CharSequence varshiShen2 = null;
        java.lang.CharSequence varshiShen3 = null;
        java.lang.CharSequence varTg0 = null;
        java.lang.CharSequence varTg1 = null;
        java.lang.CharSequence varTg2 = null;
        java.lang.CharSequence varTg3 = null;
        java.lang.CharSequence varTgTag0 = null;
        java.lang.CharSequence varTgTag1 = null;
        java.lang.CharSequence varTgTag2 = null;
        java.lang.CharSequence varTgTag3 = null;
        java.lang.CharSequence varDz0 = null;
        java.lang.CharSequence varDz1 = null;
        java.lang.CharSequence varDz2 = null;
        java.lang.CharSequence varDz3 = null;
        java.lang.CharSequence varDzTag0 = null;
        java.lang.CharSequence varDzTag1 = null;
        java.lang.CharSequence varDzTag2 = null;
        java.lang.CharSequence varDzTag3 = null;
        boolean varTgTagVisible0 = false;
        boolean varTgTagVisible1 = false;
        boolean varTgTagVisible2 = false;
        boolean varTgTagVisible3 = false;
        boolean varDzTagVisible0 = false;
        boolean varDzTagVisible1 = false;
        boolean varDzTagVisible2 = false;
        boolean varDzTagVisible3 = false;
        java.lang.CharSequence varmingCiShiYiText = null;
        java.lang.CharSequence varqiDaYunMingCiShiYiText = null;
        java.lang.String varqiDaYunString = null;
        java.lang.String varbaZiDaYunString = null;
        java.util.List<com.velviria.almanac.fate.bean.MgDaYun> varDaYun = null;
        java.lang.String varmingCiTitle = null;
        java.lang.String varmingCiQiDaYunTitle = null;
        java.lang.String varTitle = null;
        java.lang.String varduanDaYunTitle = null;
        com.velviria.almanac.fate.bean.MgColorBaZiPan varcolorBaZiPan = null;
        com.velviria.almanac.fate.bean.MgXianTianMingPan varxianTianMingPan = null;
        com.velviria.almanac.fate.bean.MgMingCiShiYi varmingCiShiYi = null;
        com.velviria.almanac.fate.bean.MgQiDaYun varqiDaYun = null;
        com.velviria.almanac.fate.bean.MgMingCiShiYi varqiDaYunMingCiShiYi = null;

        // 0xf covers every bit, so with no bit set no value is computed; the write blocks below
        // then skip as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means vm, data or a full invalidate. For example, setVm alone gives 0x1, and 0x1
            // & 0xb = 1, so this block runs while the 0xa and 0xe blocks do not.
            if ((dirtyFlags & 0xbL) != 0) {
                    // With a null vm none of these getters run, so all grid texts, tags and
                    // zang-gan texts end up null and every mark stays false. When vm exists, data
                    // is passed even if it is null, and indices 0 to 3 select the four columns.
                    if (vm != null) {
                        // read vm.shiShenMark(data, 2)
                        varShiShenMark2 = vm.shiShenMark(data, 2);
                        // read vm.shiShenMark(data, 3)
                        varShiShenMark3 = vm.shiShenMark(data, 3);
                        // read vm.getZangGan(data, 3)
                        varzanGan3 = vm.getZangGan(data, 3);
                        // read vm.getShiShen(data, 3)
                        varshiShen3 = vm.getShiShen(data, 3);
                        // read vm.shiShenMark(data, 0)
                        varShiShenMark0 = vm.shiShenMark(data, 0);
                        // read vm.getZangGan(data, 0)
                        varzanGan0 = vm.getZangGan(data, 0);
                        // read vm.getShiShen(data, 2)
                        varshiShen2 = vm.getShiShen(data, 2);
                        // read vm.getZangGan(data, 2)
                        varzanGan2 = vm.getZangGan(data, 2);
                        // read vm.getTGTag(data, 0)
                        varTgTag0 = vm.getTGTag(data, 0);
                        // read vm.getTGTag(data, 1)
                        varTgTag1 = vm.getTGTag(data, 1);
                        // read vm.getDZTag(data, 2)
                        varDzTag2 = vm.getDZTag(data, 2);
                        // read vm.getTGTag(data, 2)
                        varTgTag2 = vm.getTGTag(data, 2);
                        // read vm.getDZ(data, 3)
                        varDz3 = vm.getDZ(data, 3);
                        // read vm.getDZTag(data, 3)
                        varDzTag3 = vm.getDZTag(data, 3);
                        // read vm.getDZ(data, 2)
                        varDz2 = vm.getDZ(data, 2);
                        // read vm.getTG(data, 1)
                        varTg1 = vm.getTG(data, 1);
                        // read vm.getTGTag(data, 3)
                        varTgTag3 = vm.getTGTag(data, 3);
                        // read vm.getDZTag(data, 0)
                        varDzTag0 = vm.getDZTag(data, 0);
                        // read vm.getTG(data, 2)
                        varTg2 = vm.getTG(data, 2);
                        // read vm.getShiShen(data, 1)
                        varshiShen1 = vm.getShiShen(data, 1);
                        // read vm.getDZ(data, 1)
                        varDz1 = vm.getDZ(data, 1);
                        // read vm.getShiShen(data, 0)
                        varshiShen0 = vm.getShiShen(data, 0);
                        // read vm.getTG(data, 0)
                        varTg0 = vm.getTG(data, 0);
                        // read vm.getTG(data, 3)
                        varTg3 = vm.getTG(data, 3);
                        // read vm.getDZ(data, 0)
                        varDz0 = vm.getDZ(data, 0);
                        // read vm.getDZTag(data, 1)
                        varDzTag1 = vm.getDZTag(data, 1);
                        // read vm.getQiDaYunMingCiShiYi(data)
                        varqiDaYunMingCiShiYiText = vm.getQiDaYunMingCiShiYi(data);
                        // read vm.getZangGan(data, 1)
                        varzanGan1 = vm.getZangGan(data, 1);
                        // read vm.getMingCiShiYi(data)
                        varmingCiShiYiText = vm.getMingCiShiYi(data);
                        // read vm.shiShenMark(data, 1)
                        varShiShenMark1 = vm.shiShenMark(data, 1);
                    }

                    // a tag is shown only when it has text
                    varTgTagVisible0 = ((varTgTag0 != null) ? varTgTag0.length() : 0) > 0;
                    // For example, a tag of "" has length 0 and so stays hidden, and a null tag
                    // counts as length 0 as well.
                    varTgTagVisible1 = ((varTgTag1 != null) ? varTgTag1.length() : 0) > 0;
                    varDzTagVisible2 = ((varDzTag2 != null) ? varDzTag2.length() : 0) > 0;
                    varTgTagVisible2 = ((varTgTag2 != null) ? varTgTag2.length() : 0) > 0;
                    varDzTagVisible3 = ((varDzTag3 != null) ? varDzTag3.length() : 0) > 0;
                    varTgTagVisible3 = ((varTgTag3 != null) ? varTgTag3.length() : 0) > 0;
                    varDzTagVisible0 = ((varDzTag0 != null) ? varDzTag0.length() : 0) > 0;
                    varDzTagVisible1 = ((varDzTag1 != null) ? varDzTag1.length() : 0) > 0;
            }
            // 0xa means data or a full invalidate; the view model plays no part in these titles,
            // so setVm alone leaves them as they are.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (data != null) {
                        // read data.getXianTianMingPan()
                        varxianTianMingPan = data.getXianTianMingPan();
                    }
                    // Each step of the chain is read only when the object before it exists, so a
                    // null anywhere leaves every later title null, and the matching views are then
                    // cleared.
                    if (varxianTianMingPan != null) {
                        varTitle = varxianTianMingPan.getTitle();
                        varmingCiShiYi = varxianTianMingPan.getMingCiShiYi();
                        varqiDaYun = varxianTianMingPan.getQiDaYun();
                    }
                    if (varmingCiShiYi != null) {
                        varmingCiTitle = varmingCiShiYi.getTitle();
                    }
                    if (varqiDaYun != null) {
                        varduanDaYunTitle = varqiDaYun.getTitle();
                        varqiDaYunMingCiShiYi = varqiDaYun.getMingCiShiYi();
                        varbaZiDaYunString = varqiDaYun.getBaZiDaYun();
                    }
                    if (varqiDaYunMingCiShiYi != null) {
                        varmingCiQiDaYunTitle = varqiDaYunMingCiShiYi.getTitle();
                    }
            }
            // 0xe means data, adapter or a full invalidate: the day list must be reread when the
            // data changes and re-handed to the recycler when the adapter changes.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.getColorBaZiPan()
                        varcolorBaZiPan = data.getColorBaZiPan();
                    }
                    if (varcolorBaZiPan != null) {
                        varDaYun = varcolorBaZiPan.getDaYun();
                        // The qi-da-yun string is written only in the 0xa block below, so it is
                        // read only when that block will run. With the adapter bit alone (0x4) it
                        // stays null, but nothing uses it then.
                        if ((dirtyFlags & 0xaL) != 0) {
                            varqiDaYunString = varcolorBaZiPan.getQiDaYun();
                        }
                    }
            }
        }

        // Both boundView1 and boundView2 show the same title; all seven texts here are written
        // together, so a null link in the chain clears every view after it.
        if ((dirtyFlags & 0xa) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, varTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, varTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView32, varmingCiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView34, varduanDaYunTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView35, varqiDaYunString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView37, varbaZiDaYunString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView38, varmingCiQiDaYunTitle);
        }
        // Each tag view gets its visibility and then its text from the same tag value, so an empty
        // tag is both hidden and emptied.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, varshiShen3);
            // The image views pass their shiShenMark boolean straight to the visible helper, so a
            // null vm gives false for all four.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView11, varShiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, varTg0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView13, varTgTagVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, varTgTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, varTg1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView15, varTgTagVisible1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, varTgTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, varTg2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView17, varTgTagVisible2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, varTgTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, varTg3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView19, varTgTagVisible3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, varTgTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, varDz0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView21, varDzTagVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, varDzTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView22, varDz1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView23, varDzTagVisible1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, varDzTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView24, varDz2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView25, varDzTagVisible2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView25, varDzTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView26, varDz3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView27, varDzTagVisible3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView27, varDzTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView29, varzanGan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView30, varzanGan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView31, varzanGan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView39, varqiDaYunMingCiShiYiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, varshiShen0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView5, varShiShenMark0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, varshiShen1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView7, varShiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, varshiShen2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.boundView9, varShiShenMark2);
            // Column 0's zang-gan text goes to the inherited vRvFour1, and the ming-ci explanation
            // goes to vTvMultiWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRvFour1, varzanGan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvMultiWord, varmingCiShiYiText);
        }
        // Only invalidateAll sets 0x8, so this styling runs on the first pass after construction
        // and again after any later invalidateAll call, never on a plain setter.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes 8.0f to the round helper for the constraint layout.
            com.velviria.almanac.expansion.BindingAdapters.round(this.boundView3, 8.0f);
            // The decoration's color comes from a color resource resolved through the recycler's
            // own context, and is applied to a grid decoration built with 1.0f and 0.0f.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvDaYunChart, GridDecorations.INSTANCE.getGridDecoration(1.0f, 0.0f).setColor(getColorFromResource(this.rvDaYunChart, R.color.quatator_color_f3cdac)));
            // Passes a null item animator, a one-time setting made together with the decoration.
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvDaYunChart, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Runs on a data or adapter change. varDaYun stays null when data or its color pan
                // is null, and the helper is then given that null list together with the current
                // adapter.
                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvDaYunChart, adapter, varDaYun, null);
        }
    }
}
