/*
 * Concrete binding for a screen with a title bar, a TabLayout, a ViewPager2 and no binding
 * expressions. Construction maps the views into a four-slot array and passes the three id-bearing
 * ones to the base class, and each binding pass only clears the single dirty flag.
 */
package com.velviria.almanac.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public class SettingActivityModePickerBindingImpl extends SettingActivityModePickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the private constructor: slot 2, the TabLayout,
        // is passed first, then the titleBar from slot 1 and the viewPager from slot 3.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public SettingActivityModePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingActivityModePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no observable fields, so there are zero local slots and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (AppThemeTitleBar) bindings[1]
                , (ViewPager2) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
