/*
 * Binds a wish screen layout to a WishViewModel and an RAdapter. The constructor resolves 36 view
 * slots, clears their lookup tags, builds twelve indexed click listeners and calls invalidateAll.
 * Setting vm or adapter, or a change in any of the nine LiveData values the binding observes, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * rereads only the values whose masks match, re-registers the LiveData observers under local ids 0
 * to 8, and pushes text, visibility, images and the recycler list into the views. Clicks from the
 * twelve listeners come back through _internalCallbackOnClick, which maps each listener index to
 * one vm.goUI argument.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;

import com.velviria.almanac.perpetualcalendar.BR;

import app.binding.utils.BindingAdapters;

/**
 * Each IndexClickListener built in the constructor is handed this binding as its callback along
 * with a fixed index, and that index matches one case of the switch in _internalCallbackOnClick.
 */
public class LjPlugWishFragmentBindingImpl extends LjPlugWishFragmentBinding implements app.binding.callback.IndexClickListener.ItemClickCallback {

    /**
     * Stays null because no included layouts are resolved by mapBindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry an id but no binding expression to fixed slots in the
     * bindings array, here 25 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings uses this table to place each id'd view in its slot, so these numbers must
        // stay in step with the casts in the private constructor; for example R.id.vSRLWish goes
        // to slot 31, which is cast to SmartRefreshLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vIvHomeWishTopBg, 25);
        sViewsWithIds.put(R.id.vBaseTopViewHomeWish, 26);
        sViewsWithIds.put(R.id.vClHomeWishTop, 27);
        sViewsWithIds.put(R.id.vIvHomeWishSearcher, 28);
        sViewsWithIds.put(R.id.vIvHomeChatMessage, 29);
        sViewsWithIds.put(R.id.vATvMessageCount, 30);
        sViewsWithIds.put(R.id.vSRLWish, 31);
        sViewsWithIds.put(R.id.vNslWish, 32);
        sViewsWithIds.put(R.id.vIvWishBg, 33);
        sViewsWithIds.put(R.id.vTvWishTitle, 34);
        sViewsWithIds.put(R.id.vLlWishPower, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reached only through binding expressions keep their slot number in the field name, so
     * mboundView13 is bindings[13]; they are private and have no accessor.
     */
    @NonNull
    private final mmc.qifumainview.view.MarqueeTextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * All twelve listeners are final and created once in the constructor; each wraps one index
     * from 1 to 12, and the numeric suffix is 30 more than that index, so mCallback35 carries
     * index 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and returns an array of 36 slots, filled from binding tags and from
     * sViewsWithIds, which the private constructor then casts to their view types.
     */
    public LjPlugWishFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the count of observable local fields; it must match the ids 0 to 8
     * used by updateLiveDataRegistration and switched on in onFieldChange.
     */
    private LjPlugWishFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public view fields go to the base class in its parameter order, so each slot index
        // here must agree with sViewsWithIds or with the view's binding tag; slots 4, 22 and 24
        // are not in sViewsWithIds and so come from binding tags.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.velviria.almanac.widget.BaseTopView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            );
        // Each bound view has the tag that mapBindings used to locate it cleared once its slot is
        // taken.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (mmc.qifumainview.view.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The three public views that carry expressions also get their lookup tags cleared; the
        // id-only views from sViewsWithIds are left as they are.
        this.vIvWishBanner.setTag(null);
        this.vRvWish.setTag(null);
        this.vTvWishCount.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new app.binding.callback.IndexClickListener(this, 9);
        // These indexes must match the case labels in _internalCallbackOnClick; an index with no
        // case there gives a click that does nothing.
        mCallback35 = new app.binding.callback.IndexClickListener(this, 5);
        mCallback42 = new app.binding.callback.IndexClickListener(this, 12);
        mCallback36 = new app.binding.callback.IndexClickListener(this, 6);
        mCallback32 = new app.binding.callback.IndexClickListener(this, 2);
        mCallback31 = new app.binding.callback.IndexClickListener(this, 1);
        mCallback37 = new app.binding.callback.IndexClickListener(this, 7);
        mCallback33 = new app.binding.callback.IndexClickListener(this, 3);
        mCallback40 = new app.binding.callback.IndexClickListener(this, 10);
        mCallback38 = new app.binding.callback.IndexClickListener(this, 8);
        mCallback34 = new app.binding.callback.IndexClickListener(this, 4);
        mCallback41 = new app.binding.callback.IndexClickListener(this, 11);
        // Forces a first full pass: invalidateAll replaces the all-ones initial mDirtyFlags with
        // just 0x800 and requests a rebind, and since every mask in executeBindings contains
        // 0x800, that pass reads all values and attaches all click handlers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, dropping any pending narrower bits; nothing is lost
     * because 0x800 alone selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings clears the flags under the same
     * lock, so this turns false only after a pass has taken them.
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
     * Dispatches on the BR id: vm and adapter go to their typed setters, and any other id returns
     * false so the caller learns this layout has no such variable. An object of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((mmc.wish.main.WishViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets 0x200 under the lock; every vm-dependent mask contains 0x200,
     * so the next pass rereads all nine LiveData fields and all icons from the new model. With
     * null, that pass drops every observer registration and falls back to null, zero or false
     * values.
     */
    @Override
    public void setVm(@Nullable mmc.wish.main.WishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which only the recycler masks 0xe04 contain, so swapping the adapter reruns
     * setMultiAdapter alone, with the list reread from vm.getMCSList() in the same pass.
     */
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Receives the local id an observable was registered under in executeBindings; ids 0 to 8 go
     * to one handler each, and any other id returns false so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMQFNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMFDNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMCSList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeVmMFDBDotNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMQFDotNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMNotificationMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMLoginStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMRuleDotNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmMFestivalStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers reacts only to BR._all, ORs its own bit, from 0x1 here up to
     * 0x100, and returns true so the base class requests a rebind; other field ids are ignored.
     * Bit 0x1 drives the mboundView23 text.
     */
    private boolean onChangeVmMQFNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmMQFNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text of vTvWishCount.
     */
    private boolean onChangeVmMFDNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmMFDNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the list handed to vRvWish.
     */
    private boolean onChangeVmMCSList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMCSList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the badge in mboundView9.
     */
    private boolean onChangeVmMFDBDotNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMFDBDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the badge in mboundView7.
     */
    private boolean onChangeVmMQFDotNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMQFDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the marquee text in mboundView1.
     */
    private boolean onChangeVmMNotificationMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmMNotificationMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of mboundView5 and the visibility and enabled state of
     * vTvWishCount.
     */
    private boolean onChangeVmMLoginStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMLoginStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the badge in mboundView11.
     */
    private boolean onChangeVmMRuleDotNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMRuleDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of mboundView2 and the text of mboundView3.
     */
    private boolean onChangeVmMFestivalStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmMFestivalStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a value that changes while views are being
     * updated sets a fresh bit and triggers another pass instead of being lost. Values are
     * computed in a first phase and written to views in a second, each block gated by its own
     * source bit plus 0x200 for vm and 0x800 for invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and adapter are read once into locals so the whole pass works from one pair even if a
        // setter runs meanwhile.
        mmc.wish.main.WishViewModel vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        // These defaults are what the views receive when vm is null or a LiveData holds null: null
        // strings, zero icon ids and false flags.
        java.lang.String vmWishPowerIconUrl1 = null;
        java.lang.String vmWishPowerIconUrl2 = null;
        java.lang.String vmWishPowerIconUrl3 = null;
        java.lang.String vmWishPowerIconUrl4 = null;
        java.lang.String vmWishPowerIconUrl5 = null;
        int vmWishPowerIcon1 = 0;
        int vmWishPowerIcon2 = 0;
        int vmWishPowerIcon3 = 0;
        int vmWishPowerIcon4 = 0;
        int vmWishPowerIcon5 = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmMQFNumber = null;
        java.lang.String vmMQFNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMFDNumber = null;
        java.lang.String vmMFDNumberGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmMCSList = null;
        java.util.List<java.lang.Object> vmMCSListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMFDBDotNum = null;
        java.lang.Integer vmMFDBDotNumGetValue = null;
        boolean fdbDotNumPre1 = false;
        boolean fdbDotNumPre2 = false;
        java.lang.String fdbDotNumberText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMQFDotNum = null;
        java.lang.Integer vmMQFDotNumGetValue = null;
        boolean qfDotNumPre1 = false;
        boolean qfDotNumPre2 = false;
        java.lang.String qfDotNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMNotificationMsg = null;
        java.lang.String vmMNotificationMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMLoginStatus = null;
        boolean vmLoginVmMLoginStatusTobbol = false;
        boolean vmLoginStatusTobbol = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMRuleDotNum = null;
        boolean vmRuleDotNumPre1 = false;
        java.lang.String ruleDotNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMFestivalStr = null;
        java.lang.String vmMFestivalStrGetValue = null;
        boolean stringIsEmptyVmMFestivalStrGetValue1 = false;

        // 0xfff covers bits 0 to 11, every source bit; the higher bits 0x1000 to 0x8000 are only
        // ORed into the local copy further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Icon URLs and resource ids come from plain getters, not LiveData, so they are reread
            // only when vm is replaced or on a full invalidation; a change to them inside the
            // model reaches the views only then.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (vm != null) {
                        // read vm.getWishPowerIconUrl(2)
                        vmWishPowerIconUrl2 = vm.getWishPowerIconUrl(2);
                        // read vm.getWishPowerIconUrl(3)
                        vmWishPowerIconUrl3 = vm.getWishPowerIconUrl(3);
                        // read vm.getWishPowerIconUrl(1)
                        vmWishPowerIconUrl1 = vm.getWishPowerIconUrl(1);
                        // read vm.getWishPowerIcon(2)
                        vmWishPowerIcon2 = vm.getWishPowerIcon(2);
                        // read vm.getWishPowerIconUrl(5)
                        vmWishPowerIconUrl5 = vm.getWishPowerIconUrl(5);
                        // read vm.getWishPowerIconUrl(4)
                        vmWishPowerIconUrl4 = vm.getWishPowerIconUrl(4);
                        // read vm.getWishPowerIcon(1)
                        vmWishPowerIcon1 = vm.getWishPowerIcon(1);
                        // read vm.getWishPowerIcon(5)
                        vmWishPowerIcon5 = vm.getWishPowerIcon(5);
                        // read vm.getWishPowerIcon(4)
                        vmWishPowerIcon4 = vm.getWishPowerIcon(4);
                        // read vm.getWishPowerIcon(3)
                        vmWishPowerIcon3 = vm.getWishPowerIcon(3);
                    }

            }
            // The LiveData is fetched and re-registered under id 0 even when vm is null;
            // registering null drops the observer on the previous model's LiveData so it can no
            // longer set bit 0x1.
            if ((dirtyFlags & 0xa01L) != 0) {


                    // read vm.getMQFNumber()
                    if (vm != null) {
                        vmMQFNumber = vm.getMQFNumber();
                    }
                    // Keeps the observer on whichever LiveData the current vm returns; when vm
                    // returns a different instance, the old one is unregistered and the new one
                    // registered.
                    updateLiveDataRegistration(0, vmMQFNumber);

                    if (vmMQFNumber != null) {
                        // read vm.getMQFNumber().getValue()
                        vmMQFNumberGetValue = vmMQFNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {


                    // read vm.getMFDNumber()
                    if (vm != null) {
                        vmMFDNumber = vm.getMFDNumber();
                    }
                    updateLiveDataRegistration(1, vmMFDNumber);

                    if (vmMFDNumber != null) {
                        // read vm.getMFDNumber().getValue()
                        vmMFDNumberGetValue = vmMFDNumber.getValue();
                    }
            }
            // Mask 0xe04 also contains 0x400, so an adapter change rereads the list here too, and
            // the list and adapter are always passed together to setMultiAdapter.
            if ((dirtyFlags & 0xe04L) != 0) {


                    // read vm.getMCSList()
                    if (vm != null) {
                        vmMCSList = vm.getMCSList();
                    }
                    updateLiveDataRegistration(2, vmMCSList);

                    if (vmMCSList != null) {
                        // read vm.getMCSList().getValue()
                        vmMCSListGetValue = vmMCSList.getValue();
                    }
            }
            // Trace: a value of 3 makes fdbDotNumPre1 and fdbDotNumPre2 true and the text "3"; a
            // value of 1 makes fdbDotNumPre1 false and fdbDotNumPre2 true with empty text, so the
            // badge shows without a number; null unboxes to 0, both are false and mboundView9 is
            // hidden.
            if ((dirtyFlags & 0xa08L) != 0) {


                    // read vm.getMFDBDotNum()
                    if (vm != null) {
                        vmMFDBDotNum = vm.getMFDBDotNum();
                    }
                    updateLiveDataRegistration(3, vmMFDBDotNum);

                    if (vmMFDBDotNum != null) {
                        // read vm.getMFDBDotNum().getValue()
                        vmMFDBDotNumGetValue = vmMFDBDotNum.getValue();
                    }


                    // read safeUnbox(vm.getMFDBDotNum().getValue())
                    int vmMFDBDotNumGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmMFDBDotNumGetValue);
                    // read (safeUnbox(vm.getMFDBDotNum().getValue())) > (1)
                    fdbDotNumPre1 = (vmMFDBDotNumGetValueInt1) > (1);
                    // read (safeUnbox(vm.getMFDBDotNum().getValue())) > (0)
                    fdbDotNumPre2 = (vmMFDBDotNumGetValueInt1) > (0);
                // Records which side of the greater-than-one test was taken as 0x2000 or 0x1000 in
                // the local copy only; mDirtyFlags never receives these bits.
                if((dirtyFlags & 0xa08L) != 0) {
                    if(fdbDotNumPre1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // the count is only shown when it is above one
                    fdbDotNumberText = ((fdbDotNumPre1) ? (java.lang.String.valueOf(vmMFDBDotNumGetValue)) : (""));
            }
            // Same scheme as the MFDBDotNum block with the names swapped: here qfDotNumPre1 is the
            // greater-than-zero visibility test and qfDotNumPre2 the greater-than-one text test,
            // so a value of 2 shows "2" in mboundView7.
            if ((dirtyFlags & 0xa10L) != 0) {


                    // read vm.getMQFDotNum()
                    if (vm != null) {
                        vmMQFDotNum = vm.getMQFDotNum();
                    }
                    updateLiveDataRegistration(4, vmMQFDotNum);

                    if (vmMQFDotNum != null) {
                        // read vm.getMQFDotNum().getValue()
                        vmMQFDotNumGetValue = vmMQFDotNum.getValue();
                    }


                    // read safeUnbox(vm.getMQFDotNum().getValue())
                    int vmMQFDotNumGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmMQFDotNumGetValue);
                    // read (safeUnbox(vm.getMQFDotNum().getValue())) > (0)
                    qfDotNumPre1 = (vmMQFDotNumGetValueInt1) > (0);
                    // read (safeUnbox(vm.getMQFDotNum().getValue())) > (1)
                    qfDotNumPre2 = (vmMQFDotNumGetValueInt1) > (1);
                // 0x8000 and 0x4000 mirror 0x2000 and 0x1000 for this count and likewise stay in
                // the local dirtyFlags.
                if((dirtyFlags & 0xa10L) != 0) {
                    if(qfDotNumPre2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // the count is only shown when it is above one
                    qfDotNumberText = ((qfDotNumPre2) ? (java.lang.String.valueOf(vmMQFDotNumGetValue)) : (""));
            }
            // The message is passed as read to setHtmlText on the marquee view; a null vm,
            // LiveData or value yields null.
            if ((dirtyFlags & 0xa20L) != 0) {


                    // read vm.getMNotificationMsg()
                    if (vm != null) {
                        vmMNotificationMsg = vm.getMNotificationMsg();
                    }
                    updateLiveDataRegistration(5, vmMNotificationMsg);

                    if (vmMNotificationMsg != null) {
                        // read vm.getMNotificationMsg().getValue()
                        vmMNotificationMsgGetValue = vmMNotificationMsg.getValue();
                    }
            }
            // safeUnbox turns a null vm, LiveData or value into false, so that state shows
            // mboundView5 and hides and disables vTvWishCount; true does the reverse.
            if ((dirtyFlags & 0xa40L) != 0) {


                    // read vm.getMLoginStatus()
                    if (vm != null) {
                        vmMLoginStatus = vm.getMLoginStatus();
                    }
                    updateLiveDataRegistration(6, vmMLoginStatus);

                    // read safeUnbox(vm.getMLoginStatus().getValue())
                    vmLoginVmMLoginStatusTobbol = androidx.databinding.ViewDataBinding.safeUnbox(vmMLoginStatus != null ? vmMLoginStatus.getValue() : null);
                    // read !(safeUnbox(vm.getMLoginStatus().getValue()))
                    vmLoginStatusTobbol = !(vmLoginVmMLoginStatusTobbol);
            }
            // Unlike the other counts, the Integer is not kept: the int is unboxed straight from
            // the LiveData and the text built from it, so 5 gives a visible badge reading "5",
            // while 0 or null hides it with empty text.
            if ((dirtyFlags & 0xa80L) != 0) {


                    // read vm.getMRuleDotNum()
                    if (vm != null) {
                        vmMRuleDotNum = vm.getMRuleDotNum();
                    }
                    updateLiveDataRegistration(7, vmMRuleDotNum);


                    // read safeUnbox(vm.getMRuleDotNum().getValue())
                    int vmMRuleDotNumGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmMRuleDotNum != null ? vmMRuleDotNum.getValue() : null);
                    // read (safeUnbox(vm.getMRuleDotNum().getValue())) > (0)
                    vmRuleDotNumPre1 = (vmMRuleDotNumGetValueInt1) > (0);
                    // the count is only shown when it is above one
                    ruleDotNumberText = ((vmMRuleDotNumGetValueInt1) > (1)) ? (java.lang.String.valueOf(vmMRuleDotNumGetValueInt1)) : ("");
            }
            // An empty string hides mboundView2; any other value, null included, shows it, and
            // mboundView3 receives the same value as text.
            if ((dirtyFlags & 0xb00L) != 0) {


                    // read vm.getMFestivalStr()
                    if (vm != null) {
                        vmMFestivalStr = vm.getMFestivalStr();
                    }
                    updateLiveDataRegistration(8, vmMFestivalStr);

                    if (vmMFestivalStr != null) {
                        // read vm.getMFestivalStr().getValue()
                        vmMFestivalStrGetValue = vmMFestivalStr.getValue();
                    }


                    // a null festival string still counts as not empty
                    stringIsEmptyVmMFestivalStrGetValue1 = !((vmMFestivalStrGetValue != null) ? vmMFestivalStrGetValue.isEmpty() : false);
            }
        }
        // Each write block below uses the same mask as the block above that computed its values,
        // so a view only receives values computed in this pass.
        if ((dirtyFlags & 0xe04L) != 0) {

                // The list is passed as read and may be null when vm or its LiveData is null; the
                // fourth argument is always null here.
                BindingAdapters.setMultiAdapter(this.vRvWish, adapter, vmMCSListGetValue, null);
        }
        // mboundView5 gets the inverse of the login flag, while vTvWishCount takes both its
        // visibility and its enabled state from the flag itself.
        if ((dirtyFlags & 0xa40L) != 0) {

                BindingAdapters.visible(this.mboundView5, vmLoginStatusTobbol);
                BindingAdapters.visibility(this.vTvWishCount, vmLoginVmMLoginStatusTobbol);
                this.vTvWishCount.setEnabled(vmLoginVmMLoginStatusTobbol);
        }
        // vTvWishCount takes its text from MFDNumber but its visibility from the login block, so
        // the two refresh independently.
        if ((dirtyFlags & 0xa02L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvWishCount, vmMFDNumberGetValue);
        }
        // Visibility uses the greater-than-zero result and the text the greater-than-one result
        // computed above.
        if ((dirtyFlags & 0xa08L) != 0) {

                BindingAdapters.visible(this.mboundView9, fdbDotNumPre2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, fdbDotNumberText);
        }
        // Runs only with 0x800, which invalidateAll alone sets; the listeners are final and read
        // mVm at click time, so attaching them once per full invalidation is enough and setVm does
        // not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

                // View to listener index to goUI argument: mboundView10 6 to 3, mboundView12 7 to
                // 11, mboundView14 8 to 4, mboundView16 9 to 5, mboundView18 10 to 7, mboundView2
                // 1 to 10, mboundView20 11 to 6, mboundView5 3 to -1, mboundView6 4 to 1,
                // mboundView8 5 to 2, vIvWishBanner 12 to 9, vTvWishCount 2 to 8.
                BindingAdapters.onClickWithDebouncing(this.mboundView10, mCallback36);
                BindingAdapters.onClickWithDebouncing(this.mboundView12, mCallback37);
                BindingAdapters.onClickWithDebouncing(this.mboundView14, mCallback38);
                BindingAdapters.onClickWithDebouncing(this.mboundView16, mCallback39);
                BindingAdapters.onClickWithDebouncing(this.mboundView18, mCallback40);
                // mboundView2 is clickable yet hidden when the festival string is empty.
                BindingAdapters.onClickWithDebouncing(this.mboundView2, mCallback31);
                BindingAdapters.onClickWithDebouncing(this.mboundView20, mCallback41);
                BindingAdapters.onClickWithDebouncing(this.mboundView5, mCallback33);
                BindingAdapters.onClickWithDebouncing(this.mboundView6, mCallback34);
                BindingAdapters.onClickWithDebouncing(this.mboundView8, mCallback35);
                BindingAdapters.onClickWithDebouncing(this.vIvWishBanner, mCallback42);
                // vTvWishCount is also disabled when the login flag is false, and a disabled view
                // does not deliver clicks.
                BindingAdapters.onClickWithDebouncing(this.vTvWishCount, mCallback32);
        }
        // The rule badge shows for a count above zero, with text only above one.
        if ((dirtyFlags & 0xa80L) != 0) {

                BindingAdapters.visible(this.mboundView11, vmRuleDotNumPre1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ruleDotNumberText);
        }
        // Each ImageView gets a URL and a resource id for the same index; the views take indexes
        // 1, 2 and 3 in order, then mboundView19 takes index 5 and mboundView21 index 4.
        if ((dirtyFlags & 0xa00L) != 0) {

                BindingAdapters.loadImage(this.mboundView13, vmWishPowerIconUrl1, vmWishPowerIcon1);
                BindingAdapters.loadImage(this.mboundView15, vmWishPowerIconUrl2, vmWishPowerIcon2);
                BindingAdapters.loadImage(this.mboundView17, vmWishPowerIconUrl3, vmWishPowerIcon3);
                BindingAdapters.loadImage(this.mboundView19, vmWishPowerIconUrl5, vmWishPowerIcon5);
                BindingAdapters.loadImage(this.mboundView21, vmWishPowerIconUrl4, vmWishPowerIcon4);
        }
        // The notification message reaches the marquee view through setHtmlText rather than plain
        // text.
        if ((dirtyFlags & 0xa20L) != 0) {

                BindingAdapters.setHtmlText(this.mboundView1, vmMNotificationMsgGetValue);
        }
        // mboundView23 shows MQFNumber through setHtmlText, while MFDNumber goes to vTvWishCount
        // as plain text.
        if ((dirtyFlags & 0xa01L) != 0) {

                BindingAdapters.setHtmlText(this.mboundView23, vmMQFNumberGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                BindingAdapters.visible(this.mboundView7, qfDotNumPre1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, qfDotNumberText);
        }
        // Visibility of the container and the text inside it both come from the single festival
        // value read above.
        if ((dirtyFlags & 0xb00L) != 0) {

                BindingAdapters.visible(this.mboundView2, stringIsEmptyVmMFestivalStrGetValue1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMFestivalStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull_1 = false;
        // vm != null
        boolean vmJavaLangObjectNull_2 = false;
        // vm != null
        boolean vmJavaLangObjectNull_3 = false;
        // vm != null
        boolean vmJavaLangObjectNull_4 = false;
        // vm != null
        boolean vmJavaLangObjectNull_5 = false;
        // vm != null
        boolean vmJavaLangObjectNull_6 = false;
        // vm != null
        boolean vmJavaLangObjectNull_7 = false;
        // vm != null
        boolean vmJavaLangObjectNull_8 = false;
        // vm != null
        boolean vmJavaLangObjectNull_9 = false;
        // vm != null
        boolean vmJavaLangObjectNull_10 = false;
        // vm != null
        boolean vmJavaLangObjectNull_11 = false;
        // vm
        mmc.wish.main.WishViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_1 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_2 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_3 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_4 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_5 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_6 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_7 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_8 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_9 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_10 = (vm) != (null);
        // vm != null
        vmJavaLangObjectNull_11 = (vm) != (null);



        // Each case is a listener index from the constructor and calls vm.goUI with a fixed
        // argument, skipping the call when vm is null at click time; an index with no case, such
        // as 0 or 13, does nothing. Because vm is read from mVm when the click happens, a model
        // set after binding is used without a rebind.
        switch(sourceId) {
            // Index 1 comes from the listener on mboundView2.
            case 1: {
                if (vmJavaLangObjectNull) {




                    // vm.goUI(10)
                    vm.goUI(10);
                }
                break;
            }
            // Index 10 comes from the listener on mboundView18.
            case 10: {
                if (vmJavaLangObjectNull_1) {




                    // vm.goUI(7)
                    vm.goUI(7);
                }
                break;
            }
            // Index 3 comes from the listener on mboundView5.
            case 3: {
                if (vmJavaLangObjectNull_2) {




                    // vm.goUI(-1)
                    vm.goUI(-1);
                }
                break;
            }
            // Index 12 comes from the listener on vIvWishBanner.
            case 12: {
                if (vmJavaLangObjectNull_3) {




                    // vm.goUI(9)
                    vm.goUI(9);
                }
                break;
            }
            // Index 6 comes from the listener on mboundView10.
            case 6: {
                if (vmJavaLangObjectNull_4) {




                    // vm.goUI(3)
                    vm.goUI(3);
                }
                break;
            }
            // Index 11 comes from the listener on mboundView20.
            case 11: {
                if (vmJavaLangObjectNull_5) {




                    // vm.goUI(6)
                    vm.goUI(6);
                }
                break;
            }
            // Index 4 comes from the listener on mboundView6.
            case 4: {
                if (vmJavaLangObjectNull_6) {




                    // vm.goUI(1)
                    vm.goUI(1);
                }
                break;
            }
            // Index 5 comes from the listener on mboundView8.
            case 5: {
                if (vmJavaLangObjectNull_7) {




                    // vm.goUI(2)
                    vm.goUI(2);
                }
                break;
            }
            // Index 8 comes from the listener on mboundView14.
            case 8: {
                if (vmJavaLangObjectNull_8) {




                    // vm.goUI(4)
                    vm.goUI(4);
                }
                break;
            }
            // Index 9 comes from the listener on mboundView16.
            case 9: {
                if (vmJavaLangObjectNull_9) {




                    // vm.goUI(5)
                    vm.goUI(5);
                }
                break;
            }
            // Index 2 comes from the listener on vTvWishCount.
            case 2: {
                if (vmJavaLangObjectNull_10) {




                    // vm.goUI(8)
                    vm.goUI(8);
                }
                break;
            }
            // Index 7 comes from the listener on mboundView12.
            case 7: {
                if (vmJavaLangObjectNull_11) {




                    // vm.goUI(11)
                    vm.goUI(11);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.MQFNumber
        flag 1 (0x2L): vm.MFDNumber
        flag 2 (0x4L): vm.MCSList
        flag 3 (0x8L): vm.MFDBDotNum
        flag 4 (0x10L): vm.MQFDotNum
        flag 5 (0x20L): vm.MNotificationMsg
        flag 6 (0x40L): vm.MLoginStatus
        flag 7 (0x80L): vm.MRuleDotNum
        flag 8 (0x100L): vm.MFestivalStr
        flag 9 (0x200L): vm
        flag 10 (0x400L): adapter
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): fdbDotNum > 1 is false
        flag 13 (0x2000L): fdbDotNum > 1 is true
        flag 14 (0x4000L): qfDotNum > 1 is false
        flag 15 (0x8000L): qfDotNum > 1 is true
    flag mapping end*/
}
