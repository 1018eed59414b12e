/*
 * Concrete binding for setting_fragment_calendar. A static table maps 34 view ids to slots 1
 * through 34. The constructor has mapBindings fill a 35-slot array from the root. Each slot is
 * then cast and passed to the abstract parent's constructor in the parent's parameter order.
 * setVariable stores nothing and onFieldChange reports no change. So construction is the only step
 * that sets the dirty flag, and executeBindings clears it without touching any view. Each method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.velviria.almanac.settings.databinding;

import com.velviria.almanac.settings.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingFragmentCalendarBindingImpl extends SettingFragmentCalendarBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below 35, the size passed to mapBindings. Slot 0 is kept
        // for the root NestedScrollView. For example, R.id.btnAlmanacRemind maps to 15, so
        // bindings[15] becomes the first constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGanZhi, 1);
        sViewsWithIds.put(R.id.btnJianChu, 2);
        sViewsWithIds.put(R.id.btnHuangDao, 3);
        sViewsWithIds.put(R.id.btnNianBa, 4);
        sViewsWithIds.put(R.id.btnFestivalImg, 5);
        sViewsWithIds.put(R.id.btnWeekStart, 6);
        sViewsWithIds.put(R.id.tvWeekStart, 7);
        sViewsWithIds.put(R.id.btnBottomCard, 8);
        sViewsWithIds.put(R.id.btnWNLFestivalSetting, 9);
        sViewsWithIds.put(R.id.btnFestivalImg1, 10);
        sViewsWithIds.put(R.id.btnFestivalSetting, 11);
        sViewsWithIds.put(R.id.btnDefault, 12);
        sViewsWithIds.put(R.id.tvDefaultPage, 13);
        sViewsWithIds.put(R.id.tvHuangLiSettingTitle, 14);
        sViewsWithIds.put(R.id.btnAlmanacRemind, 15);
        sViewsWithIds.put(R.id.btnFestivalRemind, 16);
        sViewsWithIds.put(R.id.btnGongFengRemind, 17);
        sViewsWithIds.put(R.id.btnNotifySetting, 18);
        sViewsWithIds.put(R.id.tvAppSetting, 19);
        sViewsWithIds.put(R.id.btnNotifyCalendar, 20);
        sViewsWithIds.put(R.id.btnNotifyWeather, 21);
        sViewsWithIds.put(R.id.btnNotifyMonth, 22);
        sViewsWithIds.put(R.id.btnSensor, 23);
        sViewsWithIds.put(R.id.btnHomeSplashImg, 24);
        sViewsWithIds.put(R.id.setting_region_layout, 25);
        sViewsWithIds.put(R.id.tvRegion, 26);
        sViewsWithIds.put(R.id.setting_language_layout, 27);
        sViewsWithIds.put(R.id.tvLang, 28);
        sViewsWithIds.put(R.id.tvUpdateAndCache, 29);
        sViewsWithIds.put(R.id.btnClearCache, 30);
        sViewsWithIds.put(R.id.tvCache, 31);
        sViewsWithIds.put(R.id.tvOther, 32);
        sViewsWithIds.put(R.id.btnFeedback, 33);
        sViewsWithIds.put(R.id.btnRate, 34);
    }
    /**
     * The root view has no entry in the id table. It comes from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SettingFragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root plus the 34 views mapped by id. Adding an id past slot 34 also requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SettingFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, since nothing is observed. The arguments follow the parent's
        // parameter order, not slot order. For example, bindings[15] comes first for
        // btnAlmanacRemind and bindings[8] second for btnBottomCard.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapBindings has read the views. setRootTag then links
        // this binding to root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces that with 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
