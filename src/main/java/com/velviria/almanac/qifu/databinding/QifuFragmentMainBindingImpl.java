/*
 * Concrete binding for qifu_fragment_main, with no variables or expressions to evaluate. A static
 * table gives each view with an id a slot, and mapBindings fills a 19-element array from the view
 * tree. The private constructor then hands those slots to the parent's fields. Rebinding is
 * tracked only through mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public class QifuFragmentMainBindingImpl extends QifuFragmentMainBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 18 and mapBindings is
        // asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qifu_topview, 1);
        sViewsWithIds.put(R.id.qifu_guangquan_01, 2);
        sViewsWithIds.put(R.id.qifu_button_05, 3);
        sViewsWithIds.put(R.id.qifu_button_01, 4);
        sViewsWithIds.put(R.id.qifu_button_02, 5);
        sViewsWithIds.put(R.id.qifu_button_03, 6);
        sViewsWithIds.put(R.id.qifu_button_04, 7);
        sViewsWithIds.put(R.id.qifu_gongfeng_01, 8);
        sViewsWithIds.put(R.id.qifu_guangquan_02, 9);
        sViewsWithIds.put(R.id.qifu_gongpin_01, 10);
        sViewsWithIds.put(R.id.qifu_gongfeng_02, 11);
        sViewsWithIds.put(R.id.qifu_guangquan_03, 12);
        sViewsWithIds.put(R.id.qifu_gongpin_02, 13);
        sViewsWithIds.put(R.id.qifu_gongfeng_name, 14);
        sViewsWithIds.put(R.id.qifu_bling1, 15);
        sViewsWithIds.put(R.id.elraro_bling1, 16);
        sViewsWithIds.put(R.id.elraro_bling2, 17);
        sViewsWithIds.put(R.id.elraro_bling3, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QifuFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array must exist before the parent constructor runs, so mapBindings is called
        // inside the argument list of the delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QifuFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: qifuBling1 comes from
        // slot 15, qifuButton01 from slot 4 and qifuButton05 from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.velviria.almanac.widget.BaseTopView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks a rebind as pending; requestRebind then
                // schedules executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts all ones, and the constructor's invalidateAll sets it to 1, so it
        // stays nonzero until this pass. No views depend on variables, so clearing it is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
