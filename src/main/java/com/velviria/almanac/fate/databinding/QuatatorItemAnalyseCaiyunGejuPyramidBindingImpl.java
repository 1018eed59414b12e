/*
 * Applies the two row inputs to the title and the line. isSelected drives the title's background,
 * its text color and the line's visibility, and content drives the title text. Each setter sets
 * one dirty bit and requests a rebind, and executeBindings reads and clears the bits under the
 * lock and reruns only the matching branch. Bit 0x4, set by invalidateAll, reaches both branches.
 * No LiveData or observable field is watched, so onFieldChange never reports a change.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

/**
 * Pyramid row. When selected, the title gets the shape_tint_radius25 background and white text,
 * and the line is shown. Otherwise the background is null, the text uses quatator_color_333333 and
 * the line is hidden.
 */
public class QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl extends QuatatorItemAnalyseCaiyunGejuPyramidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills three slots: the root
        // in 0, the title in 1 and the line in 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vViewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 alone. Both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so this single bit restyles the
     * row and sets its text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (DataBindingIds.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (DataBindingIds.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the 0x5 branch, so the text is not reapplied.
     */
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelected);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the 0x6 branch, so changing content leaves the selection styling as it
     * is.
     */
    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.content);
        super.requestRebind();
    }

    /**
     * No observed fields were registered, so every callback is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable isSelectedTvTitleAndroidDrawableShapeTintRadius25TvTitleBooleanFalseAndroidRColorQuatatorColor333333TvTitleAndroidRColorWhiteJavaLangObjectNull = null;
        java.lang.Boolean isSelected = mIsSelected;
        boolean safeUnboxIsSelected = false;
        java.lang.CharSequence content = mContent;
        int isSelectedTvTitleAndroidRColorQuatatorColor333333 = 0;

        // Runs on a selection change or a full pass. A null isSelected is treated as not selected,
        // because safeUnbox returns false for it.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            safeUnboxIsSelected = safeUnbox(isSelected);
            if (safeUnboxIsSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? @drawable/shape_tint_radius25 : null
            if (safeUnboxIsSelected) {
                // The drawable is resolved with the title's own context. When the row is not
                // selected, the local stays null.
                isSelectedTvTitleAndroidDrawableShapeTintRadius25TvTitleBooleanFalseAndroidRColorQuatatorColor333333TvTitleAndroidRColorWhiteJavaLangObjectNull = AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_tint_radius25);
            }

            if (safeUnboxIsSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? @android:color/white : @color/quatator_color_333333
            isSelectedTvTitleAndroidRColorQuatatorColor333333 = ((getColorFromResource(tvTitle, safeUnboxIsSelected ? android.R.color.white : R.color.quatator_color_333333)));
        }

        // Uses the same mask as the compute block, so the three values applied here always come
        // from this same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null drawable clears a background left over from an earlier selected state, which
            // is what happens when setIsSelected is called again with false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, isSelectedTvTitleAndroidDrawableShapeTintRadius25TvTitleBooleanFalseAndroidRColorQuatatorColor333333TvTitleAndroidRColorWhiteJavaLangObjectNull);
            this.tvTitle.setTextColor(isSelectedTvTitleAndroidRColorQuatatorColor333333);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.vViewLine, safeUnboxIsSelected);
        }
        // Applied on a content change or a full pass. A null content is handed to setText
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): content
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
    flag mapping end*/


}
