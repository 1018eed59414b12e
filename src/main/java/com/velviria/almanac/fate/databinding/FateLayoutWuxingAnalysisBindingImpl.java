/*
 * Binds one analysis screen's views to a MingPanViewModel and a selected tab index. The
 * constructor finds every view of the inflated layout by slot number, keeps the ones that take
 * values, and requests a first full bind. setVm, setCurrentTab and changes to the view model's
 * bzBaseInfo LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the same lock and reruns only the groups the bits select. The
 * BzUserInfo inside the LiveData fills three sections of text and progress views, plus one
 * five-entry list repeated in each section, while the tab index picks which of three containers is
 * visible.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzBaseInfo;
import com.velviria.almanac.fate.bean.BzUserInfo;
import com.velviria.almanac.fate.bean.DecX;
import com.velviria.almanac.fate.bean.WuXingBiZhong;
import com.velviria.almanac.fate.bean.WuXingCount;
import com.velviria.almanac.fate.bean.ZanGanCount;
import com.velviria.almanac.fate.viewModel.MingPanViewModel;
import com.velviria.almanac.fate.widget.PercentageProgressBar;
import com.velviria.almanac.widget.ProgressView;

import java.util.List;

import app.binding2.DataBindingIds;
import app.fate.wuxing.FateTextFormatter;

/**
 * Every view field is assigned once in the private constructor and afterwards only read, by
 * executeBindings. The state that changes is mVm, mCurrentTab and mDirtyFlags. Every method in
 * this class reads or writes mDirtyFlags only inside synchronized(this), so setters on one thread
 * and a binding pass on another never lose a bit.
 */
