/*
 * Binds the common analysis item: mTitle goes to the first TextView and mContent to the second,
 * which is also shown or hidden depending on whether the content is non-empty. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. Bit 0x1 is content, 0x2 is title, and 0x4 is
 * a full invalidate.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseCommonBindingImpl extends QuatatorItemAnalyseCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public QuatatorItemAnalyseCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three view slots: slot 0 is the root LinearLayout, slot 1 the title TextView
        // and slot 2 the content TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is handed up as blockDaYun, so this class keeps no separate field
        // for it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag used for binding lookup on each bound view, freeing it for other code.
        this.blockDaYun.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures an initial full bind, so the content visibility is set even before either setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, since every mask in executeBindings includes that bit.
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
        // Matches content first and then title. Any other id leaves both fields alone and returns
        // false.
        boolean variableSet = true;
        if (DataBindingIds.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else if (DataBindingIds.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            // Only the content bit is set, so a later pass leaves the title view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the title TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset inside the lock, so a setter running during this pass
            // adds a bit for the next rebind instead of being cleared.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence Content = mContent;
        java.lang.CharSequence Title = mTitle;
        // These defaults stand when the content bits are clear. Both values are only used under
        // the same 0x5 check, so the defaults are never applied to a view.
        boolean strLenMoreThanZeroContentObjectNullBoolean0 = false;
        int strLenMoreThanZeroContentLength0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null content leaves the length at 0, which gives false. For example, null or
                // "" gives false, while "abc" gives length 3, and 3 > 0 gives true.
                if (Content != null) {
                    // read Content.length()
                    strLenMoreThanZeroContentLength0 = Content.length();
                }

                // read (Content.length() > 0)
                strLenMoreThanZeroContentObjectNullBoolean0 = (strLenMoreThanZeroContentLength0) > (0);
        }
        // 0x6 matches a title change or a full invalidate, so changing only the content (0x1)
        // skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The visibility flag is passed to BindingAdapters.visible before the text is set.
            // Both use the same 0x5 condition, so they change together.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.mboundView2, strLenMoreThanZeroContentObjectNullBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Content
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
