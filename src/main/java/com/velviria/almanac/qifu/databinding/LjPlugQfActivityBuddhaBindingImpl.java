/*
 * Implements the Buddha screen binding: it collects the layout's views into an array, keeps five
 * extra bound views next to the inherited fields, and wires seven clickable views to one BuddhaVM
 * method. Each click listener is an IndexClickListener built with an index from 1 to 7, and
 * _internalCallbackOnClick maps that index to the argument for vm.clickMainUI. Two dirty bits
 * guard rebinding: 0x2 attaches the listeners and 0x1 marks a new vm. Because the listeners read
 * mVm when clicked, swapping the view model needs no listener rework.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

import app.binding.utils.BindingAdapters;

import app.binding.callback.IndexClickListener;
import com.velviria.almanac.perpetualcalendar.BR;

public class LjPlugQfActivityBuddhaBindingImpl extends LjPlugQfActivityBuddhaBinding implements IndexClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8 to 12, which mapBindings fills for views found by id.
        // Slots 0 to 7 are the root and the seven clickable views, and the constructor casts each
        // slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAIVCurtain, 8);
        sViewsWithIds.put(R.id.vVP2Buddha, 9);
        sViewsWithIds.put(R.id.vIndicatorViewBuddha, 10);
        sViewsWithIds.put(R.id.vSIVScreen, 11);
        sViewsWithIds.put(R.id.ivGuideCaiShen, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LjPlugQfActivityBuddhaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12 and so the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LjPlugQfActivityBuddhaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (mmc.fortunetelling.pray.elraro.widget.IndicatorView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view taken from slots 0 to 7 has its tag reset to null, here and in the lines
        // below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.vACTVBuddha.setTag(null);
        this.vATVCoinNum.setTag(null);
        this.vATVFuNum.setTag(null);
        // Links the root back to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new IndexClickListener(this, 7);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback6 = new IndexClickListener(this, 6);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 4);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        // Sets only the 0x2 bit, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing in
                // executeBindings reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.vm, which tells the caller this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings ignores it, so a new vm does not reattach
            // listeners; clicks simply read the new mVm. notifyPropertyChanged then informs
            // observers of the vm property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, and setVm makes them 0x3. This pass sees
        // 0x3 & 0x2 != 0 and attaches the listeners. A later setVm leaves only 0x1, so this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.onClickWithDebouncing(this.mboundView2, mCallback2);
            BindingAdapters.onClickWithDebouncing(this.mboundView3, mCallback3);
            BindingAdapters.onClickWithDebouncing(this.mboundView4, mCallback4);
            BindingAdapters.onClickWithDebouncing(this.mboundView5, mCallback5);
            BindingAdapters.onClickWithDebouncing(this.vACTVBuddha, mCallback1);
            BindingAdapters.onClickWithDebouncing(this.vATVCoinNum, mCallback6);
            BindingAdapters.onClickWithDebouncing(this.vATVFuNum, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each index maps to a clickMainUI argument: 1 (vACTVBuddha) gives 2, 2 (mboundView2)
        // gives 3, 3 (mboundView3) gives 4, 4 (mboundView4) gives 0, 5 (mboundView5) gives 1, 6
        // (vATVCoinNum) gives 5 and 7 (vATVFuNum) gives 6. Each case reads mVm at click time and
        // ignores the click while mVm is null.
        switch(sourceId) {
            case 1: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(2);
                }
                break;
            }
            case 2: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(3);
                }
                break;
            }
            case 3: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(4);
                }
                break;
            }
            case 4: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(0);
                }
                break;
            }
            case 5: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(1);
                }
                break;
            }
            case 6: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(5);
                }
                break;
            }
            case 7: {
                mmc.fortunetelling.pray.elraro.viewmodel.BuddhaVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickMainUI(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
