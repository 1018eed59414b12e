/*
 * Fills quatator_item_dymp_month_analyse from one YunCheng: a title, the analysis lines joined
 * with newlines, a lock title, and a lock block. The lock block gets the opposite visibility to
 * the text view that shows the lines. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, reads the four values from data
 * once, then writes the four non-root views.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.bean.YunCheng;

import java.util.List;

import app.binding2.DataBindingIds;

public class QuatatorItemDympMonthAnalyseBindingImpl extends QuatatorItemDympMonthAnalyseBinding {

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
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    // dirty flag: 0x1 = data changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    public QuatatorItemDympMonthAnalyseBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five tagged slots: 0 to 2 stay private here, while 3 and 4 become the public blockLock
        // and tvLockTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuatatorItemDympMonthAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the base constructor, which must run first; they are read back
        // afterwards through the inherited fields.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        final Object[] mapBindings = bindings;
        // Clears the layout's binding tag on the public views too, just as on the private ones.
        this.blockLock.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.tvLockTitle.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so an unset binding shows the locked state with null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidate rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.data == variableId) {
            // Any id other than data returns false; an object of the wrong type fails the YunCheng
            // cast.
            setData((YunCheng) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable YunCheng Data) {
        // Stored before the bit is set; executeBindings reads mData only after taking its
        // snapshot.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets fresh
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence dataLockTitle = null;
        boolean dataIsUnLock = false;
        String joinToString = null;
        List<String> data1FenXi = null;
        YunCheng data = mData;
        String data1BiaoTi = null;
        boolean dataIsLocked = false;

        // With data null, all four reads are skipped: the texts stay null and dataIsUnLock stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.fen_xi
                data1FenXi = data.getFen_xi();
                // read data.lockTitle
                dataLockTitle = data.getLockTitle();
                // read data.biao_ti
                data1BiaoTi = data.getBiao_ti();
                // read data.isUnLock
                dataIsUnLock = data.isUnLock();
            }

            // read CollectionExtKt.joinToString(data.fen_xi, "\n")
            joinToString = CollectionExtKt.joinToString(data1FenXi, "\n");
            // Computed after the null check, so a missing YunCheng counts as locked.
            dataIsLocked = !dataIsUnLock;
        }

        // Example: data with isUnLock true gives dataIsLocked false, so blockLock gets false and
        // mboundView2 gets true; within one pass the two are always passed opposite values.
        if ((dirtyFlags & 0x3L) != 0) {
            // the lock block shows only while the data is locked
            BindingAdapters.visible(this.blockLock, dataIsLocked);
            TextViewBindingAdapter.setText(this.mboundView1, data1BiaoTi);
            BindingAdapters.visible(this.mboundView2, dataIsUnLock);
            TextViewBindingAdapter.setText(this.mboundView2, joinToString);
            // The local is typed CharSequence, so whatever text getLockTitle returns, styled or
            // not, is passed to the view unchanged.
            TextViewBindingAdapter.setText(this.tvLockTitle, dataLockTitle);
        }
    }
}
