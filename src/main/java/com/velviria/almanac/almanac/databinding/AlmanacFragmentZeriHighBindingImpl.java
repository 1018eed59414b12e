/*
 * Keeps the views of a date-selection screen in step with a ZeRiHighVm and five list adapters, and
 * sends taps on its pickers back to that view model. Each setter and each LiveData change callback
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes the whole mask at
 * once, reads only the values whose bits are set, re-registers the LiveData it reads and pushes
 * the results into the views. Each click listener is a ClickForwarder that holds a small source id
 * and calls back into _internalCallbackOnClick, which picks the dialog to open on the current view
 * model. The constructor ends with invalidateAll, so the first pass wires every view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ClickForwarder;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.BindingIds;
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm;
import com.velviria.almanac.almanac.zeri.vm.HolidayType;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.expansion.DateFormatUtils;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.widget.DrawableTextView;

import app.recycler.GridDecorations;

import java.util.Calendar;
import java.util.List;

/**
 * The flag mapping block at the end of the class lists what each bit of mDirtyFlags stands for;
 * every mask tested below is an OR of those bits.
 */
public class AlmanacFragmentZeriHighBindingImpl extends AlmanacFragmentZeriHighBinding implements ClickForwarder.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; they get fixed slots 15 to 34 in the bindings
     * array, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its array slot, so the super constructor call below must
        // read the same indexes, for example slot 34 for resultParent and slot 15 for tabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tabIndicator, 16);
        sViewsWithIds.put(R.id.blockMarry, 17);
        sViewsWithIds.put(R.id.ivMale, 18);
        sViewsWithIds.put(R.id.tvMaleBirthday, 19);
        sViewsWithIds.put(R.id.tvMaleBaZi, 20);
        sViewsWithIds.put(R.id.ivFemale, 21);
        sViewsWithIds.put(R.id.tvFemaleBirthday, 22);
        sViewsWithIds.put(R.id.tvFemaleBaZi, 23);
        sViewsWithIds.put(R.id.tvRangeTitle, 24);
        sViewsWithIds.put(R.id.tvZeRiYuanLi, 25);
        sViewsWithIds.put(R.id.tv_zeri_pingji, 26);
        sViewsWithIds.put(R.id.cb_pingji, 27);
        sViewsWithIds.put(R.id.tvHolidayTitle, 28);
        sViewsWithIds.put(R.id.tvZodiacTitle, 29);
        sViewsWithIds.put(R.id.tvHourTitle, 30);
        sViewsWithIds.put(R.id.blockFilters, 31);
        sViewsWithIds.put(R.id.ivVipLock, 32);
        sViewsWithIds.put(R.id.tvOpenVip, 33);
        sViewsWithIds.put(R.id.resultParent, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Root content container; it is only given a 10f corner rounding, and only on a full pass.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    // UI handlers
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Each listener is final and built once in the constructor, so executeBindings can attach the
     * same instances again on every full pass; the numbers in the field names do not match the
     * source ids passed to ClickForwarder.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * The 35 slots are the 15 tagged views in slots 0 to 14 plus the 20 id entries in
     * sViewsWithIds; mapBindings walks the view tree under root and fills the array that the
     * private constructor then unpacks.
     */
    public AlmanacFragmentZeriHighBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed to super is the number of LiveData slots watched here, local field ids 0 to 7,
     * which must match the cases in onFieldChange and the updateLiveDataRegistration calls.
     */
    private AlmanacFragmentZeriHighBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8,
                (ConstraintLayout) bindings[5],
                (Group) bindings[31],
                (ConstraintLayout) bindings[4],
                (LinearLayoutCompat) bindings[17],
                (ConstraintLayout) bindings[14],
                (AppCompatTextView) bindings[13],
                (SwitchView) bindings[27],
                (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[32],
                (FrameLayout) bindings[34],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[12],
                (TabLayout) bindings[16],
                (TabLayout) bindings[15],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[24],
                (DrawableTextView) bindings[25],
                (TextView) bindings[26],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[29],
                (ViewPager2) bindings[3]);
        // The tags were only used by mapBindings to find these views, so they are cleared once the
        // views are held in fields.
        this.blockFemale.setTag(null);
        this.blockMale.setTag(null);
        this.blockVip.setTag(null);
        this.btnSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.rvGroup.setTag(null);
        this.rvHolidayOptions.setTag(null);
        this.rvRecords.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvHour.setTag(null);
        this.tvZodiac.setTag(null);
        this.viewpager.setTag(null);
        // Marks the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickForwarder(this, 4);
        // Source ids 1 to 6 passed to ClickForwarder are the case labels in
        // _internalCallbackOnClick: 1 and 2 for the male and female blocks, 3 and 4 for the start
        // and end dates, 5 for zodiac, 6 for hour.
        mCallback5 = new ClickForwarder(this, 3);
        mCallback8 = new ClickForwarder(this, 6);
        mCallback4 = new ClickForwarder(this, 2);
        mCallback7 = new ClickForwarder(this, 5);
        mCallback3 = new ClickForwarder(this, 1);
        // Must run after the listeners are built, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
                synchronized(this) {
                        // Sets the mask to the single invalidate bit instead of OR-ing; every mask
                        // tested in executeBindings contains 0x2000, so this one bit makes the
                        // next pass redo all of them. It also replaces the -1L start value.
                        mDirtyFlags = 0x2000L;
                }
                // Only schedules the pass; views change when executeBindings runs.
                requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            // The lock pairs with the one in executeBindings, so a mask that is being cleared is
            // never read halfway.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    /**
     * Returns false for an id this layout does not declare, and then leaves all state unchanged;
     * each known id goes to its typed setter, where a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.holidayAdapter == variableId) {
            setHolidayAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm) variable);
        }
        else if (BindingIds.zeriAdapter == variableId) {
            setZeriAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BindingIds.groupAdapter == variableId) {
            setGroupAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BindingIds.recordsAdapter == variableId) {
            setRecordsAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets one dirty bit, notifies listeners of the property and
     * requests a pass; here bit 0x100 is part of mask 0x2320, so only the holiday list is rebound.
     */
    @Override
    public void setHolidayAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter HolidayAdapter) {
        this.mHolidayAdapter = HolidayAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.holidayAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm Vm) {
        // Bit 0x200 is in every read mask, so swapping the view model re-reads all eight LiveData
        // values, moves every registration to the new instance and rebinds the lists, texts and
        // pager.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setZeriAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ZeriAdapter) {
        // Bit 0x400 is in mask 0x2610 only, so only the pager gets the new adapter, together with
        // the current zeri types list.
        this.mZeriAdapter = ZeriAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.zeriAdapter);
        super.requestRebind();
    }
    @Override
    public void setGroupAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter GroupAdapter) {
        // Bit 0x800 is in mask 0x2a40 only, which rebinds rvGroup with the new adapter and the
        // current group list.
        this.mGroupAdapter = GroupAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.groupAdapter);
        super.requestRebind();
    }
    @Override
    public void setRecordsAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter RecordsAdapter) {
        // Bit 0x1000 is in mask 0x3204 only, so rvRecords gets the new adapter and the records
        // list is read again.
        this.mRecordsAdapter = RecordsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.recordsAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
     * result reports that a dirty bit was set, and an id outside 0 to 7 returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmZodiacFilters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmLuckHourFilters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmRecordsObserver((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeVmStartCalendar((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 4 :
                return onChangeVmZeriTypesObserver((androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>>>) object, fieldId);
            case 5 :
                return onChangeVmHolidayObserver((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType>>) object, fieldId);
            case 6 :
                return onChangeVmGroupObserver((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo>>) object, fieldId);
            case 7 :
                return onChangeVmEndCalendar((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers below sets only its own bit, from 0x1 up to 0x80, and only when
     * fieldId is BindingIds._all; any other field id is ignored and returns false.
     */
    private boolean onChangeVmZodiacFilters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmZodiacFilters, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLuckHourFilters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmLuckHourFilters, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordsObserver(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmRecordsObserver, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCalendar(androidx.lifecycle.MutableLiveData<java.util.Calendar> VmStartCalendar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZeriTypesObserver(androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>>> VmZeriTypesObserver, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHolidayObserver(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType>> VmHolidayObserver, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupObserver(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo>> VmGroupObserver, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndCalendar(androidx.lifecycle.MutableLiveData<java.util.Calendar> VmEndCalendar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works only from the mask and field values taken at its start; a change that lands during the
     * pass sets bits again and causes another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step is why hasPendingBindings reports
            // false as soon as a pass begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals means a setter called during the pass cannot mix old and
        // new values inside one pass.
        BaseMultiTypeAdapter holidayAdapter = mHolidayAdapter;
        ZeRiHighVm vm = mVm;
        BaseMultiTypeAdapter zeriAdapter = mZeriAdapter;
        BaseMultiTypeAdapter groupAdapter = mGroupAdapter;
        BaseMultiTypeAdapter recordsAdapter = mRecordsAdapter;
        List<ZeriTabInfo> vmGroupObserverGetValue = null;
        List<List<ZeriType>> vmZeriTypesObserverGetValue = null;
        List<HolidayType> vmHolidayObserverGetValue = null;
        List<Object> vmRecordsObserverGetValue = null;
        String tvDateEndJavaUtilCalendarVmEndCalendarGetValueVmEndCalendarLongToString = null;
        String tvStartCalendarGetValueVmStartCalendarLongToString = null;
        String vmLuckHourFiltersGetValueAgruments = null;
        String vmZodiacFiltersGetValueAgruments = null;

        // 0x3fff covers all 14 bits, from 0x1 through 0x2000, so with no bit set nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x2201 is zodiac filters 0x1, vm 0x200 and invalidate 0x2000; any one of them
            // re-reads this LiveData and feeds the tvZodiac text set further down.
            if ((dirtyFlags & 0x2201L) != 0) {
                // read vm.zodiacFilters
                LiveData<List<String>> vmZodiacFilters = null;
                if (vm != null) {
                    vmZodiacFilters = vm.getZodiacFilters();
                }
                // Moves the observer in slot 0 from any earlier LiveData to this one; a null vm
                // leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, vmZodiacFilters);
                List<String> vmZodiacFiltersGetValue = null;
                if (vmZodiacFilters != null) {
                    vmZodiacFiltersGetValue = vmZodiacFilters.getValue();
                }
                // The joined string is kept in a local and only written to tvZodiac in the 0x2201
                // branch below, after all reads are done.
                vmZodiacFiltersGetValueAgruments = CollectionExtKt.joinToString(vmZodiacFiltersGetValue, "、");
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                // read vm.luckHourFilters
                LiveData<List<String>> vmLuckHourFilters = null;
                if (vm != null) {
                    vmLuckHourFilters = vm.getLuckHourFilters();
                }
                // Slot 1 must match case 1 in onFieldChange, or hour filter changes would set the
                // wrong bit.
                updateLiveDataRegistration(1, vmLuckHourFilters);
                List<String> vmLuckHourFiltersGetValue = null;
                if (vmLuckHourFilters != null) {
                    vmLuckHourFiltersGetValue = vmLuckHourFilters.getValue();
                }
                vmLuckHourFiltersGetValueAgruments = CollectionExtKt.joinToString(vmLuckHourFiltersGetValue, "、");
            }
            // 0x3204 adds recordsAdapter 0x1000 to the usual vm and invalidate bits, so an adapter
            // swap also fetches the current records list before it is bound.
            if ((dirtyFlags & 0x3204L) != 0) {
                // read vm.recordsObserver
                LiveData<List<Object>> vmRecordsObserver = null;
                if (vm != null) {
                    vmRecordsObserver = vm.getRecordsObserver();
                }
                updateLiveDataRegistration(2, vmRecordsObserver);
                if (vmRecordsObserver != null) {
                    vmRecordsObserverGetValue = vmRecordsObserver.getValue();
                }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                // read vm.startCalendar
                LiveData<Calendar> vmStartCalendar = null;
                if (vm != null) {
                    vmStartCalendar = vm.getStartCalendar();
                }
                updateLiveDataRegistration(3, vmStartCalendar);
                Calendar vmStartCalendarGetValue = null;
                if (vmStartCalendar != null) {
                    vmStartCalendarGetValue = vmStartCalendar.getValue();
                }
                // The pattern yields a four-digit year, then two-digit month and day, joined by
                // dashes; the text is only set on tvDateStart under the same 0x2208 mask.
                tvStartCalendarGetValueVmStartCalendarLongToString = DateFormatUtils.calendarFormat(vmStartCalendarGetValue, "yyyy-MM-dd");
            }
            // 0x2610 joins zeri types 0x10 with zeriAdapter 0x400, so the pager needs the list and
            // the adapter from the same pass.
            if ((dirtyFlags & 0x2610L) != 0) {
                // read vm.zeriTypesObserver
                LiveData<List<List<ZeriType>>> vmZeriTypesObserver = null;
                if (vm != null) {
                    vmZeriTypesObserver = vm.getZeriTypesObserver();
                }
                updateLiveDataRegistration(4, vmZeriTypesObserver);
                if (vmZeriTypesObserver != null) {
                    vmZeriTypesObserverGetValue = vmZeriTypesObserver.getValue();
                }
            }
            // 0x2320 joins the holiday list 0x20 with holidayAdapter 0x100.
            if ((dirtyFlags & 0x2320L) != 0) {
                // read vm.holidayObserver
                LiveData<List<HolidayType>> vmHolidayObserver = null;
                if (vm != null) {
                    vmHolidayObserver = vm.getHolidayObserver();
                }
                updateLiveDataRegistration(5, vmHolidayObserver);
                if (vmHolidayObserver != null) {
                    vmHolidayObserverGetValue = vmHolidayObserver.getValue();
                }
            }
            // 0x2a40 joins the group list 0x40 with groupAdapter 0x800.
            if ((dirtyFlags & 0x2a40L) != 0) {
                // read vm.groupObserver
                LiveData<List<ZeriTabInfo>> vmGroupObserver = null;
                if (vm != null) {
                    vmGroupObserver = vm.getGroupObserver();
                }
                updateLiveDataRegistration(6, vmGroupObserver);
                if (vmGroupObserver != null) {
                    vmGroupObserverGetValue = vmGroupObserver.getValue();
                }
            }
            // Same flow as the start date, with slot 7 and bit 0x80 feeding tvDateEnd.
            if ((dirtyFlags & 0x2280L) != 0) {
                // read vm.endCalendar
                LiveData<Calendar> vmEndCalendar = null;
                if (vm != null) {
                    vmEndCalendar = vm.getEndCalendar();
                }
                updateLiveDataRegistration(7, vmEndCalendar);
                Calendar vmEndCalendarGetValue = null;
                if (vmEndCalendar != null) {
                    vmEndCalendarGetValue = vmEndCalendar.getValue();
                }
                tvDateEndJavaUtilCalendarVmEndCalendarGetValueVmEndCalendarLongToString = DateFormatUtils.calendarFormat(vmEndCalendarGetValue, "yyyy-MM-dd");
            }
        }

        // Only a full pass enters here, so listeners, decorations, the rounded corner and the
        // title text are applied once after construction or after each invalidateAll, not on every
        // data change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.blockFemale.setOnClickListener(mCallback4);
            this.blockMale.setOnClickListener(mCallback3);
            // PayManager.isVip() is read only during a full pass, so blockVip shows or hides again
            // only after invalidateAll is called.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.blockVip, !com.velviria.almanac.base.manager.PayManager.isVip());
            com.velviria.almanac.expansion.BindingAdapters.bindRipple(this.btnSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnSearch.getContext(), R.drawable.ripple_round), null);
            com.velviria.almanac.expansion.BindingAdapters.round(this.mboundView1, 10.0f);
            // Decoration and animator are set on rvGroup, and the animator on rvHolidayOptions,
            // only here; later list updates do not touch them.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvGroup, GridDecorations.INSTANCE.getLinearDecoration(12.0f).setBorder(12.0f, 0.0f, 12.0f, 0.0f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvGroup, null);
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvHolidayOptions, null);
            // Builds the birthday title from two string resources with the dp_12 dimension passed
            // for the appended part, so a change of title wording is made in those resources.
            com.velviria.almanac.expansion.BindingAdapters.textAppendSize(this.tvBirthdayTitle, this.tvBirthdayTitle.getResources().getString(R.string.almanac_zeri_high_birthday), this.tvBirthdayTitle.getResources().getString(R.string.almanac_zeri_high_birthday_sub), this.tvBirthdayTitle.getResources().getDimension(R.dimen.dp_12));
            this.tvDateEnd.setOnClickListener(mCallback6);
            this.tvDateStart.setOnClickListener(mCallback5);
            this.tvHour.setOnClickListener(mCallback8);
            this.tvZodiac.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x2a40L) != 0) {
            // rvGroup and the pager pass true as the last argument while the two other lists pass
            // null; the lists stay null whenever vm or its LiveData is null.
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvGroup, groupAdapter, (java.util.List<?>) vmGroupObserverGetValue, (java.lang.Boolean) true);
        }
        if ((dirtyFlags & 0x2320L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvHolidayOptions, holidayAdapter, (java.util.List<?>) vmHolidayObserverGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3204L) != 0) {
            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvRecords, recordsAdapter, (java.util.List<?>) vmRecordsObserverGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged date causes no text reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEnd, tvDateEndJavaUtilCalendarVmEndCalendarGetValueVmEndCalendarLongToString);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStart, tvStartCalendarGetValueVmStartCalendarLongToString);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, vmLuckHourFiltersGetValueAgruments);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZodiac, vmZodiacFiltersGetValueAgruments);
        }
        if ((dirtyFlags & 0x2610L) != 0) {
            // The pager gets a list of lists, one inner list of ZeriType per page entry, from the
            // 0x2610 read above.
            com.velviria.almanac.expansion.BindingAdapters.setVpAdapter(this.viewpager, zeriAdapter, (java.util.List<?>) vmZeriTypesObserverGetValue, (java.lang.Boolean) true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Ids 1 and 2 open the same birthday dialog; true is sent for blockMale and false for
            // blockFemale.
            case 1: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showMarryBirthdayDialog(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showMarryBirthdayDialog(callbackArg_0, false);
                }
                break;
            }
            // Ids 3 and 4 share the calendar picker; true is sent for tvDateStart and false for
            // tvDateEnd.
            case 3: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showCalendarPickerDialog(callbackArg_0, true);
                }
                break;
            }
            case 4: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showCalendarPickerDialog(callbackArg_0, false);
                }
                break;
            }
            // Ids 5 and 6 come from tvZodiac and tvHour; the choices they lead to reach the screen
            // again through zodiacFilters and luckHourFilters.
            case 5: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showZodiacDialog(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                if (vm != null) {
                    vm.showLuckHourDialog(callbackArg_0);
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.zodiacFilters
        flag 1 (0x2L): vm.luckHourFilters
        flag 2 (0x4L): vm.recordsObserver
        flag 3 (0x8L): vm.startCalendar
        flag 4 (0x10L): vm.zeriTypesObserver
        flag 5 (0x20L): vm.holidayObserver
        flag 6 (0x40L): vm.groupObserver
        flag 7 (0x80L): vm.endCalendar
        flag 8 (0x100L): holidayAdapter
        flag 9 (0x200L): vm
        flag 10 (0x400L): zeriAdapter
        flag 11 (0x800L): groupAdapter
        flag 12 (0x1000L): recordsAdapter
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
