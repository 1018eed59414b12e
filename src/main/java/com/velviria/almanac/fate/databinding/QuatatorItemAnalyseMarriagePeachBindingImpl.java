/*
 * Binds an analysis item layout to four variables: a view model, a data bean and two
 * MultiTypeAdapter instances, plus the Boolean LiveData returned by vm.isUnLock(). Each setter
 * records its own bit in mDirtyFlags and requests a rebind, and the LiveData observer, registered
 * as local field 0, sets bit 0x1 through onFieldChange. executeBindings then takes and clears
 * those bits, reads only the values whose masks match, and pushes text, visibility and adapters to
 * the views cached by the constructor. The unlock value decides whether the lock box or the two
 * peach lists are shown, so it is read before the list sizes are counted.
 */
package com.velviria.almanac.fate.databinding;

import com.velviria.almanac.fate.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseMarriagePeachBindingImpl extends QuatatorItemAnalyseMarriagePeachBinding {

    /**
     * No included layouts, so mapBindings receives null here and resolves every view from this
     * layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. The value is their slot
        // in the bindings array, so slots 37 to 39 come from this table and are handed to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_geju_shishen1, 37);
        sViewsWithIds.put(R.id.fl_geju_tg, 38);
        sViewsWithIds.put(R.id.fl_geju_dz, 39);
    }
    /**
     * Views cached from the bindings array. The digits in each name are the slot index, so
     * mboundView12 is bindings[12]. Slot 27 has no field here because that view is passed to the
     * base class instead.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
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
    /**
     * Shown only while vm.isUnLock() yields false or null, through showLockBox in executeBindings.
     */
    @NonNull
    private final com.velviria.almanac.fate.widget.FateLockBoxView mboundView32;
    /**
     * Visible only while unlocked, the same as mboundView35.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Receives zhengTaoShiYiAdapter with data.ganQing.peach.positive. It is visible only when
     * unlocked and that list has at least one item.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Receives lanTaoShiYiAdapter with data.ganQing.peach.negative. It is visible only when
     * unlocked and that list is non-empty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView36;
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

    // vm.isUnLock()
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // Only local field 0, the LiveData from vm.isUnLock(), is observed. Any other id falls
        // through to false and schedules nothing.
        switch (localFieldId) {
            case 0 : {
                return onChangeVmIsUnLock(
                    (MutableLiveData<Boolean>) object,
                    fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for the whole-object notification id, which is how a LiveData value change
     * arrives. Returning true tells the base class that a rebind is needed, and any other field id
     * is ignored.
     */
    private boolean onChangeVmIsUnLock(MutableLiveData<Boolean> androidxLifecycleLiveDataBooleanParam, int fieldId) {
        switch (fieldId) {
            case DataBindingIds._all: {
                // Uses the same lock as the setters and executeBindings, so a change arriving
                // between the snapshot and the reset of mDirtyFlags is not lost.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * mapBindings walks root and fills a 40-slot array. Slots 37 to 39 come from sViewsWithIds and
     * the other slots come from the views' binding tags.
     */
    public QuatatorItemAnalyseMarriagePeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseMarriagePeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot used by
        // updateLiveDataRegistration(0, ...). Slots 39, 37, 38 and 27 go to views held by the base
        // class, in the order its constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Each cached view has its tag cleared after lookup, so the binding tag used by
        // mapBindings does not stay on the view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        this.mboundView32 = (com.velviria.almanac.fate.widget.FateLockBoxView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.recyclerview.widget.RecyclerView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.mboundView36.setTag(null);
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
        // tvGejuZg1 is a base-class field. Its tag is cleared like the locally held views, and
        // later it shows vm.getZangGan(pan, 0).
        this.tvGejuZg1.setTag(null);
        // Associates this binding with root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; no bound values reach the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. That bit appears in every mask tested in executeBindings
     * except 0x280, which the unlock step adds by itself. So this one bit causes a full rebind,
     * including the one-time corner rounding and item-animator setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. That is the span between a setter or a LiveData
     * change and the next executeBindings, which zeroes mDirtyFlags.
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
     * Dispatches on the DataBindingIds value to the typed setter and returns false for any id this
     * layout does not declare. The casts throw ClassCastException if a value of another type is
     * passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.zhengTaoShiYiAdapter == variableId) {
            setZhengTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.AnalyseMarriageVm) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMarriageData) variable);
        }
        else if (DataBindingIds.lanTaoShiYiAdapter == variableId) {
            setLanTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies property observers
     * and requests a rebind, even if the value is unchanged. Bit 0x2 reaches only the list reads
     * and the adapter call for mboundView34.
     */
    public void setZhengTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ZhengTaoShiYiAdapter) {
        this.mZhengTaoShiYiAdapter = ZhengTaoShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.zhengTaoShiYiAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the unlock state, every chart cell and vm.getTaoHuaShiYi(data). It does not
     * re-set either RecyclerView adapter.
     */
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in most masks. It refreshes the title, both lists and their adapters, and
     * the chart cells, and it re-reads the unlock value so that list visibility follows the new
     * lists.
     */
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMarriageData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the negative list read and the adapter call for mboundView36.
     */
    public void setLanTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LanTaoShiYiAdapter) {
        this.mLanTaoShiYiAdapter = LanTaoShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.lanTaoShiYiAdapter);
        super.requestRebind();
    }

    /**
     * Works in three stages: snapshot and clear the bits, compute values under masks of those
     * bits, then apply them to views under the same masks. Example with only setVm called, so the
     * bits are 0x4: the unlock block runs and, if unlocked, adds 0x280, giving 0x284. The 0x3a
     * list read is skipped, the 0x2c chart block runs and the 0x280 block counts both lists.
     * Visibility is applied under 0x2d, while the 0x2a and 0x38 adapter calls are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setter running during this pass sets
        // bits in the fresh mDirtyFlags and triggers another pass, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drakeet.multitype.MultiTypeAdapter zhengTaoShiYiAdapter = mZhengTaoShiYiAdapter;
        // vm
        com.velviria.almanac.fate.viewModel.AnalyseMarriageVm vm = mVm;
        // data
        com.velviria.almanac.fate.bean.AnalyseMarriageData data = mData;
        // LanTaoShiYiAdapter
        com.drakeet.multitype.MultiTypeAdapter lanTaoShiYiAdapter = mLanTaoShiYiAdapter;
        // vm.getTaoHuaShiYi(data)
        java.lang.CharSequence vmTaoHuaShiYiData = null;
        // data.yinYuan
        com.velviria.almanac.fate.bean.AnalyseMarriageData.YinYuan dataYinYuan = null;
        // data.yinYuan.ganQing
        com.velviria.almanac.fate.bean.AnalyseMarriageData.GanQingX dataYinYuanGanQing = null;
        // data.yinYuan.ganQing.pan
        com.velviria.almanac.fate.bean.ColorBaZiPan pan = null;
        // data.ganQing
        com.velviria.almanac.fate.bean.AnalyseMarriageData.GanQing dataGanQing = null;
        // data.ganQing.peach
        com.velviria.almanac.fate.bean.AnalyseMarriageData.Peach dataGanQingPeach = null;
        // data.ganQing.peach.title
        java.lang.String dataGanQingPeachTitle = null;
        // data.ganQing.peach.positive
        java.util.List<com.velviria.almanac.fate.bean.AnalyseMarriageData.PeachDec> dataGanQingPeachPositive = null;
        // data.ganQing.peach.negative
        java.util.List<com.velviria.almanac.fate.bean.AnalyseMarriageData.PeachDec> dataGanQingPeachNegative = null;
        // vm.isUnLock()
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLockLiveData = null;
        // vm.isUnLock().getValue()
        boolean vmIsUnLock = false;
        // !vm.isUnLock().getValue()
        boolean showLockBox = false;
        // positive.size() > 0
        boolean hasPositive = false;
        // negative.size() > 0
        boolean hasNegative = false;
        // vm.isUnLock().getValue() ? positive.size() > 0 : false
        boolean showZhengTaoShiYiView = false;
        // vm.isUnLock().getValue() ? negative.size() > 0 : false
        boolean showLanTaoShiYiView = false;
        // vm.shiShenMark(pan,0..2)
        boolean vmShiShenMarkPan0 = false;
        boolean vmShiShenMarkPan1 = false;
        boolean vmShiShenMarkPan2 = false;
        boolean vmShiShenMarkPan3 = false;
        // vm.TG(pan,0..3)
        java.lang.CharSequence vmTGPan0 = null;
        java.lang.CharSequence vmTGPan1 = null;
        java.lang.CharSequence vmTGPan2 = null;
        java.lang.CharSequence vmTGPan3 = null;
        // vm.TGTag(pan,0..3)
        java.lang.CharSequence vmTGTagPan0 = null;
        java.lang.CharSequence vmTGTagPan1 = null;
        java.lang.CharSequence vmTGTagPan2 = null;
        java.lang.CharSequence vmTGTagPan3 = null;
        // vm.DZ(pan,0..3)
        java.lang.CharSequence vmDZPan0 = null;
        java.lang.CharSequence vmDZPan1 = null;
        java.lang.CharSequence vmDZPan2 = null;
        java.lang.CharSequence vmDZPan3 = null;
        // vm.DZTag(pan,0..3)
        java.lang.CharSequence vmDZTagPan0 = null;
        java.lang.CharSequence vmDZTagPan1 = null;
        java.lang.CharSequence vmDZTagPan2 = null;
        java.lang.CharSequence vmDZTagPan3 = null;
        // vm.zangGan(pan,0..3)
        java.lang.CharSequence vmZangGanPan0 = null;
        java.lang.CharSequence vmZangGanPan1 = null;
        java.lang.CharSequence vmZangGanPan2 = null;
        java.lang.CharSequence vmZangGanPan3 = null;
        // vm.shiShen(pan,0..3)
        java.lang.CharSequence vmShiShenPan0 = null;
        java.lang.CharSequence vmShiShenPan1 = null;
        java.lang.CharSequence vmShiShenPan2 = null;
        java.lang.CharSequence vmShiShenPan3 = null;
        // (tag).length() > 0
        boolean vmTGTagPan0NotEmpty = false;
        boolean vmTGTagPan1NotEmpty = false;
        boolean vmTGTagPan2NotEmpty = false;
        boolean vmTGTagPan3NotEmpty = false;
        boolean vmDZTagPan0NotEmpty = false;
        boolean vmDZTagPan1NotEmpty = false;
        boolean vmDZTagPan2NotEmpty = false;
        boolean vmDZTagPan3NotEmpty = false;

        // Mask 0x2d covers vm.isUnLock(), vm, data and the full-rebind bit. A data change also
        // re-reads the unlock value, because list visibility below combines the unlock value with
        // the list sizes.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (vm != null) {
                // read vm.isUnLock()
                vmIsUnLockLiveData = vm.isUnLock();
            }
            // Runs even when vm is null, passing null so that no stale LiveData stays observed. A
            // non-null LiveData is registered as local field 0, so its later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, vmIsUnLockLiveData);

            // read vm.isUnLock().getValue()
            java.lang.Boolean vmIsUnLockGetValue = null;
            if (vmIsUnLockLiveData != null) {
                vmIsUnLockGetValue = vmIsUnLockLiveData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value counts
            // as locked.
            vmIsUnLock = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockGetValue);

            // Mask 0x25 leaves out the data bit, so a data-only change does not touch showLockBox.
            if ((dirtyFlags & 0x25L) != 0) {
                showLockBox = !vmIsUnLock;
            }
            // the peach lists are only checked while unlocked
            if (vmIsUnLock) {
                // Adds the derived bits 0x80 and 0x200, which the 0x280 block below uses to read
                // the negative and positive lists and count their items.
                dirtyFlags |= 0x280L;
            } else {
                // When locked, bits 0x40 and 0x100 are set instead. The 0x280 block is then
                // skipped, hasPositive and hasNegative stay false, and both lists end up hidden.
                dirtyFlags |= 0x140L;
            }
        }
        // Mask 0x3e covers every bit except the LiveData one, so a change of the unlock value
        // alone skips these reads and relies on the 0x280 block.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Mask 0x3a means data, either adapter or a full rebind. The peach object is fetched
            // once here and shared by the three narrower reads below.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (data != null) {
                    // read data.ganQing
                    dataGanQing = data.getGanQing();
                }
                if (dataGanQing != null) {
                    // read data.ganQing.peach
                    dataGanQingPeach = dataGanQing.getPeach();
                }
                // Negative is read when data, lanTaoShiYiAdapter or the full bit is dirty, because
                // the adapter call for mboundView36 uses the same 0x38 mask.
                if ((dirtyFlags & 0x38L) != 0 && dataGanQingPeach != null) {
                    // read data.ganQing.peach.negative
                    dataGanQingPeachNegative = dataGanQingPeach.getNegative();
                }
                // Positive is read under 0x2a, the same mask as the adapter call for mboundView34,
                // so a change to lanTaoShiYiAdapter alone does not re-read it.
                if ((dirtyFlags & 0x2aL) != 0 && dataGanQingPeach != null) {
                    // read data.ganQing.peach.positive
                    dataGanQingPeachPositive = dataGanQingPeach.getPositive();
                }
                // The title depends only on data or a full rebind, which matches the setText guard
                // for mboundView1.
                if ((dirtyFlags & 0x28L) != 0 && dataGanQingPeach != null) {
                    // read data.ganQing.peach.title
                    dataGanQingPeachTitle = dataGanQingPeach.getTitle();
                }
            }
            // Mask 0x2c means vm, data or a full rebind. The summary text and every chart cell
            // need both the vm and the pan taken from data.yinYuan.ganQing.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.getTaoHuaShiYi(data)
                    vmTaoHuaShiYiData = vm.getTaoHuaShiYi(data);
                }
                if (data != null) {
                    // read data.yinYuan
                    dataYinYuan = data.getYinYuan();
                }
                if (dataYinYuan != null) {
                    // read data.yinYuan.ganQing
                    dataYinYuanGanQing = dataYinYuan.getGanQing();
                }
                // Any missing link in the chain leaves pan null, and pan is still passed to the vm
                // calls below.
                if (dataYinYuanGanQing != null) {
                    // read data.yinYuan.ganQing.pan
                    pan = dataYinYuanGanQing.getPan();
                }

                // Each call takes a column index from 0 to 3. If vm is null, every value here
                // stays null or false, so the texts below are set to null and the marks to false.
                if (vm != null) {
                    vmDZTagPan1 = vm.getDZTag(pan, 1);
                    vmShiShenMarkPan0 = vm.shiShenMark(pan, 0);
                    vmDZTagPan2 = vm.getDZTag(pan, 2);
                    vmShiShenMarkPan1 = vm.shiShenMark(pan, 1);
                    vmTGTagPan2 = vm.getTGTag(pan, 2);
                    vmDZPan1 = vm.getDZ(pan, 1);
                    vmDZTagPan3 = vm.getDZTag(pan, 3);
                    vmTGPan1 = vm.getTG(pan, 1);
                    vmTGTagPan3 = vm.getTGTag(pan, 3);
                    vmTGPan0 = vm.getTG(pan, 0);
                    vmDZPan0 = vm.getDZ(pan, 0);
                    vmTGPan3 = vm.getTG(pan, 3);
                    vmDZPan3 = vm.getDZ(pan, 3);
                    vmZangGanPan3 = vm.getZangGan(pan, 3);
                    vmTGPan2 = vm.getTG(pan, 2);
                    vmZangGanPan1 = vm.getZangGan(pan, 1);
                    vmShiShenPan3 = vm.getShiShen(pan, 3);
                    vmZangGanPan2 = vm.getZangGan(pan, 2);
                    vmDZPan2 = vm.getDZ(pan, 2);
                    vmShiShenPan1 = vm.getShiShen(pan, 1);
                    vmZangGanPan0 = vm.getZangGan(pan, 0);
                    vmShiShenMarkPan2 = vm.shiShenMark(pan, 2);
                    vmShiShenMarkPan3 = vm.shiShenMark(pan, 3);
                    vmShiShenPan2 = vm.getShiShen(pan, 2);
                    vmTGTagPan1 = vm.getTGTag(pan, 1);
                    vmShiShenPan0 = vm.getShiShen(pan, 0);
                    vmDZTagPan0 = vm.getDZTag(pan, 0);
                    vmTGTagPan0 = vm.getTGTag(pan, 0);
                }

                // read (tag).length() > 0, a missing tag counts as empty
                vmDZTagPan1NotEmpty = (vmDZTagPan1 != null ? vmDZTagPan1.length() : 0) > 0;
                vmDZTagPan2NotEmpty = (vmDZTagPan2 != null ? vmDZTagPan2.length() : 0) > 0;
                vmTGTagPan2NotEmpty = (vmTGTagPan2 != null ? vmTGTagPan2.length() : 0) > 0;
                vmDZTagPan3NotEmpty = (vmDZTagPan3 != null ? vmDZTagPan3.length() : 0) > 0;
                vmTGTagPan3NotEmpty = (vmTGTagPan3 != null ? vmTGTagPan3.length() : 0) > 0;
                vmTGTagPan1NotEmpty = (vmTGTagPan1 != null ? vmTGTagPan1.length() : 0) > 0;
                vmDZTagPan0NotEmpty = (vmDZTagPan0 != null ? vmDZTagPan0.length() : 0) > 0;
                // A null or zero-length tag gives false; any tag with at least one character gives
                // true. That flag sets the visibility of the same view that shows the tag text.
                vmTGTagPan0NotEmpty = (vmTGTagPan0 != null ? vmTGTagPan0.length() : 0) > 0;
            }
        }
        // Entered only after the unlock step added 0x80 and 0x200. It reads data.ganQing.peach
        // again because the 0x3a block may have been skipped, for example when only the LiveData
        // changed.
        if ((dirtyFlags & 0x280L) != 0) {
            if (data != null) {
                // read data.ganQing
                dataGanQing = data.getGanQing();
            }
            if (dataGanQing != null) {
                // read data.ganQing.peach
                dataGanQingPeach = dataGanQing.getPeach();
            }
            // Example: three negative items give size 3 > 0, so hasNegative is true. A null peach
            // or a null list counts as size 0.
            if ((dirtyFlags & 0x80L) != 0) {
                if (dataGanQingPeach != null) {
                    // read data.ganQing.peach.negative
                    dataGanQingPeachNegative = dataGanQingPeach.getNegative();
                }
                // read (data.ganQing.peach.negative.size()) > (0)
                hasNegative = (dataGanQingPeachNegative != null ? dataGanQingPeachNegative.size() : 0) > 0;
            }
            // The positive count is taken the same way, and it feeds only showZhengTaoShiYiView.
            if ((dirtyFlags & 0x200L) != 0) {
                if (dataGanQingPeach != null) {
                    // read data.ganQing.peach.positive
                    dataGanQingPeachPositive = dataGanQingPeach.getPositive();
                }
                // read (data.ganQing.peach.positive.size()) > (0)
                hasPositive = (dataGanQingPeachPositive != null ? dataGanQingPeachPositive.size() : 0) > 0;
            }
        }

        // Uses the same mask as the unlock read, so when locked both lists are hidden whatever
        // their sizes. When unlocked, each list is shown only if its count is above zero.
        if ((dirtyFlags & 0x2dL) != 0) {
            showLanTaoShiYiView = (vmIsUnLock) ? (hasNegative) : false;
            showZhengTaoShiYiView = (vmIsUnLock) ? (hasPositive) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // The title is null whenever data, its ganQing or its peach is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGanQingPeachTitle);
        }
        // Every cell value here was computed under the same 0x2c mask above: four TG with tags,
        // four DZ with tags, four zangGan, four shiShen and four marks.
        if ((dirtyFlags & 0x2cL) != 0) {
            // Each of the four icon views 4, 6, 8 and 10 takes the mark for one column, 0 to 3.
            // Each tag view receives both a visibility and a text.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView10, vmShiShenMarkPan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTGPan0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView12, vmTGTagPan0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTGTagPan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmTGPan1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView14, vmTGTagPan1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTGTagPan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTGPan2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView16, vmTGTagPan2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTGTagPan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTGPan3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView18, vmTGTagPan3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmTGTagPan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmDZPan0);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView20, vmDZTagPan0NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmDZTagPan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmDZPan1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView22, vmDZTagPan1NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmDZTagPan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmDZPan2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView24, vmDZTagPan2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmDZTagPan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmDZPan3);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView26, vmDZTagPan3NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmDZTagPan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmZangGanPan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmZangGanPan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmShiShenPan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmZangGanPan3);
            // The summary from vm.getTaoHuaShiYi(data) goes to mboundView31 under the same
            // vm-or-data mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmTaoHuaShiYiData);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView4, vmShiShenMarkPan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmShiShenPan1);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView6, vmShiShenMarkPan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmShiShenPan2);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView8, vmShiShenMarkPan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmShiShenPan3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuZg1, vmZangGanPan0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied only on a full rebind (0x20). The 8f corner rounding and the null item
            // animators are set once per invalidateAll, not on every data change.
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView2, 8f);
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView34, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView36, null);
        }
        // Mask 0x25 leaves out data, because the lock box and views 33 and 35 depend on the unlock
        // value alone. The box is shown exactly when the other two are hidden.
        if ((dirtyFlags & 0x25L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView32, showLockBox);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView33, vmIsUnLock);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView35, vmIsUnLock);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView34, showZhengTaoShiYiView);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView36, showLanTaoShiYiView);
        }
        // The positive adapter is set when that adapter, data or the full bit changes. A change of
        // vm or of the unlock value alone leaves the current adapter and list in place and updates
        // only visibility.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView34, zhengTaoShiYiAdapter, dataGanQingPeachPositive, null);
        }
        // The same rule applies to the negative list under 0x38, pairing lanTaoShiYiAdapter with
        // data.ganQing.peach.negative.
        if ((dirtyFlags & 0x38L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView36, lanTaoShiYiAdapter, dataGanQingPeachNegative, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnLock()
        flag 1 (0x2L): zhengTaoShiYiAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): data
        flag 4 (0x10L): lanTaoShiYiAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): locked, negative list not read
        flag 7 (0x80L): unlocked, negative list read
        flag 8 (0x100L): locked, positive list not read
        flag 9 (0x200L): unlocked, positive list read
    flag mapping end*/
}
