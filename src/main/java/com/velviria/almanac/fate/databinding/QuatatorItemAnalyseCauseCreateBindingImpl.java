/*
 * Fills the views of one layout from two variables: an AnalyseCauseVm, whose methods turn an
 * AnalyseCauseData into four columns of TG, DZ, tag, ShiShen, ZhiShen and mark values plus an
 * isUnLock LiveData, and the AnalyseCauseData itself, whose StartBusiness section supplies titles
 * and text lists. The setters and the one observed LiveData only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and reruns only the blocks
 * whose mask they hit. The constructor maps the views once and forces a full first pass through
 * invalidateAll.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

/**
 * Holds every bound view privately and is the only class that reads or writes mDirtyFlags.
 */
public class QuatatorItemAnalyseCauseCreateBindingImpl extends QuatatorItemAnalyseCauseCreateBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, mapped to slots 39 to 41 of the bindings
     * array; the constructor hands all three to the base class as flGejuShishen1, flGejuTg and
     * flGejuDz.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 39);
        sViewsWithIds.put(R.id.fl_geju_tg, 40);
        sViewsWithIds.put(R.id.fl_geju_dz, 41);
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
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * The only view whose visibility follows the locked state rather than the unlocked one.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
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
     * Bit meanings: 0x1 the observed isUnLock LiveData changed, 0x2 vm was set, 0x4 data was set,
     * 0x8 full refresh. The initial -1 has every bit set, but the constructor's invalidateAll
     * replaces it with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry for inflating or binding this layout: mapBindings walks root and collects the
     * 42 slots, then the private constructor casts each one.
     */
    public QuatatorItemAnalyseCauseCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: slots 0 to 38 hold the bound views, with tvGejuZg1 at 27, and
        // slots 39 to 41 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot in the layout, or construction throws
     * ClassCastException.
     */
    private QuatatorItemAnalyseCauseCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; slot 0 is the isUnLock LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; every bound view below gets the
        // same treatment once it is stored.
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
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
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
        this.tvGejuZg1.setTag(null);
        // Ties root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which is what applies the 8f
        // rounding of view 2 that only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under this lock, matching the read-and-clear in
        // executeBindings.
        synchronized(this) {
                // Plain assignment is enough here: 0x8 is part of every mask executeBindings tests
                // (0xe, 0xb, 0xc, 0x8), so any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules the pass rather than running it, so changes made before it runs fold into one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a LiveData change that no setter caused.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that is neither vm nor data, so the caller can tell the variable
        // was not taken; a value of the wrong class makes the cast throw ClassCastException, while
        // null is accepted.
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

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseCauseVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in masks 0xe and 0xb, so a new view model recomputes the columns and
            // re-registers its isUnLock LiveData but leaves the StartBusiness texts alone.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding hear about vm first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseCauseData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0xe and 0xc: the columns depend on data because the view model
            // reads it, and the StartBusiness texts come straight from it; the lock block is not
            // rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the isUnLock LiveData, is the only observed one; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only a change reported for the whole object marks the lock block dirty and returns true;
        // a change with any other field id returns false, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so any lookup skipped for a null vm, data or
        // sub-object binds an empty text or a hidden view.
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLock = null;
        java.lang.Boolean vmIsUnLockGetValue = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.Start vmStart = null;
        java.lang.CharSequence vmShiShen3 = null;
        java.lang.String vmStartBusinessPartnerDesc = null;
        java.lang.String vmStartBusinessStartTitle = null;
        boolean vmShiShenMark2 = false;
        boolean vmShiShenMark3 = false;
        java.lang.String vmMeanGuide = null;
        java.lang.String vmStartBusinessPartnerTitle = null;
        java.lang.CharSequence vmZhiShen = null;
        java.lang.CharSequence vmTGTag3 = null;
        java.lang.String vmStartBusinessTitle = null;
        // vm and data are each read once here, so the whole pass works from the same pair even if
        // a setter replaces one while it runs.
        com.velviria.almanac.fate.viewModel.AnalyseCauseVm vm = mVm;
        com.velviria.almanac.fate.bean.AnalyseCauseData.Mean vmMean = null;
        java.lang.String vmMeanTitle = null;
        java.lang.CharSequence vmTG2 = null;
        java.lang.CharSequence vmTG3 = null;
        java.lang.CharSequence vmDZTag3 = null;
        java.lang.CharSequence vmShiShen1 = null;
        java.lang.CharSequence vmDZTag0 = null;
        java.lang.String vmStartBusinessStartDesc = null;
        boolean vmTGTag0Visible = false;
        boolean vmShiShenMark1 = false;
        boolean vmShiShenMark0 = false;
        java.lang.CharSequence vmTGTag2 = null;
        java.lang.CharSequence vmTGTag0 = null;
        java.lang.CharSequence vmTGTag1 = null;
        java.lang.String vmMeanDesc = null;
        boolean vmDZTag2Visible = false;
        java.lang.CharSequence vmDZ0 = null;
        boolean vmTGTag1Visible = false;
        boolean vmISUnLock = false;
        boolean vmISLock = false;
        java.lang.CharSequence vmTG0 = null;
        boolean vmTGTag2Visible = false;
        boolean vmTGTag3Visible = false;
        boolean vmDZTag0Visible = false;
        boolean vmDZTag1Visible = false;
        com.velviria.almanac.fate.bean.AnalyseCauseData data = mData;
        java.lang.CharSequence vmDZTag2 = null;
        java.lang.CharSequence vmDZ3 = null;
        java.lang.CharSequence vmZhiShen3 = null;
        java.lang.CharSequence vmShiShen0 = null;
        java.lang.CharSequence vmShiShen2 = null;
        java.lang.CharSequence vmZhiShen1 = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.StartBusiness vmStartBusiness = null;
        com.velviria.almanac.fate.bean.AnalyseCauseData.Partner vmPartner = null;
        java.util.List<java.lang.String> vmStartDec = null;
        java.util.List<java.lang.String> vmPartnerDec = null;
        java.util.List<java.lang.String> vmMeanGuideList = null;
        java.util.List<java.lang.String> vmMeanDec = null;
        java.lang.CharSequence vmZhiShen2 = null;
        java.lang.CharSequence vmDZ1 = null;
        java.lang.CharSequence vmTG1 = null;
        java.lang.CharSequence vmDZ2 = null;
        boolean vmDZTag3Visible = false;
        java.lang.CharSequence vmDZTag1 = null;

        // Example: after only setData the bits are 0x4; 0x4 & 0xe and 0x4 & 0xc are non-zero while
        // 0x4 & 0xb and 0x4 & 0x8 are 0, so the columns and StartBusiness texts rebind, the lock
        // state is left as is and no rounding happens. A LiveData change alone (0x1) hits only
        // 0xb.
        if ((dirtyFlags & 0xeL) != 0) {



                // With vm null all column values keep their defaults, so every TG, DZ, ShiShen and
                // ZhiShen text is cleared and every tag and mark hidden; data is handed to the
                // view model as it is, null included.
                if (vm != null) {
                    // read vm.shiShenMark(data, 2)
                    vmShiShenMark2 = vm.shiShenMark(data, 2);
                    // read vm.shiShenMark(data, 3)
                    vmShiShenMark3 = vm.shiShenMark(data, 3);
                    // read vm.getZhiShen(data, 3)
                    vmZhiShen = vm.getZhiShen(data, 3);
                    // read vm.getTGTag(data, 0)
                    vmTGTag0 = vm.getTGTag(data, 0);
                    // read vm.getZhiShen(data, 2)
                    vmZhiShen1 = vm.getZhiShen(data, 2);
                    // read vm.getTGTag(data, 1)
                    vmTGTag1 = vm.getTGTag(data, 1);
                    // read vm.getDZTag(data, 2)
                    vmDZTag2 = vm.getDZTag(data, 2);
                    // read vm.getTGTag(data, 2)
                    vmTGTag2 = vm.getTGTag(data, 2);
                    // read vm.getDZ(data, 3)
                    vmDZ3 = vm.getDZ(data, 3);
                    // read vm.getZhiShen(data, 1)
                    vmZhiShen2 = vm.getZhiShen(data, 1);
                    // read vm.getDZTag(data, 3)
                    vmDZTag3 = vm.getDZTag(data, 3);
                    // read vm.getDZ(data, 2)
                    vmDZ2 = vm.getDZ(data, 2);
                    // read vm.getTG(data, 1)
                    vmTG1 = vm.getTG(data, 1);
                    // read vm.getZhiShen(data, 0)
                    vmZhiShen3 = vm.getZhiShen(data, 0);
                    // read vm.getTGTag(data, 3)
                    vmTGTag3 = vm.getTGTag(data, 3);
                    // read vm.getDZTag(data, 0)
                    vmDZTag0 = vm.getDZTag(data, 0);
                    // read vm.getTG(data, 2)
                    vmTG2 = vm.getTG(data, 2);
                    // read vm.getShiShen(data, 1)
                    vmShiShen1 = vm.getShiShen(data, 1);
                    // read vm.getDZ(data, 1)
                    vmDZ1 = vm.getDZ(data, 1);
                    // read vm.getShiShen(data, 0)
                    vmShiShen0 = vm.getShiShen(data, 0);
                    // read vm.getTG(data, 0)
                    vmTG0 = vm.getTG(data, 0);
                    // read vm.getTG(data, 3)
                    vmTG3 = vm.getTG(data, 3);
                    // read vm.getDZ(data, 0)
                    vmDZ0 = vm.getDZ(data, 0);
                    // read vm.getDZTag(data, 1)
                    vmDZTag1 = vm.getDZTag(data, 1);
                    // read vm.getShiShen(data, 3)
                    vmShiShen3 = vm.getShiShen(data, 3);
                    // read vm.shiShenMark(data, 1)
                    vmShiShenMark1 = vm.shiShenMark(data, 1);
                    // read vm.shiShenMark(data, 0)
                    vmShiShenMark0 = vm.shiShenMark(data, 0);
                    // read vm.getShiShen(data, 2)
                    vmShiShen2 = vm.getShiShen(data, 2);
                }


            // tag lengths, 0 when a tag is null
            int vmTGTag0LengthJavaLangStringNull = 0;
            int vmTGTag1LengthJavaLangStringNull = 0;
            int vmDZTag2LengthJavaLangStringNull = 0;
            int vmTGTag2LengthJavaLangStringNull = 0;
            int vmDZTag3LengthJavaLangStringNull = 0;
            int vmTGTag3LengthJavaLangStringNull = 0;
            int vmDZTag0LengthJavaLangStringNull = 0;
            int vmDZTag1LengthJavaLangStringNull = 0;

            // For example, a two-character tag gives 2, and 2 > 0 below makes its view visible; an
            // empty tag gives 0 just as a null one does, so both are hidden.
            vmTGTag0LengthJavaLangStringNull = vmTGTag0 != null ? vmTGTag0.length() : 0;

            vmTGTag1LengthJavaLangStringNull = vmTGTag1 != null ? vmTGTag1.length() : 0;

            vmDZTag2LengthJavaLangStringNull = vmDZTag2 != null ? vmDZTag2.length() : 0;

            vmTGTag2LengthJavaLangStringNull = vmTGTag2 != null ? vmTGTag2.length() : 0;

            vmDZTag3LengthJavaLangStringNull = vmDZTag3 != null ? vmDZTag3.length() : 0;

            vmTGTag3LengthJavaLangStringNull = vmTGTag3 != null ? vmTGTag3.length() : 0;

            vmDZTag0LengthJavaLangStringNull = vmDZTag0 != null ? vmDZTag0.length() : 0;

            vmDZTag1LengthJavaLangStringNull = vmDZTag1 != null ? vmDZTag1.length() : 0;

            // a tag is shown only when it is not empty
            vmTGTag0Visible = vmTGTag0LengthJavaLangStringNull > 0;
            vmTGTag1Visible = vmTGTag1LengthJavaLangStringNull > 0;
            vmDZTag2Visible = vmDZTag2LengthJavaLangStringNull > 0;
            vmTGTag2Visible = vmTGTag2LengthJavaLangStringNull > 0;
            vmDZTag3Visible = vmDZTag3LengthJavaLangStringNull > 0;
            vmTGTag3Visible = vmTGTag3LengthJavaLangStringNull > 0;
            vmDZTag0Visible = vmDZTag0LengthJavaLangStringNull > 0;
            vmDZTag1Visible = vmDZTag1LengthJavaLangStringNull > 0;

        }
        // Runs for 0x1, 0x2 or 0x8: a new value in the LiveData, a new view model, or a full
        // refresh; data plays no part in the lock state.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLock = vm.isUnLock();
                }

                // Observation of slot 0 is updated on every pass of this block; passing null when
                // vm is null drops whatever LiveData was observed before, so an old view model's
                // LiveData stops driving the lock once vm changes.
                updateLiveDataRegistration(0, vmIsUnLock);


                    // A null LiveData and a null value both leave vmIsUnLockGetValue null, and
                    // safeUnbox turns null into false: a null value gives vmISUnLock false and
                    // vmISLock true, so the lock box shows.
                    if (vmIsUnLock != null) {
                        // read vm.isUnLock().getValue()
                        vmIsUnLockGetValue = vmIsUnLock.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnLock().getValue())
                vmISUnLock = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnLock().getValue())
                vmISLock = !vmISUnLock;
        }
        // Runs only when data was set or on a full refresh; these texts come from data alone and
        // never from the view model.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null data skips every step below, since each later step checks its own object.
                if (data != null) {
                    // read data.getStartBusiness()
                    vmStartBusiness = data.getStartBusiness();
                }


                // Each level is checked for null in turn, so a missing StartBusiness leaves every
                // title and list below it null, while a missing Start, Partner or Mean nulls only
                // its own title and lists; the lists still go through joinToString either way.
                if (vmStartBusiness != null) {
                    // read data.getStartBusiness().getTitle()
                    vmStartBusinessTitle = vmStartBusiness.getTitle();
                    // read data.getStartBusiness().getStart()
                    vmStart = vmStartBusiness.getStart();
                    // read data.getStartBusiness().getPartner()
                    vmPartner = vmStartBusiness.getPartner();
                    // read data.getStartBusiness().getMean()
                    vmMean = vmStartBusiness.getMean();
                }


                // Start supplies view 34's title and the list behind view 36; both stay null if
                // Start is missing.
                if (vmStart != null) {
                    // read data.getStartBusiness().getStart().getTitle()
                    vmStartBusinessStartTitle = vmStart.getTitle();
                    // read data.getStartBusiness().getStart().getDec()
                    vmStartDec = vmStart.getDec();
                }

                // Partner's title and list feed views 37 and 38, the two that join view 36 in
                // showing only when unlocked.
                if (vmPartner != null) {
                    // read data.getStartBusiness().getPartner().getTitle()
                    vmStartBusinessPartnerTitle = vmPartner.getTitle();
                    // read data.getStartBusiness().getPartner().getDec()
                    vmPartnerDec = vmPartner.getDec();
                }

                // Mean feeds three views: its title to 31, its Dec list to 32 and its Guide list
                // to 33, each list passed to joinToString with "\n\n" as separator.
                if (vmMean != null) {
                    // read data.getStartBusiness().getMean().getGuide()
                    vmMeanGuideList = vmMean.getGuide();
                    // read data.getStartBusiness().getMean().getDec()
                    vmMeanDec = vmMean.getDec();
                    // read data.getStartBusiness().getMean().getTitle()
                    vmMeanTitle = vmMean.getTitle();
                }


                // read CollectionExtKt.joinToString(data.getStartBusiness().getStart().getDec(), "\n\n")
                vmStartBusinessStartDesc = com.velviria.almanac.expansion.CollectionExtKt.joinToString(vmStartDec, "\n\n");
                // read CollectionExtKt.joinToString(data.getStartBusiness().getPartner().getDec(), "\n\n")
                vmStartBusinessPartnerDesc = com.velviria.almanac.expansion.CollectionExtKt.joinToString(vmPartnerDec, "\n\n");
                // read CollectionExtKt.joinToString(data.getStartBusiness().getMean().getGuide(), "\n\n")
                vmMeanGuide = com.velviria.almanac.expansion.CollectionExtKt.joinToString(vmMeanGuideList, "\n\n");
                // read CollectionExtKt.joinToString(data.getStartBusiness().getMean().getDec(), "\n\n")
                vmMeanDesc = com.velviria.almanac.expansion.CollectionExtKt.joinToString(vmMeanDec, "\n\n");
        }

        // The views come in column pairs. TG texts and tags go to 11–18, DZ texts and tags to
        // 19–26, and ShiShen texts to 3, 5, 7 and 9. Marks 0 to 3 show views 4, 6, 8 and 10.
        // Setting a tag's text does not undo its visibility call.
        if ((dirtyFlags & 0xeL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, vmShiShenMark3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTG0);
            // The visibility and the text come from the same tag value, so a hidden tag view is
            // also given that empty or null text rather than keeping an older one.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, vmTGTag0Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTGTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTG1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, vmTGTag1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTGTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTG2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, vmTGTag2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTGTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTG3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, vmTGTag3Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmTGTag3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmDZ0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, vmDZTag0Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmDZTag0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmDZ1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, vmDZTag1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmDZTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmDZ2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, vmDZTag2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmDZTag2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmDZ3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, vmDZTag3Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmDZTag3);
            // ZhiShen indexes run against the local names: index 0 goes to tvGejuZg1 (slot 27),
            // index 1 to view 28, index 2 to view 29 and index 3 to view 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmZhiShen2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmZhiShen1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShiShen0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmZhiShen);
            // Each mark comes from shiShenMark with the same data and index as the ShiShen text
            // beside it; for example index 0 sets text 3 and mark 4.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmShiShenMark0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShiShen1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmShiShenMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmShiShen2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmShiShenMark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmShiShen3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmZhiShen3);
        }
        // The StartBusiness title goes to view 1, Mean to 31 to 33, Start to 34 and 36, and
        // Partner to 37 and 38.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmStartBusinessTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmMeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmMeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmMeanGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmStartBusinessStartTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, vmStartBusinessStartDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, vmStartBusinessPartnerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmStartBusinessPartnerDesc);
        }
        // Neither variable affects the rounding, so it reruns only with a full refresh: once on
        // the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, 8f);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Lock box 35 is always opposite to views 36 to 38: when locked it shows and the Start
            // description and both Partner texts are hidden, when unlocked the reverse; view 34
            // gets no visibility binding here.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView35, vmISLock);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView36, vmISUnLock);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView37, vmISUnLock);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView38, vmISUnLock);
        }
    }
}
