/*
 * Binds a fragment layout whose root ConstraintLayout holds a second ConstraintLayout with four
 * included layouts that have their own bindings, plus five blocks wrapped by view, a scroll view,
 * text views and the tvToggle view. Two variables, a MingPanViewModel and a Boolean expand flag,
 * drive two outputs: the Pan passed into blockPan, and the text and right drawable of tvToggle.
 * Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, recomputes only the outputs whose mask they hit, and then
 * gives each of the four child bindings the chance to run its own pending work.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class QuatatorFragmentMingpanBindingImpl extends QuatatorFragmentMingpanBinding  {

    /**
     * Sized 24 to match the binding array; the entry for index 1 puts the four named layouts
     * inside the view at slot 1 and sends their bindings to slots 8 to 11, so those slots already
     * hold binding objects when the constructor casts them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"fate_block_bazi_paipan", "fate_layout_block_dayun", "fate_layout_block_liunian", "fate_layout_wuxing_analysis"},
            new int[] {8, 9, 10, 11},
            new int[] {com.velviria.almanac.fate.R.layout.fate_block_bazi_paipan, com.velviria.almanac.fate.R.layout.fate_layout_block_dayun, com.velviria.almanac.fate.R.layout.fate_layout_block_liunian, com.velviria.almanac.fate.R.layout.fate_layout_wuxing_analysis});
        // Lets mapBindings find views that have an id but no binding expression; slots 8 to 11 are
        // absent because they come from sIncludes, and slots 0, 1 and 2 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockTop, 3);
        sViewsWithIds.put(R.id.blockGanZhi, 4);
        sViewsWithIds.put(R.id.blockShenSha, 5);
        sViewsWithIds.put(R.id.blockGuJi, 6);
        sViewsWithIds.put(R.id.blockMore, 7);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tvTip, 13);
        sViewsWithIds.put(R.id.llShiShen, 14);
        sViewsWithIds.put(R.id.tvAllShiShen, 15);
        sViewsWithIds.put(R.id.llShenSha, 16);
        sViewsWithIds.put(R.id.tvAllShenSha, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.llFloatInfo, 19);
        sViewsWithIds.put(R.id.tvName, 20);
        sViewsWithIds.put(R.id.tvGender, 21);
        sViewsWithIds.put(R.id.tvSiZhu, 22);
        sViewsWithIds.put(R.id.ivTopVisible, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the views under root and fills a 24-slot array from tags, ids and
     * includes, which the private constructor then unpacks.
     */
    public QuatatorFragmentMingpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 5 reserves local field ids 0 to 4, the ones onFieldChange switches on. Slots 3 to 7
     * are plain views wrapped with bind only when present, so a layout missing one of those ids
     * yields a null field rather than an exception; slots 8 to 11 are cast directly.
     */
    private QuatatorFragmentMingpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.velviria.almanac.fate.databinding.FateLayoutBlockDayunBinding) bindings[9]
            , (bindings[4] != null) ? com.velviria.almanac.fate.databinding.FateLayoutGanzhiAnalysisBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[6] != null) ? com.velviria.almanac.fate.databinding.FateLayoutGujiCankaoBinding.bind((android.view.View) bindings[6]) : null
            , (com.velviria.almanac.fate.databinding.FateLayoutBlockLiunianBinding) bindings[10]
            , (bindings[7] != null) ? com.velviria.almanac.fate.databinding.FateLayoutMoreQuatatorBinding.bind((android.view.View) bindings[7]) : null
            , (com.velviria.almanac.fate.databinding.FateBlockBaziPaipanBinding) bindings[8]
            , (bindings[5] != null) ? com.velviria.almanac.fate.databinding.FateLayoutXingshenAnalysisBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? com.velviria.almanac.fate.databinding.FateHolderUserInfoBinding.bind((android.view.View) bindings[3]) : null
            , (com.velviria.almanac.fate.databinding.FateLayoutWuxingAnalysisBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[17]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[2]
            );
        // Registers the four child bindings with this one, so their changes can come back through
        // onFieldChange and this binding can drive their updates.
        setContainedBinding(this.blockDaYun);
        setContainedBinding(this.blockLiuNian);
        setContainedBinding(this.blockPan);
        setContainedBinding(this.blockWuXing);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvToggle.setTag(null);
        // After the root is tagged with this binding, invalidateAll marks everything dirty so the
        // first pass fills every output.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 replaces any pending bits instead of adding to them; 0x80 is inside both
        // masks 0xa4 and 0xc0, so the next pass recomputes both the pan data and the toggle.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated separately because this binding's own flags do not cover their
        // content.
        blockPan.invalidateAll();
        blockDaYun.invalidateAll();
        blockLiuNian.invalidateAll();
        blockWuXing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; after that, pending work in any child
            // also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockPan.hasPendingBindings()) {
            return true;
        }
        if (blockDaYun.hasPendingBindings()) {
            return true;
        }
        if (blockLiuNian.hasPendingBindings()) {
            return true;
        }
        if (blockWuXing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and isExpand so the caller learns the variable is
        // not declared here; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.fate.viewModel.MingPanViewModel) variable);
        }
        else if (DataBindingIds.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.fate.viewModel.MingPanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 lies in mask 0xa4 but not in 0xc0: 0x20 & 0xa4 = 0x20 and 0x20 & 0xc0 = 0,
            // so a new view model re-reads the pan chain and leaves tvToggle alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        // Schedules executeBindings instead of running it immediately, so several setter calls can
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setIsExpand(@Nullable java.lang.Boolean isExpand) {
        this.mIsExpand = isExpand;
        synchronized(this) {
            // Bit 0x40 falls only in mask 0xc0, so only the text and drawable of tvToggle are
            // recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(DataBindingIds.isExpand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so LiveData observed inside the included layouts follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.blockPan.setLifecycleOwner(lifecycleOwner);
        this.blockDaYun.setLifecycleOwner(lifecycleOwner);
        this.blockLiuNian.setLifecycleOwner(lifecycleOwner);
        this.blockWuXing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3 and 4 are child bindings and id 2 is the LiveData registered in
        // executeBindings; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockPan((com.velviria.almanac.fate.databinding.FateBlockBaziPaipanBinding) object, fieldId);
            case 1 :
                return onChangeBlockLiuNian((com.velviria.almanac.fate.databinding.FateLayoutBlockLiunianBinding) object, fieldId);
            case 2 :
                return onChangeVmBzBasePaiPan((androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.BzBasePaiPan>) object, fieldId);
            case 3 :
                return onChangeBlockDaYun((com.velviria.almanac.fate.databinding.FateLayoutBlockDayunBinding) object, fieldId);
            case 4 :
                return onChangeBlockWuXing((com.velviria.almanac.fate.databinding.FateLayoutWuxingAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockPan(FateBlockBaziPaipanBinding BlockPan, int fieldId) {
        // Only a change reported with the _all field id sets the bit and returns true; any other
        // field id is ignored, and the four methods below follow the same pattern with their own
        // bits.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockLiuNian(FateLayoutBlockLiunianBinding BlockLiuNian, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBzBasePaiPan(androidx.lifecycle.MutableLiveData<com.velviria.almanac.fate.bean.BzBasePaiPan> VmBzBasePaiPan, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0xa4, so a new value posted to the LiveData re-reads the
                    // chain down to getPan and passes the result to blockPan.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockDaYun(FateLayoutBlockDayunBinding BlockDaYun, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockWuXing(FateLayoutWuxingAnalysisBinding BlockWuXing, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.velviria.almanac.fate.bean.BzBasePaiPan> vmBzBasePaiPan = null;
        com.velviria.almanac.fate.viewModel.MingPanViewModel vm = mVm;
        com.velviria.almanac.fate.bean.Pan blockPanPanData = null;
        java.lang.Boolean isExpand = mIsExpand;
        boolean isExpand_ = false;
        java.lang.String tvToggleIsExpandTvToggleAndroidStringFateShowDayHourTvToggleAndroidStringFateHideDayHour = null;
        com.velviria.almanac.fate.bean.PaiPan vmBzBasePaiPanPaiPan = null;
        android.graphics.drawable.Drawable tvToggleAndroidDrawableTvToggleIsExpandBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown = null;
        com.velviria.almanac.fate.bean.BzBasePaiPan vmBzBasePaiPanGetValue = null;

        if ((dirtyFlags & 0xa4L) != 0) {



                // Any null along vm, its LiveData, the value, getPaiPan or getPan leaves
                // blockPanPanData null, and blockPan.setData then receives null.
                if (vm != null) {
                    // read vm.bzBasePaiPan
                    vmBzBasePaiPan = vm.getBzBasePaiPan();
                }
                // Runs even when vmBzBasePaiPan is null, which drops the observer on a previous
                // LiveData; with a non-null LiveData it observes it under id 2 so new values come
                // back through onChangeVmBzBasePaiPan.
                updateLiveDataRegistration(2, vmBzBasePaiPan);


                if (vmBzBasePaiPan != null) {
                    // read vm.bzBasePaiPan.getValue()
                    vmBzBasePaiPanGetValue = vmBzBasePaiPan.getValue();
                }


                if (vmBzBasePaiPanGetValue != null) {
                    // read vm.bzBasePaiPan.getValue().getPaiPan()
                    vmBzBasePaiPanPaiPan = vmBzBasePaiPanGetValue.getPaiPan();
                }


                if (vmBzBasePaiPanPaiPan != null) {
                    // read vm.bzBasePaiPan.getValue().getPaiPan().getPan()
                    blockPanPanData = vmBzBasePaiPanPaiPan.getPan();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // read ViewDataBinding.safeUnbox(isExpand)
                isExpand_ = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
            if((dirtyFlags & 0xc0L) != 0) {
                if(isExpand_) {
                        // Bits 0x100 to 0x800 are set only in the local copy and record which
                        // branch of isExpand_ was taken.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }



                // read AppCompatResources.getDrawable(tvToggle.getContext(),isExpand_ ? R.drawable.base_icon_drop_up : R.drawable.base_icon_drop_down)
                tvToggleAndroidDrawableTvToggleIsExpandBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvToggle.getContext(), isExpand_ ? R.drawable.base_icon_drop_up : R.drawable.base_icon_drop_down);

                // read isExpand_ ? @string/fate_hide_day_hour : @string/fate_show_day_hour
                tvToggleIsExpandTvToggleAndroidStringFateShowDayHourTvToggleAndroidStringFateHideDayHour = ((isExpand_) ? (this.tvToggle.getResources().getString(R.string.fate_hide_day_hour)) : (this.tvToggle.getResources().getString(R.string.fate_show_day_hour)));
        }
        // Uses the same mask as the read block, so setData runs exactly when blockPanPanData was
        // recomputed in this pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.blockPan.setData(blockPanPanData);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggle, tvToggleIsExpandTvToggleAndroidStringFateShowDayHourTvToggleAndroidStringFateHideDayHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvToggle, tvToggleAndroidDrawableTvToggleIsExpandBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown);
        }
        // Runs on every pass whatever the flags, so each child can do its own pending work after
        // this binding's views are set.
        executeBindingsOn(blockPan);
        executeBindingsOn(blockDaYun);
        executeBindingsOn(blockLiuNian);
        executeBindingsOn(blockWuXing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockPan
        flag 1 (0x2L): blockLiuNian
        flag 2 (0x4L): vm.bzBasePaiPan
        flag 3 (0x8L): blockDaYun
        flag 4 (0x10L): blockWuXing
        flag 5 (0x20L): vm
        flag 6 (0x40L): isExpand
        flag 7 (0x80L): invalidate all
        flags 8 to 11 (0x100L to 0x800L): branches of isExpand_ for the toggle drawable and text
    flag mapping end*/
}
