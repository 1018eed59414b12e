/*
 * Binds a title, a description and an optional text color onto the single text view of a text row.
 * Setters mark dirty bits (0x1 title, 0x2 text color, 0x4 description, 0x8 full refresh) and
 * request a rebind. executeBindings applies the color when the color bit or full refresh is set.
 * It rebuilds the text from title and description when either of them, or full refresh, is set.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.ViewIds;

public class AlmanacBinderDetailsTextBindingImpl extends AlmanacBinderDetailsTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AlmanacBinderDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots and no id map: slot 0 is the root and slot 1 is the text view that
        // shows both the title and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlmanacBinderDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, which both the 0xa and 0xd masks include.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a color that is not an Integer fails its cast.
        if (ViewIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (ViewIds.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (ViewIds.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.description);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.textColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.title);
        super.requestRebind();
    }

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
        java.lang.String title = mTitle;
        java.lang.Integer textColor = mTextColor;
        java.lang.String description = mDescription;
        int androidTextColorMboundView1 = 0;
        boolean textColorNull = false;
        // The null test is computed up front and guards the unboxing below, so a null color never
        // reaches int conversion.
        textColorNull = (textColor) == (null);
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                    if(textColorNull) {
                            // These bits record, in the local copy only, which side of the null
                            // check was taken; mDirtyFlags is left unchanged.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // 0xa is text color or full refresh. For example, setTextColor(null) sets 0x2, and 0x2 &
        // 0xa is nonzero, so the fallback constant is applied; 0x2 & 0xd is zero, so the text is
        // not rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            // fall back to a default color when no text color is set
            androidTextColorMboundView1 = (textColorNull) ? (-2076852) : (textColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setTextColor(androidTextColorMboundView1);
        }
        // 0xd is title, description or full refresh; textAppendColor gets both strings and a fixed
        // color constant, so a change to either string rebuilds the whole text.
        if ((dirtyFlags & 0xdL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.textAppendColor(this.mboundView1, title, description, -10066330);
        }
    }
}
