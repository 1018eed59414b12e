/*
 * Fills the eleven views of quatator_item_dymp_dayun from one DaYunAnalyse. setData and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock. It then reads the analyse object and its value once, builds
 * the joined and prefixed strings, and writes every view in a single pass. The lock box is shown
 * or hidden from the negation of isUnLock, while five text views follow isUnLock itself, so the
 * two groups are passed opposite values.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.expansion.BindingAdapters;
import com.velviria.almanac.expansion.CollectionExtKt;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.DaYunAnalyse;
import com.velviria.almanac.fate.bean.DaYunData;
import com.velviria.almanac.fate.widget.FateLockBoxView;

import java.util.List;

import app.binding2.DataBindingIds;

/**
 * There are no included layouts and no views looked up only by id, so both static tables are null
 * and every view comes from a tagged slot from 0 to 10.
 */
public class QuatatorItemDympDayunBindingImpl extends QuatatorItemDympDayunBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 5 is the only view of a custom type; it never gets text, only a visibility value.
     */
    @NonNull
    private final FateLockBoxView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    // dirty flag: 0x1 = data changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    public QuatatorItemDympDayunBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots indexed by each
        // view's binding tag; the count must be the highest index plus one, here 10 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuatatorItemDympDayunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] mapBindings = bindings;
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the layout's binding tag once the view is captured, so the tag slot is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) mapBindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FateLockBoxView) mapBindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) mapBindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) mapBindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) mapBindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root, so a later bind on the same root returns
        // this instance.
        setRootTag(root);
        // Forces a first full pass, so the views are written even if setData is never called;
        // every input is then null and isUnLock counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all bit alone; 0x2 & 0x3 is non-zero,
            // so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that is left until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than data so generic callers can tell this layout does not
        // use them; an object of the wrong type for data fails the cast with ClassCastException.
        if (DataBindingIds.data == variableId) {
            setData((DaYunAnalyse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DaYunAnalyse Data) {
        // The field is written before the lock is taken; executeBindings reads mData only after
        // taking its snapshot, so it sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets fresh
            // bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DaYunAnalyse data = mData;
        boolean dataIsUnLock = false;
        boolean dataIsLocked = false;
        DaYunData.DaYunYearDec dataValue = null;
        String dataBeiZhu = null;
        List<String> dataAnalysis = null;
        String dataPingJia = null;
        String dataXiongXiang = null;
        String dataTitle = null;
        String dataPoem = null;
        String dataJiXiang = null;
        String dataShiShen = null;
        String dataNianFen = null;
        String dataAnalysisToString = null;
        String zonghePingJiaMboundView3Resour = null;
        String concatenatedShishen = null;

        // Either mask bit leads here: 0x1 comes from setData and 0x2 from invalidateAll. After
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.isUnLock()
                dataIsUnLock = data.isUnLock();
                // read data.value
                dataValue = data.getValue();
            }
            // With data null, dataIsUnLock stays false, so dataIsLocked is true and only the lock
            // box is passed true.
            dataIsLocked = !dataIsUnLock;

            // A null value leaves every text local null, so views 1, 2, 4 and 9 are given null
            // text and the joined analysis gets a null list.
            if (dataValue != null) {
                dataBeiZhu = dataValue.getBeiZhu();
                dataAnalysis = dataValue.getAnalysis();
                dataPingJia = dataValue.getPingJia();
                dataXiongXiang = dataValue.getXiongXiang();
                dataTitle = dataValue.getTitle();
                dataPoem = dataValue.getPoem();
                dataJiXiang = dataValue.getJiXiang();
                dataShiShen = dataValue.getShiShen();
                dataNianFen = dataValue.getNianFen();
            }

            // read CollectionExtKt.joinToString(data.value.getAnalysis(), "\n")
            dataAnalysisToString = CollectionExtKt.joinToString(dataAnalysis, "\n");
            // read (quatator_dymp_dayun_zonghepingjia) + ("\uff1a") + (dataPingJia)
            zonghePingJiaMboundView3Resour = mboundView3.getResources().getString(R.string.quatator_dymp_dayun_zonghepingjia) + "\uff1a" + dataPingJia;
            // read (quatator_dymp_dayun_shishenwei) + (dataShiShen)
            concatenatedShishen = mboundView6.getResources().getString(R.string.quatator_dymp_dayun_shishenwei) + dataShiShen;
        }

        // Each of the five views that depend on isUnLock gets its visibility and its text on every
        // pass, so hidden views still hold current text when they are shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            BindingAdapters.visible(this.mboundView10, dataIsUnLock);
            TextViewBindingAdapter.setText(this.mboundView10, dataAnalysisToString);
            TextViewBindingAdapter.setText(this.mboundView2, dataNianFen);
            // If dataPingJia is null, Java string concatenation turns it into the four letters
            // null, so the view shows the label, the separator and null.
            TextViewBindingAdapter.setText(this.mboundView3, zonghePingJiaMboundView3Resour);
            TextViewBindingAdapter.setText(this.mboundView4, dataPoem);
            // the lock box shows only while the data is locked
            BindingAdapters.visible(this.mboundView5, dataIsLocked);
            BindingAdapters.visible(this.mboundView6, dataIsUnLock);
            TextViewBindingAdapter.setText(this.mboundView6, concatenatedShishen);
            BindingAdapters.visible(this.mboundView7, dataIsUnLock);
            // textAppendColor receives the label plus separator, the raw value and the color
            // quatator_color_666666 resolved through the view's context; the same pattern repeats
            // for view 8.
            BindingAdapters.textAppendColor(this.mboundView7, this.mboundView7.getResources().getString(R.string.quatator_dymp_dayun_jixiang) + "\uff1a", dataJiXiang, ViewDataBinding.getColorFromResource(this.mboundView7, R.color.quatator_color_666666));
            BindingAdapters.visible(this.mboundView8, dataIsUnLock);
            BindingAdapters.textAppendColor(this.mboundView8, this.mboundView8.getResources().getString(R.string.quatator_dymp_dayun_xiongxiang) + "\uff1a", dataXiongXiang, ViewDataBinding.getColorFromResource(this.mboundView8, R.color.quatator_color_666666));
            BindingAdapters.visible(this.mboundView9, dataIsUnLock);
            // Like the other unlocked rows, view 9 is hidden whenever isUnLock is false, even when
            // it has text.
            TextViewBindingAdapter.setText(this.mboundView9, dataBeiZhu);
        }
    }
}