public class FateLayoutWuxingAnalysisBindingImpl extends FateLayoutWuxingAnalysisBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, each mapped to a slot after the expression
     * views. The constructor hands these slots to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tagged views with expressions fill slots 0 to 78, with the root at 0. The id-only
        // views are numbered from 79 onward, so the two ranges never collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 79);
        sViewsWithIds.put(R.id.llMingZhu, 80);
        sViewsWithIds.put(R.id.tvMingZhu, 81);
        sViewsWithIds.put(R.id.ivMingZhuTag, 82);
        sViewsWithIds.put(R.id.tvYinYang, 83);
        sViewsWithIds.put(R.id.tvWangShuai, 84);
        sViewsWithIds.put(R.id.llGeJu, 85);
        sViewsWithIds.put(R.id.tvGeJu, 86);
        sViewsWithIds.put(R.id.tvTongDang, 87);
        sViewsWithIds.put(R.id.percentView, 88);
        sViewsWithIds.put(R.id.tvYiDang, 89);
        sViewsWithIds.put(R.id.tvXiShenLabel, 90);
        sViewsWithIds.put(R.id.tvYongShenLabel, 91);
        sViewsWithIds.put(R.id.tvXianShenLabel, 92);
        sViewsWithIds.put(R.id.tvJiShenLabel, 93);
        sViewsWithIds.put(R.id.tvChouShenLabel, 94);
        sViewsWithIds.put(R.id.tvXiShen, 95);
        sViewsWithIds.put(R.id.tvYongShen, 96);
        sViewsWithIds.put(R.id.tvXianShen, 97);
        sViewsWithIds.put(R.id.tvJiShen, 98);
        sViewsWithIds.put(R.id.tvChouShen, 99);
        sViewsWithIds.put(R.id.vDivider, 100);
        // Slot 101 is the highest number used, which is why the constructor asks mapBindings for
        // 102 slots. A view added here with a higher slot also needs that count raised.
        sViewsWithIds.put(R.id.tabLayout, 101);
    }

    // 0x1: vm.bzBaseInfo, 0x2: vm, 0x4: currentTab, 0x8: invalidateAll
    private long mDirtyFlags = -1L;
    /**
     * Root of the inflated layout, always slot 0. Nothing in executeBindings writes to it; the
     * constructor only clears its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in slot N. The AppCompatTextView fields receive
     * strings, some also a text color, and the ProgressView fields receive an int progress, all
     * inside executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView29;
    /**
     * Fields are declared in name order, not slot order. mboundView3, for example, is the progress
     * view that sits between mboundView2 and mboundView4 in the first section's first row.
     */
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView36;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView40;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView41;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView44;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView47;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView48;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView49;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView50;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView51;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView52;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView54;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView55;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView56;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView57;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView58;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView59;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView60;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView61;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView62;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView63;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView64;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView65;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView66;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView68;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView69;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView70;
    @NonNull
    private final com.velviria.almanac.widget.ProgressView mboundView71;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView72;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView73;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView74;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView75;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView76;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView77;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView78;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks root and returns an array indexed by slot, sized 102 to hold slots 0
     * through 101. The tagged views land at their tag numbers and the id-only views at the numbers
     * in sViewsWithIds.
     */
    public FateLayoutWuxingAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped slot array, so each cast below must match the view type found at
     * that slot. A mismatch fails at construction with ClassCastException.
     */
    private FateLayoutWuxingAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks. Only local field 0, the
        // bzBaseInfo LiveData, is registered in executeBindings and handled in onFieldChange. The
        // slot arguments must follow the base class constructor's parameter order, or a view would
        // be stored under the wrong field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[82]
            , (LinearLayoutCompat) bindings[53]
            , (LinearLayout) bindings[85]
            , (LinearLayout) bindings[80]
            , (LinearLayoutCompat) bindings[27]
            , (LinearLayoutCompat) bindings[1]
            , (PercentageProgressBar) bindings[88]
            , (TabLayout) bindings[101]
            , (TextView) bindings[99]
            , (TextView) bindings[94]
            , (TextView) bindings[86]
            , (TextView) bindings[98]
            , (TextView) bindings[93]
            , (TextView) bindings[81]
            , (TextView) bindings[79]
            , (TextView) bindings[87]
            , (TextView) bindings[84]
            , (TextView) bindings[95]
            , (TextView) bindings[90]
            , (TextView) bindings[97]
            , (TextView) bindings[92]
            , (TextView) bindings[89]
            , (TextView) bindings[83]
            , (TextView) bindings[96]
            , (TextView) bindings[91]
            , (View) bindings[100]
            );
        // Clears the tag each tagged view carried from inflation, once mapBindings has used it to
        // find the view. The three containers here are the ones whose visibility executeBindings
        // toggles.
        this.llCangGanCount.setTag(null);
        this.llWuXingCount.setTag(null);
        this.llWuXingEnergy.setTag(null);
        // Slot 0 holds the root, so this cast depends on the layout's top element being a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velviria.almanac.widget.ProgressView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.velviria.almanac.widget.ProgressView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.velviria.almanac.widget.ProgressView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.velviria.almanac.widget.ProgressView) bindings[29];
        this.mboundView29.setTag(null);
        // Slots 1, 27 and 53 are not cast here because they are the containers passed to the base
        // class. Each starts a section whose rows follow in the next slots.
        this.mboundView3 = (com.velviria.almanac.widget.ProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.velviria.almanac.widget.ProgressView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.velviria.almanac.widget.ProgressView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.velviria.almanac.widget.ProgressView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.velviria.almanac.widget.ProgressView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.AppCompatTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.appcompat.widget.AppCompatTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (androidx.appcompat.widget.AppCompatTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (androidx.appcompat.widget.AppCompatTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.appcompat.widget.AppCompatTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (androidx.appcompat.widget.AppCompatTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (androidx.appcompat.widget.AppCompatTextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (com.velviria.almanac.widget.ProgressView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (androidx.appcompat.widget.AppCompatTextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (androidx.appcompat.widget.AppCompatTextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (androidx.appcompat.widget.AppCompatTextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (com.velviria.almanac.widget.ProgressView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (androidx.appcompat.widget.AppCompatTextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (androidx.appcompat.widget.AppCompatTextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (androidx.appcompat.widget.AppCompatTextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (com.velviria.almanac.widget.ProgressView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (androidx.appcompat.widget.AppCompatTextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatTextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (androidx.appcompat.widget.AppCompatTextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (com.velviria.almanac.widget.ProgressView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (androidx.appcompat.widget.AppCompatTextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatTextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (com.velviria.almanac.widget.ProgressView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatTextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (com.velviria.almanac.widget.ProgressView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (androidx.appcompat.widget.AppCompatTextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (androidx.appcompat.widget.AppCompatTextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (androidx.appcompat.widget.AppCompatTextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (androidx.appcompat.widget.AppCompatTextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (androidx.appcompat.widget.AppCompatTextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (androidx.appcompat.widget.AppCompatTextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (androidx.appcompat.widget.AppCompatTextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that code holding only the view can look the
        // binding up again.
        setRootTag(root);
        // Runs after every view field is assigned, so any binding pass it schedules reads fully
        // set fields. It replaces the initial -1L with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a full refresh without touching the variables. Whatever mVm and mCurrentTab hold at
     * the next pass are bound in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone passes both masks in
                // executeBindings: 0x8 & 0xb = 0x8 and 0x8 & 0xc = 0x8. Any bits already pending
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass rather than binding inline, so several changes made together are
        // applied in one executeBindings call.
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the time between construction or a setter and the
     * pass that clears the bits.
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
     * Generic entry point that routes a value by its DataBindingIds id. A null value passes both
     * casts and clears the variable. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((MingPanViewModel) variable);
        }
        else if (DataBindingIds.currentTab == variableId) {
            setCurrentTab((Integer) variable);
        }
        else {
            // Ids this layout does not declare are left alone and reported with false, so a caller
            // setting the same id on several bindings can tell which ones took it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mVm before raising bit 0x2. The next executeBindings clears the bits before reading
     * mVm, so it sees this model. Bit 0x2 reruns the data group, which also moves the LiveData
     * registration to the new model's bzBaseInfo, or drops it when Vm is null.
     */
    @Override
    public void setVm(@Nullable MingPanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm variable changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the visibility group. For example, setCurrentTab(2) leaves mDirtyFlags
     * at 0x4: 0x4 & 0xb is 0, so no text or progress is rebound, and 0x4 & 0xc is 0x4, so only the
     * three containers are shown or hidden.
     */
    @Override
    public void setCurrentTab(@Nullable Integer CurrentTab) {
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.currentTab);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. Field 0 is the only
     * one registered, by updateLiveDataRegistration(0, ...) in executeBindings. Returning false
     * for any other id means no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast depends on slot 0 only ever being registered with the view
                // model's bzBaseInfo LiveData.
                return onChangeVmBzBaseInfo((MutableLiveData<BzBaseInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with the _all field id. That id raises bit 0x1 and returns
     * true, which tells the base class to schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeVmBzBaseInfo(MutableLiveData<BzBaseInfo> VmBzBaseInfo, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two groups run independently. The data group runs when any bit of 0xb (0x1 LiveData, 0x2 vm,
     * 0x8 full) is set, and the visibility group runs when any bit of 0xc (0x4 tab, 0x8 full) is
     * set. A LiveData change alone, 0x1, rebinds texts and progress but skips visibility, since
     * 0x1 & 0xc is 0.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs while this pass is
        // busy raises fresh bits, so its change is bound in the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared, so a variable written before its bit was raised is
        // always the value used here.
        MingPanViewModel vm = this.mVm;
        Integer currentTab = this.mCurrentTab;

        // These defaults are what the views receive whenever part of the chain is missing. For
        // example, with a null vm every text is set to null, every color to 0 and every progress
        // to 0.
        String wangXiangXiuQiuSi0 = null;
        String wangXiangXiuQiuSi1 = null;
        String wangXiangXiuQiuSi2 = null;
        String wangXiangXiuQiuSi3 = null;
        String wangXiangXiuQiuSi4 = null;
        int wangXiangXiuQiuSi0Color = 0;
        int wangXiangXiuQiuSi1Color = 0;
        int wangXiangXiuQiuSi2Color = 0;
        int wangXiangXiuQiuSi3Color = 0;
        int wangXiangXiuQiuSi4Color = 0;

        int wuXingBiZhongDec0Progress = 0;
        int wuXingBiZhongDec1Progress = 0;
        int wuXingBiZhongDec2Progress = 0;
        int wuXingBiZhongDec3Progress = 0;
        int wuXingBiZhongDec4Progress = 0;
        int wuXingCountDec0Progress = 0;
        int wuXingCountDec1Progress = 0;
        int wuXingCountDec2Progress = 0;
        int wuXingCountDec3Progress = 0;
        int wuXingCountDec4Progress = 0;
        int zanGanCountDec0Progress = 0;
        int zanGanCountDec1Progress = 0;
        int zanGanCountDec2Progress = 0;
        int zanGanCountDec3Progress = 0;
        int zanGanCountDec4Progress = 0;

        String wuXingBiZhongDec0WuXing = null;
        String wuXingBiZhongDec0QiangRuo = null;
        String wuXingBiZhongDec0Remark = null;
        String wuXingBiZhongDec1WuXing = null;
        String wuXingBiZhongDec1QiangRuo = null;
        String wuXingBiZhongDec1Remark = null;
        String wuXingBiZhongDec2WuXing = null;
        String wuXingBiZhongDec2QiangRuo = null;
        String wuXingBiZhongDec2Remark = null;
        String wuXingBiZhongDec3WuXing = null;
        String wuXingBiZhongDec3QiangRuo = null;
        String wuXingBiZhongDec3Remark = null;
        String wuXingBiZhongDec4WuXing = null;
        String wuXingBiZhongDec4QiangRuo = null;
        String wuXingBiZhongDec4Remark = null;

        String wuXingCountDec0WuXing = null;
        String wuXingCountDec0QiangRuo = null;
        String wuXingCountDec0Remark = null;
        String wuXingCountDec1WuXing = null;
        String wuXingCountDec1QiangRuo = null;
        String wuXingCountDec1Remark = null;
        String wuXingCountDec2WuXing = null;
        String wuXingCountDec2QiangRuo = null;
        String wuXingCountDec2Remark = null;
        String wuXingCountDec3WuXing = null;
        String wuXingCountDec3QiangRuo = null;
        String wuXingCountDec3Remark = null;
        String wuXingCountDec4WuXing = null;
        String wuXingCountDec4QiangRuo = null;
        String wuXingCountDec4Remark = null;

        String zanGanCountDec0WuXing = null;
        String zanGanCountDec0QiangRuo = null;
        String zanGanCountDec0Remark = null;
        String zanGanCountDec1WuXing = null;
        String zanGanCountDec1QiangRuo = null;
        String zanGanCountDec1Remark = null;
        String zanGanCountDec2WuXing = null;
        String zanGanCountDec2QiangRuo = null;
        String zanGanCountDec2Remark = null;
        String zanGanCountDec3WuXing = null;
        String zanGanCountDec3QiangRuo = null;
        String zanGanCountDec3Remark = null;
        String zanGanCountDec4WuXing = null;
        String zanGanCountDec4QiangRuo = null;
        String zanGanCountDec4Remark = null;

        // Each flag stays false unless the visibility group computes it, and the same mask guards
        // where they are applied.
        boolean wuXingCountVisible = false;
        boolean cangGanCountVisible = false;
        boolean wuXingEnergyVisible = false;

        // 0xb combines the LiveData, vm and full-refresh bits, the three causes that can change
        // what bzBaseInfo holds.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<BzBaseInfo> vmBzBaseInfo = null;
            if (vm != null) {
                vmBzBaseInfo = vm.getBzBaseInfo();
            }
            // Re-registers slot 0 on every data pass, so the observer follows the current model's
            // LiveData. With a null vm this passes null, which removes any earlier registration,
            // and later changes to an old model no longer reach onFieldChange.
            updateLiveDataRegistration(0, vmBzBaseInfo);

            BzBaseInfo bzBaseInfo = null;
            if (vmBzBaseInfo != null) {
                // getValue can be null before any value is posted. Then info and every list below
                // stay null and all views get the defaults.
                bzBaseInfo = vmBzBaseInfo.getValue();
            }

            BzUserInfo info = null;
            if (bzBaseInfo != null) {
                info = bzBaseInfo.getInfo();
            }

            List<String> wangXiangXiuQiuSi = null;
            ZanGanCount zanGanCount = null;
            WuXingBiZhong wuXingBiZhong = null;
            WuXingCount wuXingCount = null;
            // All four values come from the same BzUserInfo, so a single LiveData update refreshes
            // the shared list and all three sections together.
            if (info != null) {
                wangXiangXiuQiuSi = info.getWangXiangXiuQiuSi();
                zanGanCount = info.getZanGanCount();
                wuXingBiZhong = info.getWuXingBiZhong();
                wuXingCount = info.getWuXingCount();
            }

            // A non-null list must hold at least five entries, because get(4) throws
            // IndexOutOfBoundsException on a shorter one. Entries past index 4 are never shown.
            if (wangXiangXiuQiuSi != null) {
                wangXiangXiuQiuSi0 = wangXiangXiuQiuSi.get(0);
                wangXiangXiuQiuSi4 = wangXiangXiuQiuSi.get(4);
                wangXiangXiuQiuSi2 = wangXiangXiuQiuSi.get(2);
                wangXiangXiuQiuSi1 = wangXiangXiuQiuSi.get(1);
                wangXiangXiuQiuSi3 = wangXiangXiuQiuSi.get(3);
            }

            // Each dec list below follows the same rule. It is either null or holds at least five
            // DecX entries, which become the five rows of its section.
            List<DecX> zanGanCountDec = null;
            if (zanGanCount != null) {
                zanGanCountDec = zanGanCount.getDec();
            }
            List<DecX> wuXingBiZhongDec = null;
            if (wuXingBiZhong != null) {
                wuXingBiZhongDec = wuXingBiZhong.getDec();
            }
            List<DecX> wuXingCountDec = null;
            if (wuXingCount != null) {
                wuXingCountDec = wuXingCount.getDec();
            }

            // the first character of each entry picks its element color
            String wangXiangXiuQiuSi0First = wangXiangXiuQiuSi0 != null ? wangXiangXiuQiuSi0.substring(0, 1) : null;
            // substring(0, 1) throws on an empty entry, so each non-null entry needs at least one
            // character. A null entry, or a missing list, leaves its first-character value null.
            String wangXiangXiuQiuSi4First = wangXiangXiuQiuSi4 != null ? wangXiangXiuQiuSi4.substring(0, 1) : null;
            String wangXiangXiuQiuSi2First = wangXiangXiuQiuSi2 != null ? wangXiangXiuQiuSi2.substring(0, 1) : null;
            String wangXiangXiuQiuSi1First = wangXiangXiuQiuSi1 != null ? wangXiangXiuQiuSi1.substring(0, 1) : null;
            String wangXiangXiuQiuSi3First = wangXiangXiuQiuSi3 != null ? wangXiangXiuQiuSi3.substring(0, 1) : null;

            // The order of the get calls has no effect. Each index goes into its own variable, and
            // a null list leaves all five null.
            DecX zanGanCountDec0 = null;
            DecX zanGanCountDec1 = null;
            DecX zanGanCountDec2 = null;
            DecX zanGanCountDec3 = null;
            DecX zanGanCountDec4 = null;
            if (zanGanCountDec != null) {
                zanGanCountDec1 = zanGanCountDec.get(1);
                zanGanCountDec3 = zanGanCountDec.get(3);
                zanGanCountDec0 = zanGanCountDec.get(0);
                zanGanCountDec2 = zanGanCountDec.get(2);
                zanGanCountDec4 = zanGanCountDec.get(4);
            }

            DecX wuXingBiZhongDec0 = null;
            DecX wuXingBiZhongDec1 = null;
            DecX wuXingBiZhongDec2 = null;
            DecX wuXingBiZhongDec3 = null;
            DecX wuXingBiZhongDec4 = null;
            if (wuXingBiZhongDec != null) {
                wuXingBiZhongDec0 = wuXingBiZhongDec.get(0);
                wuXingBiZhongDec2 = wuXingBiZhongDec.get(2);
                wuXingBiZhongDec1 = wuXingBiZhongDec.get(1);
                wuXingBiZhongDec3 = wuXingBiZhongDec.get(3);
                wuXingBiZhongDec4 = wuXingBiZhongDec.get(4);
            }

            DecX wuXingCountDec0 = null;
            DecX wuXingCountDec1 = null;
            DecX wuXingCountDec2 = null;
            DecX wuXingCountDec3 = null;
            DecX wuXingCountDec4 = null;
            if (wuXingCountDec != null) {
                wuXingCountDec2 = wuXingCountDec.get(2);
                wuXingCountDec0 = wuXingCountDec.get(0);
                wuXingCountDec4 = wuXingCountDec.get(4);
                wuXingCountDec3 = wuXingCountDec.get(3);
                wuXingCountDec1 = wuXingCountDec.get(1);
            }

            // These calls run whether or not the lists were present. FateTextFormatter therefore
            // also receives null whenever a list or one of its entries is missing, and whatever it
            // returns for null is what the views show.
            FateTextFormatter formatter = FateTextFormatter.INSTANCE;
            // One color is computed per list entry and reused for the three text views that show
            // that entry, so the three copies always match.
            wangXiangXiuQiuSi0Color = formatter.getWuXingColor(wangXiangXiuQiuSi0First);
            wangXiangXiuQiuSi4Color = formatter.getWuXingColor(wangXiangXiuQiuSi4First);
            wangXiangXiuQiuSi2Color = formatter.getWuXingColor(wangXiangXiuQiuSi2First);
            wangXiangXiuQiuSi1Color = formatter.getWuXingColor(wangXiangXiuQiuSi1First);
            wangXiangXiuQiuSi3Color = formatter.getWuXingColor(wangXiangXiuQiuSi3First);
            // Each DecX entry yields one int, which feeds the ProgressView in that entry's row.
            zanGanCountDec1Progress = formatter.getWuXingProgress(zanGanCountDec1);
            zanGanCountDec3Progress = formatter.getWuXingProgress(zanGanCountDec3);
            zanGanCountDec0Progress = formatter.getWuXingProgress(zanGanCountDec0);
            zanGanCountDec2Progress = formatter.getWuXingProgress(zanGanCountDec2);
            zanGanCountDec4Progress = formatter.getWuXingProgress(zanGanCountDec4);
            wuXingBiZhongDec0Progress = formatter.getWuXingProgress(wuXingBiZhongDec0);
            wuXingBiZhongDec2Progress = formatter.getWuXingProgress(wuXingBiZhongDec2);
            wuXingBiZhongDec1Progress = formatter.getWuXingProgress(wuXingBiZhongDec1);
            wuXingBiZhongDec3Progress = formatter.getWuXingProgress(wuXingBiZhongDec3);
            wuXingBiZhongDec4Progress = formatter.getWuXingProgress(wuXingBiZhongDec4);
            wuXingCountDec2Progress = formatter.getWuXingProgress(wuXingCountDec2);
            wuXingCountDec0Progress = formatter.getWuXingProgress(wuXingCountDec0);
            wuXingCountDec4Progress = formatter.getWuXingProgress(wuXingCountDec4);
            wuXingCountDec3Progress = formatter.getWuXingProgress(wuXingCountDec3);
            wuXingCountDec1Progress = formatter.getWuXingProgress(wuXingCountDec1);

            // Each non-null DecX supplies three strings for its row: WuXing, QiangRuo and Remark.
            // A null entry leaves them null, so a refresh with fewer data clears the row's text
            // instead of keeping old values.
            if (zanGanCountDec1 != null) {
                zanGanCountDec1WuXing = zanGanCountDec1.getWuXing();
                zanGanCountDec1QiangRuo = zanGanCountDec1.getQiangRuo();
                zanGanCountDec1Remark = zanGanCountDec1.getRemark();
            }
            if (zanGanCountDec3 != null) {
                zanGanCountDec3QiangRuo = zanGanCountDec3.getQiangRuo();
                zanGanCountDec3WuXing = zanGanCountDec3.getWuXing();
                zanGanCountDec3Remark = zanGanCountDec3.getRemark();
            }
            if (zanGanCountDec0 != null) {
                zanGanCountDec0Remark = zanGanCountDec0.getRemark();
                zanGanCountDec0QiangRuo = zanGanCountDec0.getQiangRuo();
                zanGanCountDec0WuXing = zanGanCountDec0.getWuXing();
            }
            if (zanGanCountDec2 != null) {
                zanGanCountDec2WuXing = zanGanCountDec2.getWuXing();
                zanGanCountDec2Remark = zanGanCountDec2.getRemark();
                zanGanCountDec2QiangRuo = zanGanCountDec2.getQiangRuo();
            }
            if (zanGanCountDec4 != null) {
                zanGanCountDec4Remark = zanGanCountDec4.getRemark();
                zanGanCountDec4QiangRuo = zanGanCountDec4.getQiangRuo();
                zanGanCountDec4WuXing = zanGanCountDec4.getWuXing();
            }
            if (wuXingBiZhongDec0 != null) {
                wuXingBiZhongDec0WuXing = wuXingBiZhongDec0.getWuXing();
                wuXingBiZhongDec0Remark = wuXingBiZhongDec0.getRemark();
                wuXingBiZhongDec0QiangRuo = wuXingBiZhongDec0.getQiangRuo();
            }
            if (wuXingBiZhongDec2 != null) {
                wuXingBiZhongDec2WuXing = wuXingBiZhongDec2.getWuXing();
                wuXingBiZhongDec2QiangRuo = wuXingBiZhongDec2.getQiangRuo();
                wuXingBiZhongDec2Remark = wuXingBiZhongDec2.getRemark();
            }
            if (wuXingBiZhongDec1 != null) {
                wuXingBiZhongDec1QiangRuo = wuXingBiZhongDec1.getQiangRuo();
                wuXingBiZhongDec1Remark = wuXingBiZhongDec1.getRemark();
                wuXingBiZhongDec1WuXing = wuXingBiZhongDec1.getWuXing();
            }
            if (wuXingBiZhongDec3 != null) {
                wuXingBiZhongDec3WuXing = wuXingBiZhongDec3.getWuXing();
                wuXingBiZhongDec3Remark = wuXingBiZhongDec3.getRemark();
                wuXingBiZhongDec3QiangRuo = wuXingBiZhongDec3.getQiangRuo();
            }
            if (wuXingBiZhongDec4 != null) {
                wuXingBiZhongDec4QiangRuo = wuXingBiZhongDec4.getQiangRuo();
                wuXingBiZhongDec4Remark = wuXingBiZhongDec4.getRemark();
                wuXingBiZhongDec4WuXing = wuXingBiZhongDec4.getWuXing();
            }
            if (wuXingCountDec2 != null) {
                wuXingCountDec2Remark = wuXingCountDec2.getRemark();
                wuXingCountDec2WuXing = wuXingCountDec2.getWuXing();
                wuXingCountDec2QiangRuo = wuXingCountDec2.getQiangRuo();
            }
            if (wuXingCountDec0 != null) {
                wuXingCountDec0WuXing = wuXingCountDec0.getWuXing();
                wuXingCountDec0QiangRuo = wuXingCountDec0.getQiangRuo();
                wuXingCountDec0Remark = wuXingCountDec0.getRemark();
            }
            if (wuXingCountDec4 != null) {
                wuXingCountDec4WuXing = wuXingCountDec4.getWuXing();
                wuXingCountDec4Remark = wuXingCountDec4.getRemark();
                wuXingCountDec4QiangRuo = wuXingCountDec4.getQiangRuo();
            }
            if (wuXingCountDec3 != null) {
                wuXingCountDec3QiangRuo = wuXingCountDec3.getQiangRuo();
                wuXingCountDec3WuXing = wuXingCountDec3.getWuXing();
                wuXingCountDec3Remark = wuXingCountDec3.getRemark();
            }
            if (wuXingCountDec1 != null) {
                wuXingCountDec1QiangRuo = wuXingCountDec1.getQiangRuo();
                wuXingCountDec1WuXing = wuXingCountDec1.getWuXing();
                wuXingCountDec1Remark = wuXingCountDec1.getRemark();
            }
        }
        // Runs for bit 0x4 from setCurrentTab or for the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Integer into 0. A null currentTab therefore takes the tab 0
            // branch and shows the energy container.
            int tab = ViewDataBinding.safeUnbox(currentTab);
            // Exactly one container is visible for tabs 0, 1 and 2. Any other value, such as 3 or
            // -1, sets all three flags false.
            wuXingCountVisible = tab == 1;
            cangGanCountVisible = tab == 2;
            wuXingEnergyVisible = tab == 0;
        }
        // Applies the flags computed just above. It shares the same mask, so a pass without 0x4 or
        // 0x8 leaves the containers as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.visible(this.llCangGanCount, cangGanCountVisible);
            BindingAdapters.visible(this.llWuXingCount, wuXingCountVisible);
            BindingAdapters.visible(this.llWuXingEnergy, wuXingEnergyVisible);
        }
        // Rows are written in blocks by slot. The first section uses slots 2–21, the list 22–26,
        // the second section 28–47, the list 48–52, the third section 54–73 and the list 74–78.
        // Each section row is four views: WuXing text, progress, QiangRuo text and Remark text.
        if ((dirtyFlags & 0xbL) != 0) {
            // Row for WuXingBiZhong entry 2 occupies slots 10–13. Entries 0, 1, 3 and 4 use slots
            // 2–5, 6–9, 14–17 and 18–21.
            TextViewBindingAdapter.setText(this.mboundView10, wuXingBiZhongDec2WuXing);
            BindingAdapters.setProgress(this.mboundView11, wuXingBiZhongDec2Progress);
            TextViewBindingAdapter.setText(this.mboundView12, wuXingBiZhongDec2QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView13, wuXingBiZhongDec2Remark);
            TextViewBindingAdapter.setText(this.mboundView14, wuXingBiZhongDec3WuXing);
            BindingAdapters.setProgress(this.mboundView15, wuXingBiZhongDec3Progress);
            TextViewBindingAdapter.setText(this.mboundView16, wuXingBiZhongDec3QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView17, wuXingBiZhongDec3Remark);
            TextViewBindingAdapter.setText(this.mboundView18, wuXingBiZhongDec4WuXing);
            BindingAdapters.setProgress(this.mboundView19, wuXingBiZhongDec4Progress);
            // Slot 2 is the first view of entry 0's row, which continues with the progress in slot
            // 3, QiangRuo in slot 4 and Remark in slot 5.
            TextViewBindingAdapter.setText(this.mboundView2, wuXingBiZhongDec0WuXing);
            TextViewBindingAdapter.setText(this.mboundView20, wuXingBiZhongDec4QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView21, wuXingBiZhongDec4Remark);
            // First copy of the five-entry list, slots 22–26. Each text is colored by the color
            // computed from that same entry's first character.
            TextViewBindingAdapter.setText(this.mboundView22, wangXiangXiuQiuSi0);
            this.mboundView22.setTextColor(wangXiangXiuQiuSi0Color);
            TextViewBindingAdapter.setText(this.mboundView23, wangXiangXiuQiuSi1);
            this.mboundView23.setTextColor(wangXiangXiuQiuSi1Color);
            TextViewBindingAdapter.setText(this.mboundView24, wangXiangXiuQiuSi2);
            this.mboundView24.setTextColor(wangXiangXiuQiuSi2Color);
            TextViewBindingAdapter.setText(this.mboundView25, wangXiangXiuQiuSi3);
            this.mboundView25.setTextColor(wangXiangXiuQiuSi3Color);
            TextViewBindingAdapter.setText(this.mboundView26, wangXiangXiuQiuSi4);
            this.mboundView26.setTextColor(wangXiangXiuQiuSi4Color);
            // WuXingCount rows start here: entry 0 uses slots 28–31, and entries 1 to 4 use 32–35,
            // 36–39, 40–43 and 44–47.
            TextViewBindingAdapter.setText(this.mboundView28, wuXingCountDec0WuXing);
            BindingAdapters.setProgress(this.mboundView29, wuXingCountDec0Progress);
            BindingAdapters.setProgress(this.mboundView3, wuXingBiZhongDec0Progress);
            TextViewBindingAdapter.setText(this.mboundView30, wuXingCountDec0QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView31, wuXingCountDec0Remark);
            TextViewBindingAdapter.setText(this.mboundView32, wuXingCountDec1WuXing);
            BindingAdapters.setProgress(this.mboundView33, wuXingCountDec1Progress);
            TextViewBindingAdapter.setText(this.mboundView34, wuXingCountDec1QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView35, wuXingCountDec1Remark);
            TextViewBindingAdapter.setText(this.mboundView36, wuXingCountDec2WuXing);
            BindingAdapters.setProgress(this.mboundView37, wuXingCountDec2Progress);
            TextViewBindingAdapter.setText(this.mboundView38, wuXingCountDec2QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView39, wuXingCountDec2Remark);
            TextViewBindingAdapter.setText(this.mboundView4, wuXingBiZhongDec0QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView40, wuXingCountDec3WuXing);
            BindingAdapters.setProgress(this.mboundView41, wuXingCountDec3Progress);
            TextViewBindingAdapter.setText(this.mboundView42, wuXingCountDec3QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView43, wuXingCountDec3Remark);
            TextViewBindingAdapter.setText(this.mboundView44, wuXingCountDec4WuXing);
            BindingAdapters.setProgress(this.mboundView45, wuXingCountDec4Progress);
            TextViewBindingAdapter.setText(this.mboundView46, wuXingCountDec4QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView47, wuXingCountDec4Remark);
            // Second copy of the same list and colors, slots 48–52, shown inside the second
            // section.
            TextViewBindingAdapter.setText(this.mboundView48, wangXiangXiuQiuSi0);
            this.mboundView48.setTextColor(wangXiangXiuQiuSi0Color);
            TextViewBindingAdapter.setText(this.mboundView49, wangXiangXiuQiuSi1);
            this.mboundView49.setTextColor(wangXiangXiuQiuSi1Color);
            TextViewBindingAdapter.setText(this.mboundView5, wuXingBiZhongDec0Remark);
            TextViewBindingAdapter.setText(this.mboundView50, wangXiangXiuQiuSi2);
            this.mboundView50.setTextColor(wangXiangXiuQiuSi2Color);
            TextViewBindingAdapter.setText(this.mboundView51, wangXiangXiuQiuSi3);
            this.mboundView51.setTextColor(wangXiangXiuQiuSi3Color);
            TextViewBindingAdapter.setText(this.mboundView52, wangXiangXiuQiuSi4);
            this.mboundView52.setTextColor(wangXiangXiuQiuSi4Color);
            // ZanGanCount rows start here: entry 0 uses slots 54–57, and entries 1 to 4 use 58–61,
            // 62–65, 66–69 and 70–73.
            TextViewBindingAdapter.setText(this.mboundView54, zanGanCountDec0WuXing);
            BindingAdapters.setProgress(this.mboundView55, zanGanCountDec0Progress);
            TextViewBindingAdapter.setText(this.mboundView56, zanGanCountDec0QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView57, zanGanCountDec0Remark);
            TextViewBindingAdapter.setText(this.mboundView58, zanGanCountDec1WuXing);
            BindingAdapters.setProgress(this.mboundView59, zanGanCountDec1Progress);
            TextViewBindingAdapter.setText(this.mboundView6, wuXingBiZhongDec1WuXing);
            TextViewBindingAdapter.setText(this.mboundView60, zanGanCountDec1QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView61, zanGanCountDec1Remark);
            TextViewBindingAdapter.setText(this.mboundView62, zanGanCountDec2WuXing);
            BindingAdapters.setProgress(this.mboundView63, zanGanCountDec2Progress);
            TextViewBindingAdapter.setText(this.mboundView64, zanGanCountDec2QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView65, zanGanCountDec2Remark);
            TextViewBindingAdapter.setText(this.mboundView66, zanGanCountDec3WuXing);
            BindingAdapters.setProgress(this.mboundView67, zanGanCountDec3Progress);
            TextViewBindingAdapter.setText(this.mboundView68, zanGanCountDec3QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView69, zanGanCountDec3Remark);
            // Slot 7 is the progress view of WuXingBiZhong entry 1's row, which spans slots 6–9.
            BindingAdapters.setProgress(this.mboundView7, wuXingBiZhongDec1Progress);
            TextViewBindingAdapter.setText(this.mboundView70, zanGanCountDec4WuXing);
            BindingAdapters.setProgress(this.mboundView71, zanGanCountDec4Progress);
            TextViewBindingAdapter.setText(this.mboundView72, zanGanCountDec4QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView73, zanGanCountDec4Remark);
            // Third copy of the list and colors, slots 74–78, so all three sections show the same
            // five entries after every data pass.
            TextViewBindingAdapter.setText(this.mboundView74, wangXiangXiuQiuSi0);
            this.mboundView74.setTextColor(wangXiangXiuQiuSi0Color);
            TextViewBindingAdapter.setText(this.mboundView75, wangXiangXiuQiuSi1);
            this.mboundView75.setTextColor(wangXiangXiuQiuSi1Color);
            TextViewBindingAdapter.setText(this.mboundView76, wangXiangXiuQiuSi2);
            this.mboundView76.setTextColor(wangXiangXiuQiuSi2Color);
            TextViewBindingAdapter.setText(this.mboundView77, wangXiangXiuQiuSi3);
            this.mboundView77.setTextColor(wangXiangXiuQiuSi3Color);
            TextViewBindingAdapter.setText(this.mboundView78, wangXiangXiuQiuSi4);
            this.mboundView78.setTextColor(wangXiangXiuQiuSi4Color);
            // Completes WuXingBiZhong entry 1's row with its QiangRuo and Remark texts in slots 8
            // and 9.
            TextViewBindingAdapter.setText(this.mboundView8, wuXingBiZhongDec1QiangRuo);
            TextViewBindingAdapter.setText(this.mboundView9, wuXingBiZhongDec1Remark);
        }
    }
}
