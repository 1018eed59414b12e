/*
 * Fills the reading settings binding from an inflated view tree and handles rebinding, which for
 * this layout has no expressions to evaluate. The static table tells mapBindings which array slot
 * each view ID lands in. The private constructor hands those slots to the superclass fields. The
 * dirty flag tracks only whether a rebind is pending.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public class CourseActivityBookReadingSettingsBindingImpl extends CourseActivityBookReadingSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ten IDs take slots 1 to 10 and mapBindings
        // is asked for 11 entries. Adding a view means adding a slot here, raising that count, and
        // passing the new slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rvTheme, 2);
        sViewsWithIds.put(R.id.fontSizeSeekBar, 3);
        sViewsWithIds.put(R.id.previewContainer, 4);
        sViewsWithIds.put(R.id.previewTitle, 5);
        sViewsWithIds.put(R.id.previewSubtitle, 6);
        sViewsWithIds.put(R.id.previewContent, 7);
        sViewsWithIds.put(R.id.rgLang, 8);
        sViewsWithIds.put(R.id.languageSimplified, 9);
        sViewsWithIds.put(R.id.languageTraditional, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CourseActivityBookReadingSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseActivityBookReadingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the flag mapping below lists no observable values.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[3]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RadioGroup) bindings[8]
            , (RecyclerView) bindings[2]
            , (AppThemeTitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines. Setting it makes hasPendingBindings
                // return true until executeBindings clears it.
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
        synchronized(this) {
            // Nothing is bound, so the whole pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
