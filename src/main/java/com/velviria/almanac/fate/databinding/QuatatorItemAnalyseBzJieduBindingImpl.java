/*
 * Binds one item layout of 103 view slots to four variables: a view model, a data object and two
 * MultiTypeAdapter instances. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the view
 * groups whose inputs changed. Per-index texts, icon strings and visibility flags come from
 * view-model calls that take the data object and an index from 0 to 4, while titles and list
 * contents are read directly from beans nested under the data object. Two RecyclerViews receive an
 * adapter and a list, and corner rounding plus one item animator are applied only on a full
 * invalidation.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.MgBaZiMingGeShiShen;
import com.velviria.almanac.fate.bean.MgBuQuanFangAn;
import com.velviria.almanac.fate.bean.MgContent;
import com.velviria.almanac.fate.bean.MgGanZhiGuanXi;
import com.velviria.almanac.fate.bean.MgMingCiShiYi;
import com.velviria.almanac.fate.bean.MgShiShenXingContent;
import com.velviria.almanac.fate.bean.MgShiYi;
import com.velviria.almanac.fate.bean.MgXiYongShenPart;
import com.velviria.almanac.fate.bean.MingPanJieDu;

import java.util.List;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseBzJieduBindingImpl extends QuatatorItemAnalyseBzJieduBinding {

    /**
     * Stays null, so mapBindings is told this layout has no included sub-layouts to bind
     * separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression of their own to fixed slots 93 to
     * 102 of the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once when the class loads and shared by every instance, since the layout
        // structure is the same for all of them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 93 to 96 are handed to the parent constructor as a FrameLayout, two TextViews and
        // the RArcView.
        sViewsWithIds.put(R.id.vFlBzOne1, 93);
        sViewsWithIds.put(R.id.vTvBzTwo1, 94);
        sViewsWithIds.put(R.id.vTvBzThree1, 95);
        sViewsWithIds.put(R.id.vRArcView, 96);
        // Slots 97 to 102 form two groups of one FrameLayout and two TextViews each; the parent
        // constructor receives them in an order different from their slot numbers, so keep the
        // casts and positions aligned if either list changes.
        sViewsWithIds.put(R.id.fl_gzgx_shishen1, 97);
        sViewsWithIds.put(R.id.tv_gzgx_tg, 98);
        sViewsWithIds.put(R.id.tv_gzgx_dz, 99);
        sViewsWithIds.put(R.id.fl_bzmg_shishen1, 100);
        sViewsWithIds.put(R.id.tv_bzmg_tg, 101);
        sViewsWithIds.put(R.id.tv_bzmg_dz, 102);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN holds slot N of the bindings array, with N matching the number in its name;
     * slots 0, 15 and 88 do not appear because they go to the parent constructor instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView16 to mboundView18 receive zangGanWuXing for indexes 1 to 3; index 0 goes to the
     * parent-held vRvFour1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * The first of five image views (19, 21, 23, 25, 27), each given a wuXingIcon string through
     * BindingAdapters.imageUrl and followed by a text view for the wuXingDesc at the same index.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    /**
     * One of three ConstraintLayouts (2, 38, 63) that receive BindingAdapters.round with 8.0F,
     * only when the full-invalidation bit is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * The RecyclerView that is given buQuanFangAnAdapter together with the content list of the
     * buQuanFangAn bean.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.TextView mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.TextView mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView63;
    @NonNull
    private final android.widget.TextView mboundView64;
    /**
     * The first of four image views (65, 67, 69, 71) whose visibility follows shiShenMark for
     * indexes 0 to 3; each pairs with the text view just before it, which shows shiShen at the
     * same index.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView65;
    @NonNull
    private final android.widget.TextView mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView67;
    @NonNull
    private final android.widget.TextView mboundView68;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView69;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView70;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView71;
    @NonNull
    private final android.widget.TextView mboundView72;
    @NonNull
    private final android.widget.TextView mboundView73;
    @NonNull
    private final android.widget.TextView mboundView74;
    @NonNull
    private final android.widget.TextView mboundView75;
    @NonNull
    private final android.widget.TextView mboundView76;
    @NonNull
    private final android.widget.TextView mboundView77;
    @NonNull
    private final android.widget.TextView mboundView78;
    @NonNull
    private final android.widget.TextView mboundView79;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView80;
    @NonNull
    private final android.widget.TextView mboundView81;
    @NonNull
    private final android.widget.TextView mboundView82;
    @NonNull
    private final android.widget.TextView mboundView83;
    @NonNull
    private final android.widget.TextView mboundView84;
    @NonNull
    private final android.widget.TextView mboundView85;
    @NonNull
    private final android.widget.TextView mboundView86;
    @NonNull
    private final android.widget.TextView mboundView87;
    /**
     * mboundView89 to mboundView91 receive zhiShen for indexes 1 to 3; index 0 goes to the
     * parent-held tvBzmgZs.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView89;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView90;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView91;
    /**
     * The RecyclerView for shiShenAdapter and shiShenXingContentList, and the only list whose item
     * animator is set to null on a full invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView92;

    // dirty flag bits: vm 0x1, buQuanFangAnAdapter 0x2, data 0x4, shiShenAdapter 0x8, invalidateAll 0x10
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into an array of 103 slots, placing tagged views and the ids listed
     * in sViewsWithIds, then passes the array to the private constructor, which does the actual
     * field setup.
     */
    public QuatatorItemAnalyseBzJieduBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observed local fields and thirteen specific views to the parent, keeps every
     * other slot it uses as an mboundView field, clears their tags, and ends with invalidateAll so
     * the first pass binds every group.
     */
    private QuatatorItemAnalyseBzJieduBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (android.widget.FrameLayout) bindings[93]
            , (com.velviria.almanac.fate.widget.RArcView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            );
        // Each view's tag is reset to null once mapBindings has used it to find the view, so the
        // layout's binding tags do not stay on the live views.
        this.blockDaYun.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatImageView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatImageView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatImageView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatImageView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (android.widget.TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (android.widget.TextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.TextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.TextView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.TextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.TextView) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.TextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.widget.TextView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (android.widget.TextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (android.widget.TextView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (android.widget.TextView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView89 = (androidx.appcompat.widget.AppCompatTextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView90 = (androidx.appcompat.widget.AppCompatTextView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (androidx.appcompat.widget.AppCompatTextView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (androidx.recyclerview.widget.RecyclerView) bindings[92];
        this.mboundView92.setTag(null);
        // These two parent-held views are written in executeBindings (zhiShen0 and
        // zangGanWuXing0), so their tags are cleared like those of the mboundView fields.
        this.tvBzmgZs.setTag(null);
        this.vRvFour1.setTag(null);
        // Records this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1L, which has every bit set. This call replaces that value with
        // only the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns the bit instead of OR-ing it, so any variable bits set earlier are dropped. Nothing
     * is lost, because every group mask in executeBindings includes 0x10 and so every group runs
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the pass runs are handled in one pass.
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or invalidateAll sets a bit until executeBindings
     * takes the bits and resets the field to zero.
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
     * Routes a value to the typed setter by its DataBindingIds id. The casts are unchecked, so a
     * value of the wrong type for a known id throws ClassCastException before any field changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMingGeVm) variable);
        }
        else if (DataBindingIds.buQuanFangAnAdapter == variableId) {
            setBuQuanFangAnAdapter((MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMingGeData) variable);
        }
        else if (DataBindingIds.shiShenAdapter == variableId) {
            setShiShenAdapter((MultiTypeAdapter) variable);
        }
        else {
            // An id this layout does not declare leaves every field and flag unchanged and reports
            // false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 on its own reaches only the blocks tested with 0x15: the view-model texts, icon
     * strings, tag visibility and marks. Titles, descriptions and both lists keep their previous
     * values.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that vm changed; the views themselves
        // are refreshed later by the scheduled pass.
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in masks 0x16 and 0x1f. An adapter change therefore re-reads the
     * buQuanFangAn content and re-runs setRvAdapter on mboundView36, but skips the title and
     * remark, which need 0x14.
     */
    @Override
    public void setBuQuanFangAnAdapter(@Nullable MultiTypeAdapter BuQuanFangAnAdapter) {
        this.mBuQuanFangAnAdapter = BuQuanFangAnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.buQuanFangAnAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in every group mask except 0x10. For example flags 0x4 pass 0x15, 0x1c, 0x16 and
     * 0x14 but fail 0x10, so new data refreshes every text, icon and list without redoing the
     * rounding or the item animator.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMingGeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in 0x1c. With flags 0x8 the shiShenXingContentList is re-read from data
     * and setRvAdapter runs on mboundView92, while the 0x14 check fails, so the title is neither
     * read nor written.
     */
    @Override
    public void setShiShenAdapter(@Nullable MultiTypeAdapter ShiShenAdapter) {
        this.mShiShenAdapter = ShiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.shiShenAdapter);
        super.requestRebind();
    }

    /**
     * No variable is observed for field changes, which matches the zero passed to the parent
     * constructor. Views refresh only through the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one pass: it takes the dirty bits, computes values for each group whose mask overlaps
     * them, then writes the views under the same masks. Each write block therefore runs only when
     * its values were computed in the same pass. With no vm, no data or a missing nested bean, the
     * affected values stay null or false and the views receive null text, a false visibility flag
     * or a null list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs while the views are being
        // updated sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of inputs
        // even if a setter replaces a field meanwhile.
        com.velviria.almanac.fate.viewModel.AnalyseMingGeVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter = mBuQuanFangAnAdapter;
        com.velviria.almanac.fate.bean.AnalyseMingGeData data = mData;
        com.drakeet.multitype.MultiTypeAdapter shiShenAdapter = mShiShenAdapter;

        java.lang.CharSequence tg0 = null;
        java.lang.CharSequence tg1 = null;
        java.lang.CharSequence tg2 = null;
        java.lang.CharSequence tg3 = null;
        java.lang.CharSequence tgTag0 = null;
        java.lang.CharSequence tgTag1 = null;
        java.lang.CharSequence tgTag2 = null;
        java.lang.CharSequence tgTag3 = null;
        java.lang.CharSequence dz0 = null;
        java.lang.CharSequence dz1 = null;
        java.lang.CharSequence dz2 = null;
        java.lang.CharSequence dz3 = null;
        java.lang.CharSequence dzTag0 = null;
        java.lang.CharSequence dzTag1 = null;
        java.lang.CharSequence dzTag2 = null;
        java.lang.CharSequence dzTag3 = null;
        java.lang.CharSequence shiShen0 = null;
        java.lang.CharSequence shiShen1 = null;
        java.lang.CharSequence shiShen2 = null;
        java.lang.CharSequence shiShen3 = null;
        java.lang.CharSequence shiShenWuXing0 = null;
        java.lang.CharSequence shiShenWuXing1 = null;
        java.lang.CharSequence shiShenWuXing2 = null;
        java.lang.CharSequence shiShenWuXing3 = null;
        java.lang.CharSequence zhiShen0 = null;
        java.lang.CharSequence zhiShen1 = null;
        java.lang.CharSequence zhiShen2 = null;
        java.lang.CharSequence zhiShen3 = null;
        java.lang.CharSequence zangGanWuXing0 = null;
        java.lang.CharSequence zangGanWuXing1 = null;
        java.lang.CharSequence zangGanWuXing2 = null;
        java.lang.CharSequence zangGanWuXing3 = null;
        // The icon and description arrays use five indexes, 0 to 4; every other per-index value
        // uses only 0 to 3.
        java.lang.String wuXingIcon0 = null;
        java.lang.String wuXingIcon1 = null;
        java.lang.String wuXingIcon2 = null;
        java.lang.String wuXingIcon3 = null;
        java.lang.String wuXingIcon4 = null;
        java.lang.CharSequence wuXingDesc0 = null;
        java.lang.CharSequence wuXingDesc1 = null;
        java.lang.CharSequence wuXingDesc2 = null;
        java.lang.CharSequence wuXingDesc3 = null;
        java.lang.CharSequence wuXingDesc4 = null;
        java.lang.CharSequence xiYongShenMingCiShiYi = null;
        java.lang.CharSequence gzgxJieShi = null;
        java.lang.CharSequence gzgxGuShuShiYi = null;
        // The marks and tag visibility flags default to false, which is what the views receive
        // when vm is null.
        boolean shiShenMark0 = false;
        boolean shiShenMark1 = false;
        boolean shiShenMark2 = false;
        boolean shiShenMark3 = false;
        boolean tgTag0Visible = false;
        boolean tgTag1Visible = false;
        boolean tgTag2Visible = false;
        boolean tgTag3Visible = false;
        boolean dzTag0Visible = false;
        boolean dzTag1Visible = false;
        boolean dzTag2Visible = false;
        boolean dzTag3Visible = false;
        java.lang.String mingPanJieDuTitle = null;
        java.lang.String ganZhiGuanXiTitle = null;
        java.lang.String shiYiTitle = null;
        java.lang.String xiYongShenPartTitle = null;
        java.lang.String xiYongShenPartWuXing = null;
        java.lang.String xiYonGShenDesc = null;
        java.lang.String mingCiShiYiTitle = null;
        java.lang.String buQuanFangAnTitle = null;
        java.lang.String buQuanFangAnRemark = null;
        java.lang.String baZiMingGeShiShenTitle = null;
        // The two lists handed to the RecyclerViews; they stay null when data or any bean on the
        // path to them is null.
        List<MgContent> buQuanFangAnContent = null;
        List<MgShiShenXingContent> shiShenXingContentList = null;

        // 0x1f covers all five bits, so this is true whenever anything is dirty; the inner masks
        // decide which groups are computed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 means vm, data or full invalidation, because every view-model result is
            // computed from both vm and data.
            if ((dirtyFlags & 0x15L) != 0) {

                // Only vm is checked for null; data is passed as is, possibly null, to every call.
                if (vm != null) {
                    // Per-index getters are called for indexes 0 to 3, with getWuXingIcon and
                    // getWuXingDesc also called for 4; getXiYongShenMingCiShiYi, getGzgxJieShi and
                    // getGzgxGuShuShiYi take no index.
                    wuXingDesc3 = vm.getWuXingDesc(data, 3);
                    shiShenWuXing0 = vm.getShiShenWuXing(data, 0);
                    tgTag0 = vm.getTGTag(data, 0);
                    shiShenWuXing2 = vm.getShiShenWuXing(data, 2);
                    zhiShen2 = vm.getZhiShen(data, 2);
                    dzTag2 = vm.getDZTag(data, 2);
                    tgTag2 = vm.getTGTag(data, 2);
                    dz3 = vm.getDZ(data, 3);
                    wuXingDesc1 = vm.getWuXingDesc(data, 1);
                    zangGanWuXing0 = vm.getZangGanWuXing(data, 0);
                    zhiShen0 = vm.getZhiShen(data, 0);
                    tgTag3 = vm.getTGTag(data, 3);
                    xiYongShenMingCiShiYi = vm.getXiYongShenMingCiShiYi(data);
                    zangGanWuXing3 = vm.getZangGanWuXing(data, 3);
                    shiShen1 = vm.getShiShen(data, 1);
                    dz1 = vm.getDZ(data, 1);
                    tg0 = vm.getTG(data, 0);
                    tg3 = vm.getTG(data, 3);
                    wuXingIcon1 = vm.getWuXingIcon(data, 1);
                    gzgxJieShi = vm.getGzgxJieShi(data);
                    dzTag1 = vm.getDZTag(data, 1);
                    shiShen3 = vm.getShiShen(data, 3);
                    wuXingIcon3 = vm.getWuXingIcon(data, 3);
                    shiShenMark0 = vm.shiShenMark(data, 0);
                    shiShenMark2 = vm.shiShenMark(data, 2);
                    shiShenMark3 = vm.shiShenMark(data, 3);
                    wuXingDesc4 = vm.getWuXingDesc(data, 4);
                    zhiShen3 = vm.getZhiShen(data, 3);
                    wuXingDesc2 = vm.getWuXingDesc(data, 2);
                    tgTag1 = vm.getTGTag(data, 1);
                    wuXingIcon0 = vm.getWuXingIcon(data, 0);
                    shiShenWuXing3 = vm.getShiShenWuXing(data, 3);
                    zangGanWuXing1 = vm.getZangGanWuXing(data, 1);
                    shiShenWuXing1 = vm.getShiShenWuXing(data, 1);
                    zhiShen1 = vm.getZhiShen(data, 1);
                    dzTag3 = vm.getDZTag(data, 3);
                    dz2 = vm.getDZ(data, 2);
                    zangGanWuXing2 = vm.getZangGanWuXing(data, 2);
                    tg1 = vm.getTG(data, 1);
                    wuXingDesc0 = vm.getWuXingDesc(data, 0);
                    wuXingIcon2 = vm.getWuXingIcon(data, 2);
                    dzTag0 = vm.getDZTag(data, 0);
                    tg2 = vm.getTG(data, 2);
                    shiShen0 = vm.getShiShen(data, 0);
                    dz0 = vm.getDZ(data, 0);
                    gzgxGuShuShiYi = vm.getGzgxGuShuShiYi(data);
                    wuXingIcon4 = vm.getWuXingIcon(data, 4);
                    shiShenMark1 = vm.shiShenMark(data, 1);
                    shiShen2 = vm.getShiShen(data, 2);
                }

                // a tag view is shown only when its text is not empty
                tgTag0Visible = (tgTag0 != null ? tgTag0.length() : 0) > 0;
                // For example a dzTag2 of null or an empty string gives a length of 0 and a false
                // flag, while a one-character tag gives 1 and a true flag.
                dzTag2Visible = (dzTag2 != null ? dzTag2.length() : 0) > 0;
                tgTag2Visible = (tgTag2 != null ? tgTag2.length() : 0) > 0;
                tgTag3Visible = (tgTag3 != null ? tgTag3.length() : 0) > 0;
                dzTag1Visible = (dzTag1 != null ? dzTag1.length() : 0) > 0;
                tgTag1Visible = (tgTag1 != null ? tgTag1.length() : 0) > 0;
                dzTag3Visible = (dzTag3 != null ? dzTag3.length() : 0) > 0;
                dzTag0Visible = (dzTag0 != null ? dzTag0.length() : 0) > 0;
            }
            // 0x1c means data, shiShenAdapter or full invalidation. The list is re-read even when
            // only the adapter changed, so setRvAdapter below always gets the current adapter and
            // list together.
            if ((dirtyFlags & 0x1cL) != 0) {

                MgBaZiMingGeShiShen baZiMingGeShiShen = null;
                if (data != null) {
                    baZiMingGeShiShen = data.getBaZiMingGeShiShen();
                }
                // A null baZiMingGeShiShen leaves both the list and the title null, and the
                // RecyclerView is then given a null list.
                if (baZiMingGeShiShen != null) {
                    shiShenXingContentList = baZiMingGeShiShen.getShiShenXingContentList();
                }
                // The title depends only on data, so it is read only for bit 0x4 or 0x10, the same
                // condition under which it is written.
                if ((dirtyFlags & 0x14L) != 0 && baZiMingGeShiShen != null) {
                    baZiMingGeShiShenTitle = baZiMingGeShiShen.getTitle();
                }
            }
            // 0x16 means buQuanFangAnAdapter, data or full invalidation; mingPanJieDu is fetched
            // here because both the titles and the buQuanFangAn list sit under it.
            if ((dirtyFlags & 0x16L) != 0) {

                MingPanJieDu mingPanJieDu = null;
                if (data != null) {
                    mingPanJieDu = data.getMingPanJieDu();
                }
                // The titles and descriptions under mingPanJieDu depend only on data, so an
                // adapter-only change with flags 0x2 skips this block.
                if ((dirtyFlags & 0x14L) != 0) {

                    MgGanZhiGuanXi ganZhiGuanXi = null;
                    MgXiYongShenPart xiYongShenPart = null;
                    // Each level is null-checked before the next is read. A missing ganZhiGuanXi
                    // or xiYongShenPart leaves its own texts null, and also the title of the shiYi
                    // or mingCiShiYi nested beneath it.
                    if (mingPanJieDu != null) {
                        mingPanJieDuTitle = mingPanJieDu.getTitle();
                        ganZhiGuanXi = mingPanJieDu.getGanZhiGuanXi();
                        xiYongShenPart = mingPanJieDu.getXiYongShenPart();
                    }
                    MgShiYi shiYi = null;
                    if (ganZhiGuanXi != null) {
                        ganZhiGuanXiTitle = ganZhiGuanXi.getTitle();
                        shiYi = ganZhiGuanXi.getShiYi();
                    }
                    // mingCiShiYi exists only when xiYongShenPart does; its title feeds
                    // mboundView32.
                    MgMingCiShiYi mingCiShiYi = null;
                    if (xiYongShenPart != null) {
                        xiYongShenPartWuXing = xiYongShenPart.getWuXing();
                        mingCiShiYi = xiYongShenPart.getMingCiShiYi();
                        xiYongShenPartTitle = xiYongShenPart.getTitle();
                        xiYonGShenDesc = xiYongShenPart.getXiYonGShenDesc();
                    }
                    if (shiYi != null) {
                        shiYiTitle = shiYi.getTitle();
                    }
                    if (mingCiShiYi != null) {
                        mingCiShiYiTitle = mingCiShiYi.getTitle();
                    }
                }
                // The content list is read outside the 0x14 check because an adapter-only change
                // still needs the list to pass to setRvAdapter.
                MgBuQuanFangAn buQuanFangAn = null;
                if (mingPanJieDu != null) {
                    buQuanFangAn = mingPanJieDu.getBuQuanFangAn();
                }
                if (buQuanFangAn != null) {
                    buQuanFangAnContent = buQuanFangAn.getContent();
                }
                // The remark and title, like the other titles, are read only when data changed or
                // on full invalidation.
                if ((dirtyFlags & 0x14L) != 0 && buQuanFangAn != null) {
                    buQuanFangAnRemark = buQuanFangAn.getRemark();
                    buQuanFangAnTitle = buQuanFangAn.getTitle();
                }
            }
        }
        // Writes the ten title and description views with bit 0x4 or 0x10, the same condition
        // under which their values were read above.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mingPanJieDuTitle);
            TextViewBindingAdapter.setText(this.mboundView29, xiYongShenPartTitle);
            TextViewBindingAdapter.setText(this.mboundView30, xiYonGShenDesc);
            TextViewBindingAdapter.setText(this.mboundView31, xiYongShenPartWuXing);
            TextViewBindingAdapter.setText(this.mboundView32, mingCiShiYiTitle);
            TextViewBindingAdapter.setText(this.mboundView34, buQuanFangAnTitle);
            TextViewBindingAdapter.setText(this.mboundView35, buQuanFangAnRemark);
            TextViewBindingAdapter.setText(this.mboundView37, ganZhiGuanXiTitle);
            TextViewBindingAdapter.setText(this.mboundView60, shiYiTitle);
            TextViewBindingAdapter.setText(this.mboundView62, baZiMingGeShiShenTitle);
        }
        // Several views show the same value. For example tg0 goes to mboundView7, mboundView43 and
        // mboundView72, tg3 to mboundView10, mboundView49 and mboundView78, and dz0 to
        // mboundView11, mboundView51 and mboundView80.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, tg3);
            TextViewBindingAdapter.setText(this.mboundView11, dz0);
            TextViewBindingAdapter.setText(this.mboundView12, dz1);
            TextViewBindingAdapter.setText(this.mboundView13, dz2);
            TextViewBindingAdapter.setText(this.mboundView14, dz3);
            TextViewBindingAdapter.setText(this.mboundView16, zangGanWuXing1);
            TextViewBindingAdapter.setText(this.mboundView17, zangGanWuXing2);
            TextViewBindingAdapter.setText(this.mboundView18, zangGanWuXing3);
            // The five icon and description pairs, taken in slot order 19 to 28, use indexes 0, 3,
            // 1, 4 and 2, so pair position and index differ.
            BindingAdapters.imageUrl(this.mboundView19, wuXingIcon0);
            TextViewBindingAdapter.setText(this.mboundView20, wuXingDesc0);
            BindingAdapters.imageUrl(this.mboundView21, wuXingIcon3);
            TextViewBindingAdapter.setText(this.mboundView22, wuXingDesc3);
            BindingAdapters.imageUrl(this.mboundView23, wuXingIcon1);
            TextViewBindingAdapter.setText(this.mboundView24, wuXingDesc1);
            BindingAdapters.imageUrl(this.mboundView25, wuXingIcon4);
            TextViewBindingAdapter.setText(this.mboundView26, wuXingDesc4);
            BindingAdapters.imageUrl(this.mboundView27, wuXingIcon2);
            TextViewBindingAdapter.setText(this.mboundView28, wuXingDesc2);
            TextViewBindingAdapter.setText(this.mboundView3, shiShenWuXing0);
            TextViewBindingAdapter.setText(this.mboundView33, xiYongShenMingCiShiYi);
            TextViewBindingAdapter.setText(this.mboundView39, shiShen0);
            TextViewBindingAdapter.setText(this.mboundView4, shiShenWuXing1);
            TextViewBindingAdapter.setText(this.mboundView40, shiShen1);
            TextViewBindingAdapter.setText(this.mboundView41, shiShen2);
            TextViewBindingAdapter.setText(this.mboundView42, shiShen3);
            TextViewBindingAdapter.setText(this.mboundView43, tg0);
            // Each tag view gets its visibility first and then its text, both from the same tag
            // value. A view with a false flag still receives its null or empty text.
            BindingAdapters.visible(this.mboundView44, tgTag0Visible);
            TextViewBindingAdapter.setText(this.mboundView44, tgTag0);
            TextViewBindingAdapter.setText(this.mboundView45, tg1);
            BindingAdapters.visible(this.mboundView46, tgTag1Visible);
            TextViewBindingAdapter.setText(this.mboundView46, tgTag1);
            TextViewBindingAdapter.setText(this.mboundView47, tg2);
            BindingAdapters.visible(this.mboundView48, tgTag2Visible);
            TextViewBindingAdapter.setText(this.mboundView48, tgTag2);
            TextViewBindingAdapter.setText(this.mboundView49, tg3);
            TextViewBindingAdapter.setText(this.mboundView5, shiShenWuXing2);
            BindingAdapters.visible(this.mboundView50, tgTag3Visible);
            TextViewBindingAdapter.setText(this.mboundView50, tgTag3);
            TextViewBindingAdapter.setText(this.mboundView51, dz0);
            BindingAdapters.visible(this.mboundView52, dzTag0Visible);
            TextViewBindingAdapter.setText(this.mboundView52, dzTag0);
            TextViewBindingAdapter.setText(this.mboundView53, dz1);
            BindingAdapters.visible(this.mboundView54, dzTag1Visible);
            TextViewBindingAdapter.setText(this.mboundView54, dzTag1);
            TextViewBindingAdapter.setText(this.mboundView55, dz2);
            BindingAdapters.visible(this.mboundView56, dzTag2Visible);
            TextViewBindingAdapter.setText(this.mboundView56, dzTag2);
            TextViewBindingAdapter.setText(this.mboundView57, dz3);
            BindingAdapters.visible(this.mboundView58, dzTag3Visible);
            TextViewBindingAdapter.setText(this.mboundView58, dzTag3);
            TextViewBindingAdapter.setText(this.mboundView59, gzgxJieShi);
            TextViewBindingAdapter.setText(this.mboundView6, shiShenWuXing3);
            TextViewBindingAdapter.setText(this.mboundView61, gzgxGuShuShiYi);
            // mboundView64 to mboundView71 alternate shiShen text and a mark image whose
            // visibility is shiShenMark at the same index, for indexes 0 to 3.
            TextViewBindingAdapter.setText(this.mboundView64, shiShen0);
            BindingAdapters.visible(this.mboundView65, shiShenMark0);
            TextViewBindingAdapter.setText(this.mboundView66, shiShen1);
            BindingAdapters.visible(this.mboundView67, shiShenMark1);
            TextViewBindingAdapter.setText(this.mboundView68, shiShen2);
            BindingAdapters.visible(this.mboundView69, shiShenMark2);
            TextViewBindingAdapter.setText(this.mboundView7, tg0);
            TextViewBindingAdapter.setText(this.mboundView70, shiShen3);
            BindingAdapters.visible(this.mboundView71, shiShenMark3);
            TextViewBindingAdapter.setText(this.mboundView72, tg0);
            BindingAdapters.visible(this.mboundView73, tgTag0Visible);
            TextViewBindingAdapter.setText(this.mboundView73, tgTag0);
            TextViewBindingAdapter.setText(this.mboundView74, tg1);
            BindingAdapters.visible(this.mboundView75, tgTag1Visible);
            TextViewBindingAdapter.setText(this.mboundView75, tgTag1);
            TextViewBindingAdapter.setText(this.mboundView76, tg2);
            BindingAdapters.visible(this.mboundView77, tgTag2Visible);
            TextViewBindingAdapter.setText(this.mboundView77, tgTag2);
            TextViewBindingAdapter.setText(this.mboundView78, tg3);
            BindingAdapters.visible(this.mboundView79, tgTag3Visible);
            TextViewBindingAdapter.setText(this.mboundView79, tgTag3);
            TextViewBindingAdapter.setText(this.mboundView8, tg1);
            TextViewBindingAdapter.setText(this.mboundView80, dz0);
            BindingAdapters.visible(this.mboundView81, dzTag0Visible);
            TextViewBindingAdapter.setText(this.mboundView81, dzTag0);
            TextViewBindingAdapter.setText(this.mboundView82, dz1);
            BindingAdapters.visible(this.mboundView83, dzTag1Visible);
            TextViewBindingAdapter.setText(this.mboundView83, dzTag1);
            TextViewBindingAdapter.setText(this.mboundView84, dz2);
            BindingAdapters.visible(this.mboundView85, dzTag2Visible);
            TextViewBindingAdapter.setText(this.mboundView85, dzTag2);
            TextViewBindingAdapter.setText(this.mboundView86, dz3);
            BindingAdapters.visible(this.mboundView87, dzTag3Visible);
            TextViewBindingAdapter.setText(this.mboundView87, dzTag3);
            TextViewBindingAdapter.setText(this.mboundView89, zhiShen1);
            TextViewBindingAdapter.setText(this.mboundView9, tg2);
            TextViewBindingAdapter.setText(this.mboundView90, zhiShen2);
            TextViewBindingAdapter.setText(this.mboundView91, zhiShen3);
            // Index 0 of zhiShen and zangGanWuXing goes to the parent-held views here, while
            // indexes 1 to 3 go to mboundView89 to mboundView91 and mboundView16 to mboundView18.
            TextViewBindingAdapter.setText(this.tvBzmgZs, zhiShen0);
            TextViewBindingAdapter.setText(this.vRvFour1, zangGanWuXing0);
        }
        // Only the full-invalidation bit triggers these fixed settings, so they run on the first
        // pass and after any later invalidateAll, but never for a plain setter call.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.round(this.mboundView2, 8.0F);
            BindingAdapters.round(this.mboundView38, 8.0F);
            BindingAdapters.round(this.mboundView63, 8.0F);
            // Only mboundView92 has its item animator set to null here; mboundView36 is not
            // touched.
            BindingAdapters.setRvItemAnimator(this.mboundView92, null);
        }
        // Runs whenever this adapter or the data changes, passing the current adapter and content
        // together. Either may be null: content is null when data, mingPanJieDu or buQuanFangAn is
        // null.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView36, buQuanFangAnAdapter, buQuanFangAnContent, null);
        }
        // Same pattern for the second list, pairing shiShenAdapter with shiShenXingContentList
        // under mask 0x1c; the last argument is null in both calls.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView92, shiShenAdapter, shiShenXingContentList, null);
        }
    }
}
