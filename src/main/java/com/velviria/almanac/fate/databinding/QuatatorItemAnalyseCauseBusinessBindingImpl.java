/*
 * Binds one analysis item layout to an AnalyseCauseVm and an AnalyseCauseData. Its 47 mapped views
 * cover position cells, zangGan texts, section descriptions and lock overlays. setVm, setData and
 * the isUnLock LiveData callback each set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the view groups whose
 * inputs changed. Cell texts come from vm methods that take data and an index from 0 to 3, while
 * section titles and descriptions are read straight from data's Career object. The unlock state
 * decides, for each of three sections, whether a FateLockBoxView or that section's description
 * gets the true visibility flag.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.expansion.CollectionExtKt;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCauseBusinessBindingImpl extends QuatatorItemAnalyseCauseBusinessBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views that have an id but no binding expression. They are placed in slots 44 to 46
     * of the bindings array and handed to the superclass constructor instead of being stored as
     * fields here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 44);
        sViewsWithIds.put(R.id.fl_geju_tg, 45);
        sViewsWithIds.put(R.id.fl_geju_dz, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * careerTitleView and the other title and description views are filled from data.getCareer()
     * in the data-only group of executeBindings, never from vm.
     */
    @NonNull
    private final android.widget.TextView careerTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView shiShenIconView2;
    @NonNull
    private final android.widget.TextView shiShenTextView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView shiShenIconView3;
    /**
     * The tg views form four pairs, a text and a tag per index 0 to 3, filled from vm.getTG and
     * vm.getTGTag with the matching index. Each tag view is also shown or hidden by whether its
     * tag text is non-empty.
     */
    @NonNull
    private final android.widget.TextView tgTextView0;
    @NonNull
    private final android.widget.TextView tgTagTextView0;
    @NonNull
    private final android.widget.TextView tgTextView1;
    @NonNull
    private final android.widget.TextView tgTagTextView1;
    @NonNull
    private final android.widget.TextView tgTextView2;
    @NonNull
    private final android.widget.TextView tgTagTextView2;
    @NonNull
    private final android.widget.TextView tgTextView3;
    @NonNull
    private final android.widget.TextView tgTagTextView3;
    @NonNull
    private final android.widget.TextView zongShuTitleView;
    /**
     * The dz views follow the same four-pair scheme as the tg views, using vm.getDZ and
     * vm.getDZTag for indexes 0 to 3.
     */
    @NonNull
    private final android.widget.TextView dzTextView0;
    @NonNull
    private final android.widget.TextView dzTagTextView0;
    @NonNull
    private final android.widget.TextView dzTextView1;
    @NonNull
    private final android.widget.TextView dzTagTextView1;
    @NonNull
    private final android.widget.TextView dzTextView2;
    @NonNull
    private final android.widget.TextView dzTagTextView2;
    @NonNull
    private final android.widget.TextView dzTextView3;
    @NonNull
    private final android.widget.TextView dzTagTextView3;
    @NonNull
    private final android.widget.TextView zongShuDecView;
    /**
     * These hold zangGan indexes 1 to 3 only; index 0 is written to the superclass field
     * tvGejuZg1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView zangGanTextView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView zangGanTextView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView zangGanTextView3;
    /**
     * Shows the joined description list of the career's BaZi object, so it depends on data alone.
     */
    @NonNull
    private final android.widget.TextView baZiDecView;
    /**
     * Filled from vm.getXiJiYongShen(data), the only vm value here that takes no index.
     */
    @NonNull
    private final android.widget.TextView xiJiYongShenTextView;
    @NonNull
    private final android.widget.TextView goodCareerTitleView;
    /**
     * lockBoxView0, lockBoxView1 and lockBoxView2 pair with goodCareerDecView, badCareerDecView
     * and companyDecView. Within each pair the two views always receive opposite visibility flags
     * derived from isUnLock.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView lockBoxView0;
    @NonNull
    private final android.widget.TextView goodCareerDecView;
    @NonNull
    private final android.widget.TextView badCareerTitleView;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView lockBoxView1;
    /**
     * Its corners are rounded only on a full invalidation, not on variable or LiveData changes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final android.widget.TextView badCareerDecView;
    @NonNull
    private final android.widget.TextView companyTitleView;
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView lockBoxView2;
    @NonNull
    private final android.widget.TextView companyDecView;
    /**
     * The shiShen views pair a text with an icon for each index 0 to 3. The text comes from
     * vm.getShiShen and the icon visibility from vm.shiShenMark with the same index.
     */
    @NonNull
    private final android.widget.TextView shiShenTextView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView shiShenIconView0;
    @NonNull
    private final android.widget.TextView shiShenTextView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView shiShenIconView1;
    @NonNull
    private final android.widget.TextView shiShenTextView2;

    /**
     * Bit set of pending work: 0x1 means the isUnLock LiveData changed, 0x2 means vm was replaced,
     * 0x4 means data was replaced and 0x8 means full invalidation. It starts at -1 (every bit
     * set), and the constructor then resets it to exactly 0x8 through invalidateAll. After
     * construction every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 47-slot array, using sViewsWithIds to put the
     * three id-only views at 44, 45 and 46. The private constructor below then unpacks that array.
     */
    public QuatatorItemAnalyseCauseBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCauseBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the vm.isUnLock LiveData exists, under
        // local id 0. Slots 46, 44, 45 and 29 become superclass fields, and slot 29 is tvGejuZg1,
        // which later receives zangGan index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Slot layout: 0 is the root, 1 to 3 the career and zongShu texts, 4 the card, 5 to 12 the
        // shiShen pairs, 13 to 20 the tg pairs, 21 to 28 the dz pairs and 29 to 32 the zangGan
        // texts. Slots 33 and 34 are the baZi and xiJiYongShen texts, and 35 to 43 hold the three
        // lockable sections. Each view's tag is cleared once its slot has been read.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.careerTitleView = (android.widget.TextView) bindings[1];
        this.careerTitleView.setTag(null);
        this.shiShenIconView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.shiShenIconView2.setTag(null);
        this.shiShenTextView3 = (android.widget.TextView) bindings[11];
        this.shiShenTextView3.setTag(null);
        this.shiShenIconView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.shiShenIconView3.setTag(null);
        this.tgTextView0 = (android.widget.TextView) bindings[13];
        this.tgTextView0.setTag(null);
        this.tgTagTextView0 = (android.widget.TextView) bindings[14];
        this.tgTagTextView0.setTag(null);
        this.tgTextView1 = (android.widget.TextView) bindings[15];
        this.tgTextView1.setTag(null);
        this.tgTagTextView1 = (android.widget.TextView) bindings[16];
        this.tgTagTextView1.setTag(null);
        this.tgTextView2 = (android.widget.TextView) bindings[17];
        this.tgTextView2.setTag(null);
        this.tgTagTextView2 = (android.widget.TextView) bindings[18];
        this.tgTagTextView2.setTag(null);
        this.tgTextView3 = (android.widget.TextView) bindings[19];
        this.tgTextView3.setTag(null);
        this.tgTagTextView3 = (android.widget.TextView) bindings[20];
        this.tgTagTextView3.setTag(null);
        this.zongShuTitleView = (android.widget.TextView) bindings[2];
        this.zongShuTitleView.setTag(null);
        this.dzTextView0 = (android.widget.TextView) bindings[21];
        this.dzTextView0.setTag(null);
        this.dzTagTextView0 = (android.widget.TextView) bindings[22];
        this.dzTagTextView0.setTag(null);
        this.dzTextView1 = (android.widget.TextView) bindings[23];
        this.dzTextView1.setTag(null);
        this.dzTagTextView1 = (android.widget.TextView) bindings[24];
        this.dzTagTextView1.setTag(null);
        this.dzTextView2 = (android.widget.TextView) bindings[25];
        this.dzTextView2.setTag(null);
        this.dzTagTextView2 = (android.widget.TextView) bindings[26];
        this.dzTagTextView2.setTag(null);
        this.dzTextView3 = (android.widget.TextView) bindings[27];
        this.dzTextView3.setTag(null);
        this.dzTagTextView3 = (android.widget.TextView) bindings[28];
        this.dzTagTextView3.setTag(null);
        this.zongShuDecView = (android.widget.TextView) bindings[3];
        this.zongShuDecView.setTag(null);
        this.zangGanTextView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.zangGanTextView1.setTag(null);
        this.zangGanTextView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.zangGanTextView2.setTag(null);
        this.zangGanTextView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.zangGanTextView3.setTag(null);
        this.baZiDecView = (android.widget.TextView) bindings[33];
        this.baZiDecView.setTag(null);
        this.xiJiYongShenTextView = (android.widget.TextView) bindings[34];
        this.xiJiYongShenTextView.setTag(null);
        this.goodCareerTitleView = (android.widget.TextView) bindings[35];
        this.goodCareerTitleView.setTag(null);
        this.lockBoxView0 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[36];
        this.lockBoxView0.setTag(null);
        this.goodCareerDecView = (android.widget.TextView) bindings[37];
        this.goodCareerDecView.setTag(null);
        this.badCareerTitleView = (android.widget.TextView) bindings[38];
        this.badCareerTitleView.setTag(null);
        this.lockBoxView1 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[39];
        this.lockBoxView1.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.cardLayout.setTag(null);
        this.badCareerDecView = (android.widget.TextView) bindings[40];
        this.badCareerDecView.setTag(null);
        this.companyTitleView = (android.widget.TextView) bindings[41];
        this.companyTitleView.setTag(null);
        this.lockBoxView2 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[42];
        this.lockBoxView2.setTag(null);
        this.companyDecView = (android.widget.TextView) bindings[43];
        this.companyDecView.setTag(null);
        this.shiShenTextView0 = (android.widget.TextView) bindings[5];
        this.shiShenTextView0.setTag(null);
        this.shiShenIconView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.shiShenIconView0.setTag(null);
        this.shiShenTextView1 = (android.widget.TextView) bindings[7];
        this.shiShenTextView1.setTag(null);
        this.shiShenIconView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.shiShenIconView1.setTag(null);
        this.shiShenTextView2 = (android.widget.TextView) bindings[9];
        this.shiShenTextView2.setTag(null);
        // tvGejuZg1 is owned by the superclass but bound by this class, so its tag is cleared here
        // as well.
        this.tvGejuZg1.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass with only 0x8 set. That bit fills every view
        // group and is also the only way the cardLayout rounding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCauseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the aggregate _all change id marks the flags. Bit 0x1 belongs to the lock mask 0xb
     * alone, so a lock toggle with no other bits set reruns just the six lock and description
     * visibility calls and reads nothing from data.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the rest of the pass works on the
        // copy. A setter that fires during binding therefore sets fresh bits and triggers another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and data are each read once into locals, so the whole pass uses one pair even if a
        // setter replaces a field meanwhile.
        com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseCauseData data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        boolean vmIsUnLockGetValue = false;
        boolean vmIsUnLockNot = false;

        // Every local starts as null or false. When vm is null, every cell text is therefore set
        // to null and every mark or tag flag to false.
        CharSequence vmGetXiJiYongShenData = null;
        boolean vmShiShenMarkDataIndex0 = false;
        boolean vmShiShenMarkDataIndex1 = false;
        boolean vmShiShenMarkDataIndex2 = false;
        boolean vmShiShenMarkDataIndex3 = false;
        CharSequence vmGetShiShenDataIndex0 = null;
        CharSequence vmGetShiShenDataIndex1 = null;
        CharSequence vmGetShiShenDataIndex2 = null;
        CharSequence vmGetShiShenDataIndex3 = null;
        CharSequence vmGetZangGanDataIndex0 = null;
        CharSequence vmGetZangGanDataIndex1 = null;
        CharSequence vmGetZangGanDataIndex2 = null;
        CharSequence vmGetZangGanDataIndex3 = null;
        CharSequence vmGetTGDataIndex0 = null;
        CharSequence vmGetTGDataIndex1 = null;
        CharSequence vmGetTGDataIndex2 = null;
        CharSequence vmGetTGDataIndex3 = null;
        CharSequence vmGetTGTagDataIndex0 = null;
        CharSequence vmGetTGTagDataIndex1 = null;
        CharSequence vmGetTGTagDataIndex2 = null;
        CharSequence vmGetTGTagDataIndex3 = null;
        CharSequence vmGetDZDataIndex0 = null;
        CharSequence vmGetDZDataIndex1 = null;
        CharSequence vmGetDZDataIndex2 = null;
        CharSequence vmGetDZDataIndex3 = null;
        CharSequence vmGetDZTagDataIndex0 = null;
        CharSequence vmGetDZTagDataIndex1 = null;
        CharSequence vmGetDZTagDataIndex2 = null;
        CharSequence vmGetDZTagDataIndex3 = null;
        boolean tgTag0NotEmpty = false;
        boolean tgTag1NotEmpty = false;
        boolean tgTag2NotEmpty = false;
        boolean tgTag3NotEmpty = false;
        boolean dzTag0NotEmpty = false;
        boolean dzTag1NotEmpty = false;
        boolean dzTag2NotEmpty = false;
        boolean dzTag3NotEmpty = false;

        // These locals follow the Career chain. Any null link leaves everything beneath it null,
        // which blanks only that section's title and description.
        com.velviria.almanac.fate.bean.AnalyseCauseData.Career dataCareer = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.BaZiXX careerBaZi = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.BadCareer careerBadCareer = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.Company careerCompany = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.ZongShu careerZongShu = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.GoodCareer careerGoodCareer = null;
        java.util.List baZiGetDec = null;
        java.util.List<java.lang.String> badCareerGetDec = null;
        java.util.List<java.lang.String> companyGetDec = null;
        java.util.List<java.lang.String> zongShuGetDec = null;
        java.util.List<java.lang.String> goodCareerGetDec = null;
        java.lang.String careerGetTitle = null;
        java.lang.String badCareerGetTitle = null;
        java.lang.String companyGetTitle = null;
        java.lang.String zongShuGetTitle = null;
        java.lang.String goodCareerGetTitle = null;
        java.lang.String baZiDecText = null;
        java.lang.String badCareerDecText = null;
        java.lang.String companyDecText = null;
        java.lang.String zongShuDecText = null;
        java.lang.String goodCareerDecText = null;

        // Skips all reading when none of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // The lock values depend on the LiveData value or on vm, so this block runs for bits
            // 0x1, 0x2 or 0x8.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isUnLock
                    vmIsUnLock = vm.isUnLock();
                }
                // Registers the observer in slot 0 on whichever LiveData vm now returns. When vm
                // is null, null is passed, which drops the previous registration, so a discarded
                // vm's LiveData no longer drives this item.
                updateLiveDataRegistration(0, vmIsUnLock);

                // read safeUnbox(vm.isUnLock.getValue())
                vmIsUnLockGetValue = safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
                // read !safeUnbox(vm.isUnLock.getValue())
                vmIsUnLockNot = !vmIsUnLockGetValue;
            }
            // The cell values depend on vm and data (bits 0x2, 0x4 and 0x8). Each vm call receives
            // data as it is, even when data is null, plus a position index from 0 to 3.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    vmGetXiJiYongShenData = vm.getXiJiYongShen(data);
                    vmShiShenMarkDataIndex2 = vm.shiShenMark(data, 2);
                    vmShiShenMarkDataIndex3 = vm.shiShenMark(data, 3);
                    vmGetZangGanDataIndex3 = vm.getZangGan(data, 3);
                    vmGetZangGanDataIndex2 = vm.getZangGan(data, 2);
                    vmGetTGTagDataIndex0 = vm.getTGTag(data, 0);
                    vmGetTGTagDataIndex1 = vm.getTGTag(data, 1);
                    vmGetDZTagDataIndex2 = vm.getDZTag(data, 2);
                    vmGetTGTagDataIndex2 = vm.getTGTag(data, 2);
                    vmGetDZDataIndex3 = vm.getDZ(data, 3);
                    vmGetDZTagDataIndex3 = vm.getDZTag(data, 3);
                    vmGetDZDataIndex2 = vm.getDZ(data, 2);
                    vmGetTGDataIndex1 = vm.getTG(data, 1);
                    vmGetTGTagDataIndex3 = vm.getTGTag(data, 3);
                    vmGetDZTagDataIndex0 = vm.getDZTag(data, 0);
                    vmGetTGDataIndex2 = vm.getTG(data, 2);
                    vmGetShiShenDataIndex1 = vm.getShiShen(data, 1);
                    vmGetDZDataIndex1 = vm.getDZ(data, 1);
                    vmGetShiShenDataIndex0 = vm.getShiShen(data, 0);
                    vmGetTGDataIndex0 = vm.getTG(data, 0);
                    vmGetTGDataIndex3 = vm.getTG(data, 3);
                    vmGetDZDataIndex0 = vm.getDZ(data, 0);
                    vmGetDZTagDataIndex1 = vm.getDZTag(data, 1);
                    vmGetZangGanDataIndex1 = vm.getZangGan(data, 1);
                    vmGetShiShenDataIndex3 = vm.getShiShen(data, 3);
                    vmShiShenMarkDataIndex1 = vm.shiShenMark(data, 1);
                    vmShiShenMarkDataIndex0 = vm.shiShenMark(data, 0);
                    vmGetShiShenDataIndex2 = vm.getShiShen(data, 2);
                    vmGetZangGanDataIndex0 = vm.getZangGan(data, 0);
                }

                // a tag view is shown only when its tag text is not empty
                tgTag0NotEmpty = (vmGetTGTagDataIndex0 != null ? vmGetTGTagDataIndex0.length() : 0) > 0;
                // A null tag counts as length 0, so both null and an empty string give false. For
                // example, a tag of length 2 gives 2 > 0, which is true, and the tag view is made
                // visible.
                tgTag1NotEmpty = (vmGetTGTagDataIndex1 != null ? vmGetTGTagDataIndex1.length() : 0) > 0;
                dzTag2NotEmpty = (vmGetDZTagDataIndex2 != null ? vmGetDZTagDataIndex2.length() : 0) > 0;
                tgTag2NotEmpty = (vmGetTGTagDataIndex2 != null ? vmGetTGTagDataIndex2.length() : 0) > 0;
                dzTag3NotEmpty = (vmGetDZTagDataIndex3 != null ? vmGetDZTagDataIndex3.length() : 0) > 0;
                tgTag3NotEmpty = (vmGetTGTagDataIndex3 != null ? vmGetTGTagDataIndex3.length() : 0) > 0;
                dzTag0NotEmpty = (vmGetDZTagDataIndex0 != null ? vmGetDZTagDataIndex0.length() : 0) > 0;
                dzTag1NotEmpty = (vmGetDZTagDataIndex1 != null ? vmGetDZTagDataIndex1.length() : 0) > 0;

                // The Career texts depend only on data (bits 0x4 and 0x8). This block sits inside
                // the 0xe block, which is still reached whenever either bit is set, because 0xe
                // contains both.
                if ((dirtyFlags & 0xcL) != 0) {

                    // With data null, dataCareer stays null, and so does every Career-derived
                    // title and text below.
                    if (data != null) {
                        // read data.getCareer()
                        dataCareer = data.getCareer();
                    }

                    // Each sub-object is fetched only when its parent is non-null. A missing
                    // sub-object leaves its own title and list null without affecting the others.
                    if (dataCareer != null) {
                        careerBaZi = dataCareer.getBaZi();
                        careerGetTitle = dataCareer.getTitle();
                        careerBadCareer = dataCareer.getBadCareer();
                        careerCompany = dataCareer.getCompany();
                        careerZongShu = dataCareer.getZongShu();
                        careerGoodCareer = dataCareer.getGoodCareer();
                    }

                    if (careerBaZi != null) {
                        baZiGetDec = careerBaZi.getDec();
                    }

                    if (careerBadCareer != null) {
                        badCareerGetTitle = careerBadCareer.getTitle();
                        badCareerGetDec = careerBadCareer.getDec();
                    }

                    if (careerCompany != null) {
                        companyGetTitle = careerCompany.getTitle();
                        companyGetDec = careerCompany.getDec();
                    }

                    if (careerZongShu != null) {
                        zongShuGetTitle = careerZongShu.getTitle();
                        zongShuGetDec = careerZongShu.getDec();
                    }

                    if (careerGoodCareer != null) {
                        goodCareerGetDec = careerGoodCareer.getDec();
                        goodCareerGetTitle = careerGoodCareer.getTitle();
                    }

                    // Each description list is passed to the project's joinToString with "\n\n" as
                    // the separator, putting a blank line between entries. baZiGetDec is a raw
                    // List while the others hold Strings.
                    baZiDecText = CollectionExtKt.joinToString(baZiGetDec, "\n\n");
                    badCareerDecText = CollectionExtKt.joinToString(badCareerGetDec, "\n\n");
                    companyDecText = CollectionExtKt.joinToString(companyGetDec, "\n\n");
                    zongShuDecText = CollectionExtKt.joinToString(zongShuGetDec, "\n\n");
                    goodCareerDecText = CollectionExtKt.joinToString(goodCareerGetDec, "\n\n");
                }
            }
        }

        // The Career group sets five titles and five joined descriptions and runs only on a data
        // change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careerTitleView, careerGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongShuTitleView, zongShuGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongShuDecView, zongShuDecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baZiDecView, baZiDecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodCareerTitleView, goodCareerGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodCareerDecView, goodCareerDecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badCareerTitleView, badCareerGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badCareerDecView, badCareerDecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTitleView, companyGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyDecView, companyDecText);
        }
        // The cell group sets each tag view's visibility from its own non-empty flag, then its
        // text. Each shiShen icon follows shiShenMark for the same index as its text.
        if ((dirtyFlags & 0xeL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.shiShenIconView2, vmShiShenMarkDataIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiShenTextView3, vmGetShiShenDataIndex3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.shiShenIconView3, vmShiShenMarkDataIndex3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTextView0, vmGetTGDataIndex0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tgTagTextView0, tgTag0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTagTextView0, vmGetTGTagDataIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTextView1, vmGetTGDataIndex1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tgTagTextView1, tgTag1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTagTextView1, vmGetTGTagDataIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTextView2, vmGetTGDataIndex2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tgTagTextView2, tgTag2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTagTextView2, vmGetTGTagDataIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTextView3, vmGetTGDataIndex3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tgTagTextView3, tgTag3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTagTextView3, vmGetTGTagDataIndex3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTextView0, vmGetDZDataIndex0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.dzTagTextView0, dzTag0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTagTextView0, vmGetDZTagDataIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTextView1, vmGetDZDataIndex1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.dzTagTextView1, dzTag1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTagTextView1, vmGetDZTagDataIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTextView2, vmGetDZDataIndex2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.dzTagTextView2, dzTag2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTagTextView2, vmGetDZTagDataIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTextView3, vmGetDZDataIndex3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.dzTagTextView3, dzTag3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzTagTextView3, vmGetDZTagDataIndex3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zangGanTextView1, vmGetZangGanDataIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zangGanTextView2, vmGetZangGanDataIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zangGanTextView3, vmGetZangGanDataIndex3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xiJiYongShenTextView, vmGetXiJiYongShenData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiShenTextView0, vmGetShiShenDataIndex0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.shiShenIconView0, vmShiShenMarkDataIndex0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiShenTextView1, vmGetShiShenDataIndex1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.shiShenIconView1, vmShiShenMarkDataIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiShenTextView2, vmGetShiShenDataIndex2);
            // zangGan index 0 goes to the superclass's tvGejuZg1, while indexes 1 to 3 were set on
            // this class's fields above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmGetZangGanDataIndex0);
        }
        // For each of the three sections, the lock box receives vmIsUnLockNot and the description
        // receives vmIsUnLockGetValue. A null LiveData or a null value unboxes to false, so the
        // lock boxes get true and the descriptions false. With isUnLock true, the flags flip.
        // Titles are never toggled.
        if ((dirtyFlags & 0xbL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.lockBoxView0, vmIsUnLockNot);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.goodCareerDecView, vmIsUnLockGetValue);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.lockBoxView1, vmIsUnLockNot);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.badCareerDecView, vmIsUnLockGetValue);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.lockBoxView2, vmIsUnLockNot);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.companyDecView, vmIsUnLockGetValue);
        }
        // Rounds cardLayout with 8.0F only when bit 0x8 is set. Setters and LiveData changes never
        // set that bit, so this runs after construction and again only when invalidateAll is
        // called.
        if ((dirtyFlags & 0x8L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.round(this.cardLayout, 8.0F);
        }
    }
}
