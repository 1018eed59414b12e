/*
 * Fills two TextViews from a PaiPanDataLiuYueOrDayItemBean: timeValue1 in the first, and the
 * shiShen subValue joined with the first zhiShen subValue in the second. Both switch colour on
 * isSelect. The VerticalTextView is found by id and handed to the base class but receives nothing
 * here. Each setter marks a dirty bit under the object lock and requests a rebind. executeBindings
 * takes and clears the bits and updates colours, texts, or both.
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

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.PaiPanDataLiuYueOrDayItemBean;
import com.velviria.almanac.fate.bean.SingleValueBean;
import com.velviria.almanac.widget.VerticalTextView;

import java.util.List;

import app.binding2.DataBindingIds;

public class FateAdapterLiushiItemBindingImpl extends FateAdapterLiushiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvGanZhi carries an id but no binding expression, so it is mapped to slot 3, following
        // the root and the two bound TextViews.
        sViewsWithIds.put(R.id.tvGanZhi, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FateAdapterLiushiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tree. Slots 0 to 2 are the root LinearLayout
        // and the two bound TextViews, cast by position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateAdapterLiushiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (VerticalTextView) bindings[3]
            );
        // Clearing the tags drops the markers that mapBindings used to locate these views. The
        // id-located tvGanZhi keeps its tag.
        this.llContent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Kept last so the first pass is scheduled only after every view reference is assigned. It
        // also overwrites the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both the colour mask 0x5 and the text mask 0x6, so a full
                // invalidation recomputes everything.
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
        // An unrecognised id returns false, telling the caller this layout has no such variable. A
        // mistyped value fails the cast.
        if (DataBindingIds.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((PaiPanDataLiuYueOrDayItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        // Bit 0x1 is checked only by the colour masks, so a selection change does not touch the
        // texts.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isSelect);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PaiPanDataLiuYueOrDayItemBean Data) {
        // Bit 0x2 is checked only by the text masks. A null bean is accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step keeps a concurrent setter's bit from being lost,
        // since it sets the bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1TextColor = 0;
        String dataShiShenSubValue = null;
        Boolean dataIsSelect = mIsSelect;
        String dataZhiShen0SubValue = null;
        int mboundView2TextColor = 0;
        PaiPanDataLiuYueOrDayItemBean data = mData;
        String dataShiShenSubValueDataZhiShen0SubValue = null;
        String stringValueOfDataTimeValue1 = null;
        List<SingleValueBean> dataZhiShen = null;
        SingleValueBean dataZhiShen0 = null;
        String dataTimeValue1 = null;
        SingleValueBean dataShiShen = null;

        // Colour group, entered on an isSelect change or a full rebind. safeUnbox treats a null
        // isSelect as false, giving the unselected colours.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isSelect)
                boolean isSelectUnboxed = ViewDataBinding.safeUnbox(dataIsSelect);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isSelectUnboxed ? 0x50L : 0x28L;
                }

                // read getColorFromResource(mboundView1, (isSelect ? @color/white : @color/quatator_color_919191))
                mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, isSelectUnboxed ? R.color.white : R.color.quatator_color_919191);
                // read getColorFromResource(mboundView2, (isSelect ? @color/white : @color/quatator_color_red))
                mboundView2TextColor = ViewDataBinding.getColorFromResource(mboundView2, isSelectUnboxed ? R.color.white : R.color.quatator_color_red);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // If the bean is null no getter runs. The first view then shows null and the
                // second shows nullnull.
                if (data != null) {
                    // read data.zhiShen
                    dataZhiShen = data.getZhiShen();
                    // read data.shiShen
                    dataShiShen = data.getShiShen();
                    // read data.timeValue1
                    dataTimeValue1 = data.getTimeValue1();
                }

                // Only the first zhiShen entry counts. A null or empty list leaves that subValue
                // null.
                if (dataZhiShen != null && !dataZhiShen.isEmpty()) {
                    // read data.zhiShen[0]
                    dataZhiShen0 = dataZhiShen.get(0);
                }
                if (dataShiShen != null) {
                    // read data.shiShen.subValue
                    dataShiShenSubValue = dataShiShen.getSubValue();
                }

                // read `` + data.timeValue1
                stringValueOfDataTimeValue1 = "" + (dataTimeValue1);
                // For example, a shiShen subValue A with a null zhiShen list yields Anull, since
                // concatenation renders a null string as null.
                if (dataZhiShen0 != null) {
                    // read data.zhiShen[0].subValue
                    dataZhiShen0SubValue = dataZhiShen0.getSubValue();
                }

                // read (dataShiShenSubValue) + (dataZhiShen0SubValue)
                dataShiShenSubValueDataZhiShen0SubValue = (dataShiShenSubValue) + (dataZhiShen0SubValue);
        }
        // Texts change only on a data change or a full rebind, not when only isSelect moved.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataTimeValue1);
            TextViewBindingAdapter.setText(this.mboundView2, dataShiShenSubValueDataZhiShen0SubValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When selected, both views turn white. Otherwise each shows its own resource colour,
            // looked up through that view's context.
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
    // bit 0 (0x1L): isSelect, bit 1 (0x2L): data, bit 2 (0x4L): rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
