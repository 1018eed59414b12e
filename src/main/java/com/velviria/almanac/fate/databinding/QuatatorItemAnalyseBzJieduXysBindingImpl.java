/*
 * Implements the xys item binding over four views from mapBindings: the root LinearLayout, the two
 * public TextViews and a RecyclerView. The dirty bits are 0x1 for icons, 0x2 for adapter, 0x4 for
 * data, and 0x8 for the full refresh the constructor requests. executeBindings clears the flags
 * under the lock and sets the RecyclerView item animator only on a full refresh. It installs
 * adapter and icons on the list, then writes data's title and its content lines, joined by
 * newlines, into the two TextViews.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.expansion.CollectionExtKt;

import com.velviria.almanac.perpetualcalendar.BR;

public class QuatatorItemAnalyseBzJieduXysBindingImpl extends QuatatorItemAnalyseBzJieduXysBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public QuatatorItemAnalyseBzJieduXysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3. The two TextViews are passed to the superclass
        // constructor, and the other two views are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseBzJieduXysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the vTvContent parameter and bindings[1] to vTvTitle, following the
        // superclass argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vTvContent.setTag(null);
        this.vTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings (0x8, 0xb and 0xc), so a full
                // refresh rewrites every view.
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
        // An unknown id falls through to the else branch, and the method returns false.
        if (BR.icons == variableId) {
            setIcons((java.util.List) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.fate.bean.MgContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.MgContent Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIcons(@Nullable java.util.List Icons) {
        this.mIcons = Icons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icons);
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
        java.util.List icons = mIcons;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.fate.bean.MgContent data = mData;
        java.util.List dataContent = null;
        java.lang.String stringJoinToStringContentNull = null;
        java.lang.String dataTitle = null;

        long dirtyFlagsAny = dirtyFlags & 0xcL;
        // Both text values share the data bit, so they are computed together. With data null,
        // dataContent and dataTitle stay null, and joinToString receives null.
        if (dirtyFlagsAny != 0) {
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
            }

            // read CollectionExtKt.joinToString(data.content, "\n")
            stringJoinToStringContentNull = CollectionExtKt.joinToString(dataContent, "\n");
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }

        // Only the full-refresh bit reaches this call, so the animator is set to null once per
        // invalidateAll rather than on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.mboundView3, null);
        }
        // Example: setIcons alone leaves the flags at 0x1. That passes 0xb but not 0xc, so only
        // the list adapter call runs and the TextViews keep their text.
        if ((dirtyFlags & 0xbL) != 0) {

                com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.mboundView3, adapter, icons, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvContent, stringJoinToStringContentNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTitle, dataTitle);
        }
    }
}
