/*
 * Connects the inflated lj_plu_activity_god_introduce layout to the base binding's view fields and
 * runs an empty binding pass. The constructor asks mapBindings for an array of eleven slots, with
 * the root layout in slot 0 and slots 1 to 10 filled through the id-to-slot table, then hands
 * those slots to the base class. The layout has no variables and no observed fields, so the dirty
 * flags only record that a pass was requested, and executeBindings just clears them.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public class LjPluActivityGodIntroduceBindingImpl extends LjPluActivityGodIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, qifu_intro_scrollview
        // goes to slot 10, which the constructor passes on as the scroll view. Changing a slot
        // here means changing the matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qifu_intro_add_tv, 1);
        sViewsWithIds.put(R.id.qifu_intro_arrow, 2);
        sViewsWithIds.put(R.id.qifu_intro_introduce_tv, 3);
        sViewsWithIds.put(R.id.qifu_intro_iv, 4);
        sViewsWithIds.put(R.id.qifu_intro_name_tv, 5);
        sViewsWithIds.put(R.id.qifu_intro_spread_layout, 6);
        sViewsWithIds.put(R.id.qifu_intro_spread_tv, 7);
        sViewsWithIds.put(R.id.qifu_intro_tag_iv, 8);
        sViewsWithIds.put(R.id.qifu_intro_type_tv, 9);
        sViewsWithIds.put(R.id.qifu_intro_scrollview, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LjPluActivityGodIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LjPluActivityGodIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding put on the root layout once mapBindings has read it, leaving
        // the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit stands for rebinding everything; the layout has no per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, yet every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flags makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll call replaces it
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
