/*
 * Binds one health-analysis item layout to two variables: an AnalyseHealthVm named vm and an
 * AnalyseHealthData named data. It also observes two LiveData values held by the vm. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits, computes values only for the groups whose bits are set, and
 * writes them into 58 mapped views. Most texts, tags, marks and icons come from vm methods called
 * with data and a fixed index, while the titles come straight from data.healthAnalysis. The
 * portrait drawable follows the record model's isMale(), and the unlock flag switches lock boxes
 * against detail texts. The constructor maps the views and calls invalidateAll, so the first pass
 * fills every view.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * Holds the concrete views of the layout in mboundView fields, numbered by their slot in the
 * bindings array, plus the dirty-bit state that the setters, the LiveData callbacks and
 * executeBindings share.
 */
public class QuatatorItemAnalyseHealthBindingImpl extends QuatatorItemAnalyseHealthBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the four views that have an id but no binding expression to their
     * slots in the bindings array; mapBindings uses it to place those views, which only the
     * superclass constructor receives.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots continue after the last bound view, slot 53, which is why mapBindings is
        // asked for 58 slots in total.
        sViewsWithIds.put(R.id.fl_geju_shishen1, 54);
        sViewsWithIds.put(R.id.fl_geju_tg, 55);
        sViewsWithIds.put(R.id.fl_geju_dz, 56);
        sViewsWithIds.put(R.id.vRArcView, 57);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only when vm.shiShenMark(data, 3) is true; the marks for indexes 0, 1 and 2 drive
     * mboundView4, mboundView6 and mboundView8 in the same way.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * mboundView11, 13, 15 and 17 show vm.getTG(data, i) for i from 0 to 3. Each is followed by a
     * tag view (12, 14, 16, 18) that is visible only when its getTGTag text is non-empty.
     */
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
    /**
     * mboundView19, 21, 23 and 25 show vm.getDZ(data, i) for i from 0 to 3, with tag views 20, 22,
     * 24 and 26 following the same non-empty rule as the TG tags.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Gets 8.0F through BindingAdapters.round, and only on a full rebind, since the value is a
     * constant.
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
    /**
     * mboundView28 to mboundView30 show getZangGanWuXing for indexes 1 to 3; index 0 goes to the
     * superclass view tvGejuZg1 instead.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    /**
     * mboundView3, 5, 7 and 9 show vm.getShiShen(data, i) for i from 0 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    /**
     * The five icon and description pairs are not in index order: views 31/32 take index 0, 33/34
     * index 3, 35/36 index 1, 37/38 index 4 and 39/40 index 2. Reordering them in the layout means
     * changing these index pairings together.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Shows the text vm.getShiYi returns for data.healthAnalysis.zhongYiLiLun.
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Portrait image, chosen again from the record model's isMale() whenever bit 0, 2 or 4 is
     * dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView42;
    /**
     * mboundView43 to mboundView47 show vm.getRelationWuXing(data, i) for i from 0 to 4, in order.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView44;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView47;
    /**
     * mboundView1, mboundView48 and mboundView51 show the healthAnalysis, analysis and suggestion
     * titles. These three refresh only when data changes or on a full rebind, never when vm alone
     * changes.
     */
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * mboundView49 and mboundView52 are lock boxes paired with the analysis and suggestion
     * descriptions in mboundView50 and mboundView53. Within each pair, the two views always get
     * opposite visibility from the same unlock value.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // bit 0: vm.recordModel, bit 1: vm.isUnLock, bit 2: vm, bit 3: data, bit 4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps all 58 binding slots from root in one pass, finding bound views through their binding
     * tags and the four id-only views through sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public QuatatorItemAnalyseHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns each bound view from the array by its slot index; the superclass receives slot 0,
     * slot 27 and the id-only slots 54 to 57.
     */
    private QuatatorItemAnalyseHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two LiveData registrations
        // made in executeBindings (0 for recordModel, 1 for isUnLock) and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.velviria.almanac.fate.widget.RArcView) bindings[57]
            );
        // Each mapped view's tag is cleared once the view has been found. blockDaYun and tvGejuZg1
        // are superclass fields, so they are cleared here alongside the local ones.
        this.blockDaYun.setTag(null);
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
        this.mboundView31 = (androidx.appcompat.widget.AppCompatImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.AppCompatTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGejuZg1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the full rebind is requested only after every view field above is
        // assigned. With bit 4 set, the first executeBindings writes every view even while vm and
        // data are still null.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 4 alone already selects every group in
     * executeBindings, because every mask tested there (0x1f, 0x15, 0x16, 0x1c, 0x18, 0x10)
     * includes 0x10.
     */
    @Override
    public void invalidateAll() {
        // Like every other write of mDirtyFlags, this runs under the lock, so it cannot interleave
        // with the snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, between a setter or LiveData
     * callback and the next executeBindings, which zeroes the field.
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
     * Routes a variable by its BR id to setVm or setData and returns false for any other id,
     * leaving state unchanged. A value of the wrong class for vm or data fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseHealthVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseHealthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning a vm, including null, sets bit 2, which selects the record-model, unlock and
     * per-index groups in executeBindings. The LiveData registrations move to the new vm's
     * LiveData there, not here.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseHealthVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings
        // instead of running it at once, so setters called in a row can share one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 3 only. A data change recomputes the per-index values and the three titles but
     * skips the portrait and unlock groups, whose masks 0x15 and 0x16 exclude 0x8.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseHealthData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot it was registered under in executeBindings: 0 for
     * vm.recordModel and 1 for vm.isUnLock. Any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 1 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for BR._all and returns true, so a rebind follows. Bit 0 feeds only the 0x15
     * group, so a new record model refreshes just the portrait.
     */
    private boolean onChangeVmRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> VmRecordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for BR._all in the same way. Bit 1 feeds only the 0x16 group, so an unlock change
     * toggles the four lock and description views without touching any text.
     */
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty groups in one pass. After setData alone the bits are 0x8, so 0x8 & 0x15
     * and 0x8 & 0x16 are zero and only the 0x1c and 0x18 groups run. After setVm alone the bits
     * are 0x4, and every group runs except the titles (0x18) and the corner rounding (0x10).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter or callback that arrives while
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and data are read once, so every group in this pass sees the same pair even if a
        // setter runs meanwhile.
        com.velviria.almanac.fate.viewModel.AnalyseHealthVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseHealthData data = mData;
        // Every value starts null or false. A group whose bits are clear leaves its values unset,
        // but its views are skipped too, since each write below is guarded by the same mask as its
        // computation.
        android.graphics.drawable.Drawable vmRecordModelMaleDrawable = null;
        boolean vmIsUnLockSafeUnboxVmIsUnLock = false;
        boolean vmIsUnLockNotUnLocked = false;
        java.lang.CharSequence vmTG0 = null;
        java.lang.CharSequence vmTG1 = null;
        java.lang.CharSequence vmTG2 = null;
        java.lang.CharSequence vmTG3 = null;
        java.lang.CharSequence vmTGTag0 = null;
        java.lang.CharSequence vmTGTag1 = null;
        java.lang.CharSequence vmTGTag2 = null;
        java.lang.CharSequence vmTGTag3 = null;
        java.lang.CharSequence vmDZ0 = null;
        java.lang.CharSequence vmDZ1 = null;
        java.lang.CharSequence vmDZ2 = null;
        java.lang.CharSequence vmDZ3 = null;
        java.lang.CharSequence vmDZTag0 = null;
        java.lang.CharSequence vmDZTag1 = null;
        java.lang.CharSequence vmDZTag2 = null;
        java.lang.CharSequence vmDZTag3 = null;
        java.lang.CharSequence vmShiShenData0 = null;
        java.lang.CharSequence vmShiShenData1 = null;
        java.lang.CharSequence vmShiShenData2 = null;
        java.lang.CharSequence vmShiShenData3 = null;
        boolean vmShiShenMark0 = false;
        boolean vmShiShenMark1 = false;
        boolean vmShiShenMark2 = false;
        boolean vmShiShenMark3 = false;
        java.lang.CharSequence vmZangGanWuXing0 = null;
        java.lang.CharSequence vmZangGanWuXing1 = null;
        java.lang.CharSequence vmZangGanWuXing2 = null;
        java.lang.CharSequence vmZangGanWuXing3 = null;
        java.lang.String vmWuXingIcon0 = null;
        java.lang.String vmWuXingIcon1 = null;
        java.lang.String vmWuXingIcon2 = null;
        java.lang.String vmWuXingIcon3 = null;
        java.lang.String vmWuXingIcon4 = null;
        java.lang.CharSequence vmWuXingDesc0 = null;
        java.lang.CharSequence vmWuXingDesc1 = null;
        java.lang.CharSequence vmWuXingDesc2 = null;
        java.lang.CharSequence vmWuXingDesc3 = null;
        java.lang.CharSequence vmWuXingDesc4 = null;
        java.lang.CharSequence vmRelationWuXing0 = null;
        java.lang.CharSequence vmRelationWuXing1 = null;
        java.lang.CharSequence vmRelationWuXing2 = null;
        java.lang.CharSequence vmRelationWuXing3 = null;
        java.lang.CharSequence vmRelationWuXing4 = null;
        boolean vmTGTag0LengthGt0 = false;
        boolean vmTGTag1LengthGt0 = false;
        boolean vmTGTag2LengthGt0 = false;
        boolean vmTGTag3LengthGt0 = false;
        boolean vmDZTag0LengthGt0 = false;
        boolean vmDZTag1LengthGt0 = false;
        boolean vmDZTag2LengthGt0 = false;
        boolean vmDZTag3LengthGt0 = false;
        java.lang.CharSequence vmGetShiYiDataZhongYiLiLun = null;
        java.lang.CharSequence vmGetShiYiDataAnalysisDec = null;
        java.lang.CharSequence vmGetShiYiDataSuggestionDec = null;
        java.lang.String dataHealthAnalysisTitle = null;
        java.lang.String dataHealthAnalysisAnalysisTitle = null;
        java.lang.String dataHealthAnalysisSuggestionTitle = null;

        // Guards the two LiveData groups; 0x1f covers every bit they test.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for bit 0 (recordModel changed), bit 2 (vm replaced) or bit 4 (full rebind).
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> vmRecordModel = null;
                if (vm != null) {
                    // read vm.recordModel
                    vmRecordModel = vm.getRecordModel();
                }
                // Re-registers slot 0 each time this group runs, so the old vm's LiveData stops
                // driving rebinds once the vm is replaced; when vm is null the registration is
                // given null.
                updateLiveDataRegistration(0, vmRecordModel);

                com.talvavan.pay.model.RecordModel vmRecordModelGetValue = null;
                if (vmRecordModel != null) {
                    // read vm.recordModel.getValue()
                    vmRecordModelGetValue = vmRecordModel.getValue();
                }

                // Stays false when vm, its LiveData or the current value is null, so a missing
                // record model falls to the quatator_bzpp_renxiang_nv drawable.
                boolean vmRecordModelMale = false;
                if (vmRecordModelGetValue != null) {
                    // read vm.recordModel.getValue().isMale()
                    vmRecordModelMale = vmRecordModelGetValue.isMale();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmRecordModelMale) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Resolved against mboundView42's context: true picks quatator_bzpp_renxiang_nan
                // and false picks quatator_bzpp_renxiang_nv.
                vmRecordModelMaleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView42.getContext(),
                        vmRecordModelMale ? com.velviria.almanac.fate.R.drawable.quatator_bzpp_renxiang_nan : com.velviria.almanac.fate.R.drawable.quatator_bzpp_renxiang_nv);
            }

            // Runs for bit 1 (unlock changed), bit 2 or bit 4, and registers slot 1 the same way
            // slot 0 is registered above.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
                if (vm != null) {
                    // read vm.isUnLock
                    vmIsUnLock = vm.isUnLock();
                }
                updateLiveDataRegistration(1, vmIsUnLock);

                // read vm.isUnLock.getValue()
                java.lang.Boolean vmIsUnLockGetValue = null;
                if (vmIsUnLock != null) {
                    vmIsUnLockGetValue = vmIsUnLock.getValue();
                }

                // read safeUnbox(vm.isUnLock.getValue())
                vmIsUnLockSafeUnboxVmIsUnLock = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);
                // The two flags are always opposite. If getValue() is null, safeUnbox gives false,
                // so the negated flag is true and the item is treated as locked.
                vmIsUnLockNotUnLocked = !vmIsUnLockSafeUnboxVmIsUnLock;
            }
        }

        // Runs for bit 2, 3 or 4. Any change of vm or data recomputes every per-index value, since
        // each vm getter takes data as an argument.
        if ((dirtyFlags & 0x1cL) != 0) {
            // With vm null none of these getters run, so every text stays null and every mark
            // stays false; the views then get null texts and false for the four mark views.
            if (vm != null) {
                // Indexes run from 0 to 3 for the TG, DZ, tag, ShiShen and ZangGanWuXing values,
                // and from 0 to 4 for the WuXing icon, description and relation values.
                vmRelationWuXing2 = vm.getRelationWuXing(data, 2);
                vmWuXingDesc3 = vm.getWuXingDesc(data, 3);
                vmTGTag0 = vm.getTGTag(data, 0);
                vmRelationWuXing0 = vm.getRelationWuXing(data, 0);
                vmDZTag2 = vm.getDZTag(data, 2);
                vmTGTag2 = vm.getTGTag(data, 2);
                vmDZ3 = vm.getDZ(data, 3);
                vmWuXingDesc1 = vm.getWuXingDesc(data, 1);
                vmZangGanWuXing0 = vm.getZangGanWuXing(data, 0);
                vmTGTag3 = vm.getTGTag(data, 3);
                vmShiShenData1 = vm.getShiShen(data, 1);
                vmZangGanWuXing3 = vm.getZangGanWuXing(data, 3);
                vmDZ1 = vm.getDZ(data, 1);
                vmTG0 = vm.getTG(data, 0);
                vmTG3 = vm.getTG(data, 3);
                vmWuXingIcon1 = vm.getWuXingIcon(data, 1);
                vmDZTag1 = vm.getDZTag(data, 1);
                vmRelationWuXing4 = vm.getRelationWuXing(data, 4);
                vmShiShenData3 = vm.getShiShen(data, 3);
                vmWuXingIcon3 = vm.getWuXingIcon(data, 3);
                vmShiShenMark0 = vm.shiShenMark(data, 0);
                vmRelationWuXing3 = vm.getRelationWuXing(data, 3);
                vmShiShenMark2 = vm.shiShenMark(data, 2);
                vmShiShenMark3 = vm.shiShenMark(data, 3);
                vmWuXingDesc4 = vm.getWuXingDesc(data, 4);
                vmWuXingDesc2 = vm.getWuXingDesc(data, 2);
                vmTGTag1 = vm.getTGTag(data, 1);
                vmWuXingIcon0 = vm.getWuXingIcon(data, 0);
                vmZangGanWuXing1 = vm.getZangGanWuXing(data, 1);
                vmRelationWuXing1 = vm.getRelationWuXing(data, 1);
                vmDZTag3 = vm.getDZTag(data, 3);
                vmDZ2 = vm.getDZ(data, 2);
                vmZangGanWuXing2 = vm.getZangGanWuXing(data, 2);
                vmTG1 = vm.getTG(data, 1);
                vmWuXingDesc0 = vm.getWuXingDesc(data, 0);
                vmWuXingIcon2 = vm.getWuXingIcon(data, 2);
                vmDZTag0 = vm.getDZTag(data, 0);
                vmTG2 = vm.getTG(data, 2);
                vmShiShenData0 = vm.getShiShen(data, 0);
                vmDZ0 = vm.getDZ(data, 0);
                vmWuXingIcon4 = vm.getWuXingIcon(data, 4);
                vmShiShenMark1 = vm.shiShenMark(data, 1);
                vmShiShenData2 = vm.getShiShen(data, 2);
            }

            // data.healthAnalysis is read even when vm is null, because the titles below need it
            // too.
            com.velviria.almanac.fate.bean.AnalyseHealthData.HealthAnalysis dataHealthAnalysis = null;
            if (data != null) {
                // read data.healthAnalysis
                dataHealthAnalysis = data.getHealthAnalysis();
            }

            // A tag counts only when non-empty. Null and "" both give length 0, so the flag is
            // false and its tag view gets false for visible; "ab" gives 2 > 0 and true.
            vmTGTag0LengthGt0 = (vmTGTag0 != null ? vmTGTag0.length() : 0) > 0;
            vmDZTag2LengthGt0 = (vmDZTag2 != null ? vmDZTag2.length() : 0) > 0;
            vmTGTag2LengthGt0 = (vmTGTag2 != null ? vmTGTag2.length() : 0) > 0;
            vmTGTag3LengthGt0 = (vmTGTag3 != null ? vmTGTag3.length() : 0) > 0;
            vmDZTag1LengthGt0 = (vmDZTag1 != null ? vmDZTag1.length() : 0) > 0;
            vmTGTag1LengthGt0 = (vmTGTag1 != null ? vmTGTag1.length() : 0) > 0;
            vmDZTag3LengthGt0 = (vmDZTag3 != null ? vmDZTag3.length() : 0) > 0;
            vmDZTag0LengthGt0 = (vmDZTag0 != null ? vmDZTag0.length() : 0) > 0;

            // Each nested read is null-guarded, so a missing healthAnalysis, analysis or
            // suggestion yields null lists rather than an exception.
            java.util.List<java.lang.String> dataHealthAnalysisZhongYiLiLun = null;
            com.velviria.almanac.fate.bean.AnalyseHealthData.Analysis dataHealthAnalysisAnalysis = null;
            com.velviria.almanac.fate.bean.AnalyseHealthData.Suggestion dataHealthAnalysisSuggestion = null;
            if (dataHealthAnalysis != null) {
                // read data.healthAnalysis.zhongYiLiLun
                dataHealthAnalysisZhongYiLiLun = dataHealthAnalysis.getZhongYiLiLun();

                // read data.healthAnalysis.analysis
                dataHealthAnalysisAnalysis = dataHealthAnalysis.getAnalysis();

                // read data.healthAnalysis.suggestion
                dataHealthAnalysisSuggestion = dataHealthAnalysis.getSuggestion();
            }

            // Whenever vm exists, getShiYi is called with the list even if the list is null; the
            // text it returns fills mboundView41.
            if (vm != null) {
                // read vm.getShiYi(data.healthAnalysis.zhongYiLiLun)
                vmGetShiYiDataZhongYiLiLun = vm.getShiYi(dataHealthAnalysisZhongYiLiLun);
            }

            // read (data.healthAnalysis.analysis != null) ? (data.healthAnalysis.analysis.dec) : (null)
            java.util.List<java.lang.String> dataHealthAnalysisAnalysisDec = ((dataHealthAnalysisAnalysis != null) ? (dataHealthAnalysisAnalysis.getDec()) : (null));

            // read (data.healthAnalysis.suggestion != null) ? (data.healthAnalysis.suggestion.dec) : (null)
            java.util.List<java.lang.String> dataHealthAnalysisSuggestionDec = ((dataHealthAnalysisSuggestion != null) ? (dataHealthAnalysisSuggestion.getDec()) : (null));

            // The analysis and suggestion description lists go through the same getShiYi call,
            // filling mboundView50 and mboundView53.
            if (vm != null) {
                // read vm.getShiYi(data.healthAnalysis.analysis.dec)
                vmGetShiYiDataAnalysisDec = vm.getShiYi(dataHealthAnalysisAnalysisDec);

                // read vm.getShiYi(data.healthAnalysis.suggestion.dec)
                vmGetShiYiDataSuggestionDec = vm.getShiYi(dataHealthAnalysisSuggestionDec);
            }

            // Titles depend only on data, so they are read for bit 3 or 4 and skipped when only vm
            // changed (0x4 & 0x18 is zero).
            if ((dirtyFlags & 0x18L) != 0) {
                if (dataHealthAnalysisAnalysis != null) {
                    // read data.healthAnalysis.analysis.title
                    dataHealthAnalysisAnalysisTitle = dataHealthAnalysisAnalysis.getTitle();
                }

                if (dataHealthAnalysisSuggestion != null) {
                    // read data.healthAnalysis.suggestion.title
                    dataHealthAnalysisSuggestionTitle = dataHealthAnalysisSuggestion.getTitle();
                }

                if (dataHealthAnalysis != null) {
                    // read data.healthAnalysis.title
                    dataHealthAnalysisTitle = dataHealthAnalysis.getTitle();
                }
            }
        }

        // Written under the same 0x18 mask as the reads, so a vm-only pass leaves the shown titles
        // alone instead of overwriting them with null.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHealthAnalysisTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, dataHealthAnalysisAnalysisTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, dataHealthAnalysisSuggestionTitle);
        }
        // Written under 0x1c, like the reads. Each tag view gets both its visibility and its text,
        // so an empty tag is hidden and also holds the empty text.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, vmShiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTG0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, vmTGTag0LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTG1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, vmTGTag1LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTG2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, vmTGTag2LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTG3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, vmTGTag3LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmTGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmDZ0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, vmDZTag0LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmDZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmDZ1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, vmDZTag1LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmDZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmDZ2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, vmDZTag2LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmDZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmDZ3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, vmDZTag3LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmDZTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmZangGanWuXing1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmZangGanWuXing2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShiShenData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmZangGanWuXing3);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView31, vmWuXingIcon0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmWuXingDesc0);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView33, vmWuXingIcon3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmWuXingDesc3);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView35, vmWuXingIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, vmWuXingDesc1);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView37, vmWuXingIcon4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmWuXingDesc4);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView39, vmWuXingIcon2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmShiShenMark0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, vmWuXingDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, vmGetShiYiDataZhongYiLiLun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, vmRelationWuXing0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, vmRelationWuXing1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, vmRelationWuXing2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, vmRelationWuXing3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmRelationWuXing4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShiShenData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, vmGetShiYiDataAnalysisDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, vmGetShiYiDataSuggestionDec);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmShiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmShiShenData2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmShiShenMark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmShiShenData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmZangGanWuXing0);
        }
        // The corner radius is constant, so it is applied only on a full rebind, which the
        // constructor requests once.
        if ((dirtyFlags & 0x10L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, 8.0F);
        }
        // Follows the 0x15 group; when vm or the record model is null, the drawable computed there
        // is quatator_bzpp_renxiang_nv rather than none.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView42, vmRecordModelMaleDrawable);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // lock boxes show while locked, the texts once unlocked
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView49, vmIsUnLockNotUnLocked);
            // If isUnLock holds true, notUnLocked is false, so mboundView49 and mboundView52 get
            // false while mboundView50 and mboundView53 get true. A value of false or null
            // reverses all four.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView50, vmIsUnLockSafeUnboxVmIsUnLock);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView52, vmIsUnLockNotUnLocked);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView53, vmIsUnLockSafeUnboxVmIsUnLock);
        }
    }
}
