/*
 * Binds a layout of 63 mapped views to two variables, an AnalyseCauseVm and an AnalyseCauseData,
 * and keeps the views in step with them. The constructor maps the views once and then requests a
 * full rebind. setVm, setData and changes to the vm's isUnLock LiveData each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock and
 * runs only the blocks whose masks they meet. Those blocks cover per-index texts, icons and marks
 * from vm getters, the title, guide and joined text from data, fixed corner rounding, and the
 * lock-dependent visibility. The setters and executeBindings share mVm, mData and mDirtyFlags.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * Holds the views that are not passed to the base class and decides, per dirty bit, which of them
 * to refresh on each pass.
 */
public class QuatatorItemAnalyseCausePowerBindingImpl extends QuatatorItemAnalyseCausePowerBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves views only by
     * binding tag and by the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. Each id maps to a fixed slot in the bindings
     * array, 59 to 62, and those slots are handed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_geju_shishen1, 59);
        sViewsWithIds.put(R.id.fl_geju_tg, 60);
        sViewsWithIds.put(R.id.fl_geju_dz, 61);
        sViewsWithIds.put(R.id.vRArcView, 62);
    }
    /**
     * Like every mboundView field, this one is named after its slot in the bindings array and is
     * cast from that slot in the private constructor, so the declared type must match the view
     * class in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
     * Slot 27 has no field here because it goes to the base class as tvGejuZg1; slots 44, 47, 50,
     * 53 and 56 further down also go to the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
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
    private final android.widget.TextView mboundView40;
    /**
     * Receives the negated isUnLock value; the five LinearLayouts and the texts in slots 57 and 58
     * receive the value itself.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    /**
     * Slots 43, 46, 49, 52 and 55 are plain Views that only get a 5.0F rounding on a full rebind;
     * each follows one of the lock-dependent LinearLayouts in slot order.
     */
    @NonNull
    private final android.view.View mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.view.View mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.view.View mboundView49;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final android.view.View mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView54;
    @NonNull
    private final android.view.View mboundView55;
    /**
     * Slots 57 and 58 get their text from data under mask 0xc and their visibility from the lock
     * state under mask 0xb, so two different blocks of executeBindings write to them.
     */
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.TextView mboundView58;

    /**
     * mapBindings walks the root's view tree once and fills a 63-entry array, indices 0 to 62,
     * from binding tags and from sViewsWithIds; the array then goes to the private constructor.
     */
    public QuatatorItemAnalyseCausePowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A slot that holds a different view class fails here with a
     * ClassCastException.
     */
    private QuatatorItemAnalyseCausePowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData tracked
        // under local field id 0 in onFieldChange. Slots 59 to 62 and the tagged slots 27, 44, 47,
        // 50, 53 and 56 become base class fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[61]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.velviria.almanac.fate.widget.RArcView) bindings[62]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            );
        // Each tagged view has its tag cleared once it has been looked up, because mapBindings has
        // already used the tag to place it in the array.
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
        this.mboundView41 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.view.View) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.view.View) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.view.View) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView54 = (android.widget.LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.view.View) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Base class fields that are bound later are cleared the same way; the four id-mapped
        // views in slots 59 to 62 are not touched.
        this.tvGejuZg1.setTag(null);
        this.vTvHuo.setTag(null);
        this.vTvJin.setTag(null);
        this.vTvMu.setTag(null);
        this.vTvShui.setTag(null);
        this.vTvTu.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll overwrites it with 0x8. Every mask
        // tested in executeBindings contains 0x8, so the first pass still runs every block.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it, which drops any pending bits. Nothing is lost, because 0x8
     * alone meets all four masks: 0xb, 0xe, 0xc and 0x8.
     */
    @Override
    public void invalidateAll() {
        // The setters and executeBindings also read and write the flags under this object's lock,
        // so a bit set on one thread is not lost while another thread takes its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only schedules a binding pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * True from the moment a setter, invalidateAll or a LiveData change sets a bit until
     * executeBindings clears mDirtyFlags.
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
     * Dispatches by BR id to the typed setters. Any other id returns false and changes nothing; an
     * object of the wrong type for vm or data throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseCauseVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseCauseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and marks bit 0x2. Example: with flags 0x2, both 0x2 & 0xb and 0x2 & 0xe equal
     * 0x2, while 0x2 & 0xc and 0x2 & 0x8 are 0. So the LiveData registration and the vm getters
     * rerun, but the data-only texts and the rounding do not.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed; the rebind request that follows brings
        // the views up to date.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the data and marks bit 0x4. With flags 0x4, masks 0xe and 0xc match, so the vm
     * getters rerun with the new data and the title, guide and joined text are rebound. 0x4 & 0xb
     * is 0, so the lock visibility and the LiveData registration stay as they were.
     */
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed field changes. Local field id 0 is the isUnLock
     * LiveData registered in executeBindings; any other id returns false.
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
     * Only a change reported as BR._all marks bit 0x1 and returns true, which makes the base class
     * request a rebind. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass from a snapshot of the dirty bits. The vm getters run only when vm is
     * non-null. Otherwise every local keeps its null or false default, so bound texts are set to
     * null and every visibility adapter call receives false or the negated lock value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A bit that a setter sets after this
        // point stays in mDirtyFlags and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works on this one pair of local copies, even if a setter replaces mVm or
        // mData while the pass is running.
        com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseCauseData data = mData;

        // Set only in the block under mask 0xb and read only under the same mask.
        boolean vmIsUnLockGetValueBoolean = false;
        boolean vmIsUnLockGetValueBoolean1 = false;

        // Values fetched from vm by index: 0 to 4 for the icon, desc and progress groups, and 0 to
        // 3 for the TG, DZ, ZangGan and ShiShen groups.
        java.lang.String vmXianTianWuXingIcon0 = null;
        java.lang.String vmXianTianWuXingIcon1 = null;
        java.lang.String vmXianTianWuXingIcon2 = null;
        java.lang.String vmXianTianWuXingIcon3 = null;
        java.lang.String vmXianTianWuXingIcon4 = null;
        java.lang.CharSequence vmXianTianWuXingDesc0 = null;
        java.lang.CharSequence vmXianTianWuXingDesc1 = null;
        java.lang.CharSequence vmXianTianWuXingDesc2 = null;
        java.lang.CharSequence vmXianTianWuXingDesc3 = null;
        java.lang.CharSequence vmXianTianWuXingDesc4 = null;
        java.lang.CharSequence vmXianTianWuXingProgressStr0 = null;
        java.lang.CharSequence vmXianTianWuXingProgressStr1 = null;
        java.lang.CharSequence vmXianTianWuXingProgressStr2 = null;
        java.lang.CharSequence vmXianTianWuXingProgressStr3 = null;
        java.lang.CharSequence vmXianTianWuXingProgressStr4 = null;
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
        java.lang.CharSequence vmZangGan0 = null;
        java.lang.CharSequence vmZangGan1 = null;
        java.lang.CharSequence vmZangGan2 = null;
        java.lang.CharSequence vmZangGan3 = null;
        java.lang.CharSequence vmShiShen0 = null;
        java.lang.CharSequence vmShiShen1 = null;
        java.lang.CharSequence vmShiShen2 = null;
        java.lang.CharSequence vmShiShen3 = null;
        boolean vmShiShenMark0 = false;
        boolean vmShiShenMark1 = false;
        boolean vmShiShenMark2 = false;
        boolean vmShiShenMark3 = false;

        // Whether each TG and DZ tag has at least one character. A null tag counts as length 0 and
        // gives false.
        boolean tgTagLength0 = false;
        boolean tgTagLength1 = false;
        boolean tgTagLength2 = false;
        boolean tgTagLength3 = false;
        boolean dzTagLength0 = false;
        boolean dzTagLength1 = false;
        boolean dzTagLength2 = false;
        boolean dzTagLength3 = false;

        // Read straight from data. They are computed only under mask 0xc and written to the views
        // under the same mask.
        java.lang.String dataBaZiXianTianTitle = null;
        java.lang.String dataBaZiXianTianWuXingGuide = null;
        java.lang.String dataBaZiXianTianDecJoined = null;

        // Any value that meets 0xb also meets 0xf, so this block runs when bit 0x1, 0x2 or 0x8 is
        // set. For example, it runs after a LiveData change (0x1) or after setVm (0x2).
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
            if (vm != null) {
                vmIsUnLock = vm.isUnLock();
            }
            // Registering under local field id 0 moves observation to the current vm's LiveData,
            // or drops it when vm or isUnLock is null. This is why setVm has to reach this block.
            updateLiveDataRegistration(0, vmIsUnLock);

            // safeUnbox turns a null LiveData or a null value into false, so a missing lock state
            // is treated exactly like a false value.
            vmIsUnLockGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLock != null ? vmIsUnLock.getValue() : null);
            vmIsUnLockGetValueBoolean1 = !vmIsUnLockGetValueBoolean;
        }

        // Runs for setVm, setData or a full rebind (mask 0xe), but not for a LiveData change
        // alone, so a change to isUnLock never calls these getters again. Each getter receives the
        // current data, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // The call order here does not follow the view order; each result is tied to its
                // view only through its local name.
                vmXianTianWuXingIcon2 = vm.getXianTianWuXingIcon(data, 2);
                vmShiShenMark2 = vm.shiShenMark(data, 2);
                vmShiShenMark3 = vm.shiShenMark(data, 3);
                vmXianTianWuXingIcon3 = vm.getXianTianWuXingIcon(data, 3);
                vmZangGan3 = vm.getZangGan(data, 3);
                vmXianTianWuXingDesc0 = vm.getXianTianWuXingDesc(data, 0);
                vmZangGan2 = vm.getZangGan(data, 2);
                vmXianTianWuXingIcon1 = vm.getXianTianWuXingIcon(data, 1);
                vmTGTag0 = vm.getTGTag(data, 0);
                vmTGTag1 = vm.getTGTag(data, 1);
                vmXianTianWuXingProgressStr4 = vm.getXianTianWuXingProgressStr(data, 4);
                vmDZTag2 = vm.getDZTag(data, 2);
                vmTGTag2 = vm.getTGTag(data, 2);
                vmDZ3 = vm.getDZ(data, 3);
                vmXianTianWuXingProgressStr3 = vm.getXianTianWuXingProgressStr(data, 3);
                vmXianTianWuXingIcon4 = vm.getXianTianWuXingIcon(data, 4);
                vmDZTag3 = vm.getDZTag(data, 3);
                vmDZ2 = vm.getDZ(data, 2);
                vmXianTianWuXingProgressStr1 = vm.getXianTianWuXingProgressStr(data, 1);
                vmTG1 = vm.getTG(data, 1);
                vmTGTag3 = vm.getTGTag(data, 3);
                vmDZTag0 = vm.getDZTag(data, 0);
                vmTG2 = vm.getTG(data, 2);
                vmShiShen1 = vm.getShiShen(data, 1);
                vmXianTianWuXingDesc4 = vm.getXianTianWuXingDesc(data, 4);
                vmDZ1 = vm.getDZ(data, 1);
                vmShiShen0 = vm.getShiShen(data, 0);
                vmTG0 = vm.getTG(data, 0);
                vmXianTianWuXingProgressStr2 = vm.getXianTianWuXingProgressStr(data, 2);
                vmTG3 = vm.getTG(data, 3);
                vmXianTianWuXingDesc3 = vm.getXianTianWuXingDesc(data, 3);
                vmDZ0 = vm.getDZ(data, 0);
                vmDZTag1 = vm.getDZTag(data, 1);
                vmXianTianWuXingIcon0 = vm.getXianTianWuXingIcon(data, 0);
                vmZangGan1 = vm.getZangGan(data, 1);
                vmXianTianWuXingDesc2 = vm.getXianTianWuXingDesc(data, 2);
                vmXianTianWuXingProgressStr0 = vm.getXianTianWuXingProgressStr(data, 0);
                vmShiShen3 = vm.getShiShen(data, 3);
                vmShiShenMark1 = vm.shiShenMark(data, 1);
                vmShiShenMark0 = vm.shiShenMark(data, 0);
                vmShiShen2 = vm.getShiShen(data, 2);
                vmZangGan0 = vm.getZangGan(data, 0);
                vmXianTianWuXingDesc1 = vm.getXianTianWuXingDesc(data, 1);
            }

            // tags are only shown when they have text
            tgTagLength0 = (vmTGTag0 != null ? vmTGTag0.length() : 0) > 0;
            tgTagLength1 = (vmTGTag1 != null ? vmTGTag1.length() : 0) > 0;
            dzTagLength2 = (vmDZTag2 != null ? vmDZTag2.length() : 0) > 0;
            tgTagLength2 = (vmTGTag2 != null ? vmTGTag2.length() : 0) > 0;
            dzTagLength3 = (vmDZTag3 != null ? vmDZTag3.length() : 0) > 0;
            tgTagLength3 = (vmTGTag3 != null ? vmTGTag3.length() : 0) > 0;
            dzTagLength0 = (vmDZTag0 != null ? vmDZTag0.length() : 0) > 0;
            dzTagLength1 = (vmDZTag1 != null ? vmDZTag1.length() : 0) > 0;

            // Nesting this inside the 0xe block is enough, because both bits of 0xc (0x4 and 0x8)
            // are also in 0xe. setVm alone (0x2) does not get here, since these values come only
            // from data.
            if ((dirtyFlags & 0xcL) != 0) {
                com.velviria.almanac.fate.bean.AnalyseCauseData.BaZi dataBaZi = null;
                // Each link in the data, BaZi, XianTian chain is checked for null. A missing link
                // leaves the title and guide null and passes a null list on.
                if (data != null) {
                    dataBaZi = data.getBaZi();
                }
                com.velviria.almanac.fate.bean.AnalyseCauseData.XianTian dataBaZiXianTian = null;
                if (dataBaZi != null) {
                    dataBaZiXianTian = dataBaZi.getXianTian();
                }
                java.util.List<java.lang.String> dataBaZiXianTianDecList = null;
                if (dataBaZiXianTian != null) {
                    dataBaZiXianTianTitle = dataBaZiXianTian.getTitle();
                    dataBaZiXianTianDecList = dataBaZiXianTian.getDec();
                    dataBaZiXianTianWuXingGuide = dataBaZiXianTian.getWuXingGuide();
                }
                // The list is joined with two newline characters as the separator. What the result
                // is for a null list depends on CollectionExtKt.
                dataBaZiXianTianDecJoined = com.velviria.almanac.expansion.CollectionExtKt.joinToString(dataBaZiXianTianDecList, "\n\n");
            }
        }
        // Writes the vm-derived values under the same mask they were computed under. ShiShen texts
        // go to slots 3, 5, 7 and 9, with their marks in slots 4, 6, 8 and 10. TG and DZ values go
        // to the odd slots 11 to 25, each followed by its tag on the next even slot.
        if ((dirtyFlags & 0xeL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, vmShiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTG0);
            // A tag view gets its visibility and its text from the same tag. An empty or null tag
            // passes false to the visibility adapter, and setText with null clears the text.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, tgTagLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTG1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, tgTagLength1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTG2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, tgTagLength2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTG3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, tgTagLength3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmTGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmDZ0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, dzTagLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmDZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmDZ1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, dzTagLength1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmDZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmDZ2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, dzTagLength2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmDZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmDZ3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, dzTagLength3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmDZTag3);
            // ZangGan index 0 goes to the base class field tvGejuZg1, and indices 1 to 3 go to
            // slots 28 to 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmZangGan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmZangGan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShiShen0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmZangGan3);
            // The icon and progress pairs do not follow index order: slots 31/32 take index 0,
            // 33/34 index 3, 35/36 index 1, 37/38 index 4 and 39/40 index 2. If the layout rows
            // are reordered, these index pairs must change together.
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView31, vmXianTianWuXingIcon0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmXianTianWuXingProgressStr0);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView33, vmXianTianWuXingIcon3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmXianTianWuXingProgressStr3);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView35, vmXianTianWuXingIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, vmXianTianWuXingProgressStr1);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView37, vmXianTianWuXingIcon4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmXianTianWuXingProgressStr4);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.mboundView39, vmXianTianWuXingIcon2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmShiShenMark0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, vmXianTianWuXingProgressStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShiShen1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmShiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmShiShen2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmShiShenMark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmShiShen3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmZangGan0);
            // The desc texts map index 0 to vTvJin, 1 to vTvMu, 2 to vTvShui, 3 to vTvHuo and 4 to
            // vTvTu, which is a different order from the icon rows above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvHuo, vmXianTianWuXingDesc3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvJin, vmXianTianWuXingDesc0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvMu, vmXianTianWuXingDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvShui, vmXianTianWuXingDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTu, vmXianTianWuXingDesc4);
        }
        // Data-only texts: the title goes to slot 1, the guide to slot 57 and the joined text to
        // slot 58. When data is null, all three are set from null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBaZiXianTianTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, dataBaZiXianTianWuXingGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, dataBaZiXianTianDecJoined);
        }
        // These radii depend on no variable, so they are applied only on a full rebind. Slot 2
        // gets 8.0F, and the five plain Views in slots 43 to 55 get 5.0F.
        if ((dirtyFlags & 0x8L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, 8.0F);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView43, 5.0F);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView46, 5.0F);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView49, 5.0F);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView52, 5.0F);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView55, 5.0F);
        }
        // The lock box gets the negated value, while the five rows and slots 57 and 58 get the
        // value itself, so only one side is ever passed true. Example: isUnLock holding true
        // passes true to the rows and false to the lock box; a null value gives the reverse.
        if ((dirtyFlags & 0xbL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView41, vmIsUnLockGetValueBoolean1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView42, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView45, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView48, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView51, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView54, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView57, vmIsUnLockGetValueBoolean);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView58, vmIsUnLockGetValueBoolean);
        }
    }
    // dirty flags: 0x1 vm.isUnLock, 0x2 vm, 0x4 data, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
