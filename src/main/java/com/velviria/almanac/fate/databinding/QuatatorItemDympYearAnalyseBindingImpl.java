/*
 * Holds the five views of a year-analysis item and keeps them in step with the unlock flag, the
 * adapter and a LiuYearAnalyse. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and touches only the views
 * whose inputs changed. The flag switches between the lock block and the list, the data supplies
 * two texts and a list, and the list's item animator is set only on a full invalidation.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.expansion.BindingAdapters;

import java.util.List;

import app.binding2.DataBindingIds;

public class QuatatorItemDympYearAnalyseBindingImpl extends QuatatorItemDympYearAnalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView keyText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView introText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView valueList;

    public QuatatorItemDympYearAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: container at index 0, keyText at 1, blockLock at 2, introText at 3 and
        // valueList at 4, and the casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuatatorItemDympYearAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // blockLock goes to the superclass constructor, which stores it in the public field, so
        // its tag is cleared only after super returns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.blockLock.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.keyText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.keyText.setTag(null);
        this.introText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.introText.setTag(null);
        this.valueList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.valueList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit; it falls inside the 0x9, 0xe and 0xc masks and is the
                // only bit that triggers the item animator step.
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
        // Unknown ids return false; an argument of the wrong type throws ClassCastException from
        // the cast.
        if (DataBindingIds.isUnLock == variableId) {
            setIsUnLock((Boolean) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.LiuYearAnalyse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.LiuYearAnalyse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setIsUnLock(@Nullable Boolean isUnLock) {
        this.mIsUnLock = isUnLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isUnLock);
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
            // The bits are copied and cleared in one locked step, so a setter running during this
            // pass leaves its bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnLock = mIsUnLock;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.fate.bean.LiuYearAnalyse Data = mData;
        boolean blockLockVisible = false;
        boolean valueListVisible = false;
        List dataValue = null;
        java.lang.String dataKey = null;
        java.lang.String dataIntro = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator valueListItemAnimator = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // read isUnLock
            boolean isUnLockUnboxed = ViewDataBinding.safeUnbox(isUnLock);
            // lock block shows while locked, list shows once unlocked
            blockLockVisible = !isUnLockUnboxed;
            valueListVisible = isUnLockUnboxed;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Key and intro are read only when data or everything changed; an adapter-only change
            // still reads data.value because the list call needs both.
            if ((dirtyFlags & 0xcL) != 0 && Data != null) {
                // read data.key
                dataKey = Data.getKey();
                // read data.intro
                dataIntro = Data.getIntro();
            }
            // read data.value
            dataValue = Data != null ? Data.getValue() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.visible(this.blockLock, blockLockVisible);
            BindingAdapters.visible(this.valueList, valueListVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.keyText, dataKey);
            TextViewBindingAdapter.setText(this.introText, dataIntro);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes the still-null local animator, once for each full invalidation.
            BindingAdapters.setRvItemAnimator(this.valueList, valueListItemAnimator);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: setAdapter alone sets bit 0x2, which matches 0xe but not 0xc, so the list
            // is rebound with the new adapter and the current data.value while keyText and
            // introText keep their text.
            BindingAdapters.setRvAdapter(this.valueList, (adapter), dataValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUnLock
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
