/*
 * Concrete binding for alc_activity_settings with no variables and no expressions: construction
 * maps the 31 views once, hands them to the base class and schedules one binding pass that binds
 * nothing. The static id table tells mapBindings which array slot each id-bearing view fills, and
 * slot 0 is the root LinearLayout. The dirty-flag field is kept only so that invalidateAll,
 * executeBindings and hasPendingBindings follow the ViewDataBinding contract.
 */
package com.velviria.almanac.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public class AlcActivitySettingsBindingImpl extends AlcActivitySettingsBinding {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view resource id to its index in the bindings array. Indices 1 to 30 must
        // match the casts in the private constructor; for example R.id.btnAlmanacRemind fills slot
        // 12, which is passed as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.btnGanZhi, 2);
        sViewsWithIds.put(R.id.btnWeekStart, 3);
        sViewsWithIds.put(R.id.tvWeekStart, 4);
        sViewsWithIds.put(R.id.btnBottomCard, 5);
        sViewsWithIds.put(R.id.btnWNLFestivalSetting, 6);
        sViewsWithIds.put(R.id.btnDefault, 7);
        sViewsWithIds.put(R.id.tvDefaultPage, 8);
        sViewsWithIds.put(R.id.btnFestivalImg1, 9);
        sViewsWithIds.put(R.id.btnFestivalSetting, 10);
        sViewsWithIds.put(R.id.tvHuangLiSettingTitle, 11);
        sViewsWithIds.put(R.id.btnAlmanacRemind, 12);
        sViewsWithIds.put(R.id.btnFestivalRemind, 13);
        sViewsWithIds.put(R.id.btnGongFengRemind, 14);
        sViewsWithIds.put(R.id.btnPushRemind, 15);
        sViewsWithIds.put(R.id.tvAppSetting, 16);
        sViewsWithIds.put(R.id.btnNotifyCalendar, 17);
        sViewsWithIds.put(R.id.btnNotifyWeather, 18);
        sViewsWithIds.put(R.id.btnNotifyMonth, 19);
        sViewsWithIds.put(R.id.btnSensor, 20);
        sViewsWithIds.put(R.id.setting_region_layout, 21);
        sViewsWithIds.put(R.id.tvRegion, 22);
        sViewsWithIds.put(R.id.setting_language_layout, 23);
        sViewsWithIds.put(R.id.tvLang, 24);
        sViewsWithIds.put(R.id.tvUpdateAndCache, 25);
        sViewsWithIds.put(R.id.btnClearCache, 26);
        sViewsWithIds.put(R.id.tvCache, 27);
        sViewsWithIds.put(R.id.tvOther, 28);
        sViewsWithIds.put(R.id.btnFeedback, 29);
        sViewsWithIds.put(R.id.btnRate, 30);
    }

    /**
     * Root view at slot 0, held privately because the base class exposes only the id-bearing
     * children.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AlcActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus slots 1 to 30 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private AlcActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0
                , (AppThemeTitleBar) bindings[1]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[26]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (LinearLayoutCompat) bindings[15]
                , (AppCompatTextView) bindings[30]
                , (LinearLayoutCompat) bindings[20]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[23]
                , (LinearLayoutCompat) bindings[21]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Comes last, after every field is assigned, because it can lead to executeBindings
        // running on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and marks a pending full refresh; hasPendingBindings reports
            // true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flags, under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
