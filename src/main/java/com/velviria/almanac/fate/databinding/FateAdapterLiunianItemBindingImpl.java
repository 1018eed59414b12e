/*
 * Fills three TextViews under a LinearLayout from a PaiPanDataDaYunXiaoYunBean and an isSelect
 * flag. The first view shows the year, the second joins the tianGan and diZhi values, and the
 * third joins the shiShen subValue with the subValue of the first zhiShen entry. All three switch
 * colour when isSelect changes. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings then copies and clears those bits and refreshes only
 * the text group, the colour group, or both.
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
import com.velviria.almanac.fate.bean.PaiPanDataDaYunXiaoYunBean;
import com.velviria.almanac.fate.bean.SingleValueBean;

import java.util.List;

import app.binding2.DataBindingIds;

public class FateAdapterLiunianItemBindingImpl extends FateAdapterLiunianItemBinding  {

    /**
     * Both tables are null because this layout declares no included layouts and no views located
     * purely by id, so every bound view is reached by its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FateAdapterLiunianItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: slot 0 is the LinearLayout and slots 1
        // to 3 are the TextViews that the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateAdapterLiunianItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange reporting no
        // field changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.llContent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag attaches this binding to the root view so a later lookup on that view returns
        // this instance.
        setRootTag(root);
        // Must stay last. It replaces the all-ones initial flags with the full-rebind bit and
        // schedules the first pass only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because that bit alone passes both tests in
                // executeBindings (masks 0x5 and 0x6), so all texts and colours are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags. No child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell this layout lacks that variable. A value of
        // the wrong type fails the cast with ClassCastException.
        if (DataBindingIds.data == variableId) {
            setData((PaiPanDataDaYunXiaoYunBean) variable);
        }
        else if (DataBindingIds.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PaiPanDataDaYunXiaoYunBean Data) {
        // A null bean is accepted and leads to the fallback texts traced in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views change only in the rebind
        // requested next.
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        // Bit 0x2 is tested only by the colour masks, so changing selection leaves the texts
        // untouched.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataZhiShen0SubValue = null;
        List<SingleValueBean> dataZhiShen = null;
        String dataDiZhiValue = null;
        String dataShiShenSubValue = null;
        String stringValueOfDataYear = null;
        String dataTianGanValueDataDiZhiValue = null;
        String dataShiShenSubValueDataZhiShen0SubValue = null;
        Boolean dataIsSelect = mIsSelect;
        int dataYear = 0;
        String dataTianGanValue = null;
        PaiPanDataDaYunXiaoYunBean data = mData;
        SingleValueBean dataZhiShen0 = null;
        SingleValueBean dataShiShen = null;
        SingleValueBean dataTianGan = null;
        SingleValueBean dataDiZhi = null;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;

        // Mask 0x5 is the data bit plus the full-rebind bit. All text values are derived only
        // inside this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean every getter is skipped, so the year stays 0 and every string
                // piece stays null.
                if (data != null) {
                    // read data.zhiShen
                    dataZhiShen = data.getZhiShen();
                    // read data.diZhi
                    dataDiZhi = data.getDiZhi();
                    // read data.shiShen
                    dataShiShen = data.getShiShen();
                    // read data.tianGan
                    dataTianGan = data.getTianGan();
                    // read data.year
                    dataYear = data.getYear();
                }

                // Only element 0 of zhiShen is shown. A null or empty list leaves that subValue
                // null.
                if (dataZhiShen != null && !dataZhiShen.isEmpty()) {
                    // read data.zhiShen[0]
                    dataZhiShen0 = dataZhiShen.get(0);
                }
                if (dataDiZhi != null) {
                    // read data.diZhi.value
                    dataDiZhiValue = dataDiZhi.getValue();
                }
                if (dataShiShen != null) {
                    // read data.shiShen.subValue
                    dataShiShenSubValue = dataShiShen.getSubValue();
                }
                if (dataTianGan != null) {
                    // read data.tianGan.value
                    dataTianGanValue = dataTianGan.getValue();
                }

                // read `` + data.year
                stringValueOfDataYear = "" + (dataYear);
                // String concatenation writes a null piece as the word null. A tianGan value A
                // with a null diZhi gives Anull, and a null bean gives 0 for the year and nullnull
                // for both joined texts.
                if (dataZhiShen0 != null) {
                    // read data.zhiShen[0].subValue
                    dataZhiShen0SubValue = dataZhiShen0.getSubValue();
                }

                // read (dataTianGanValue) + (dataDiZhiValue)
                dataTianGanValueDataDiZhiValue = (dataTianGanValue) + (dataDiZhiValue);
                // read (dataShiShenSubValue) + (dataZhiShen0SubValue)
                dataShiShenSubValueDataZhiShen0SubValue = (dataShiShenSubValue) + (dataZhiShen0SubValue);
        }
        // Mask 0x6 is the isSelect bit plus the full-rebind bit. safeUnbox turns a null isSelect
        // into false, so an unset flag gets the unselected colours.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isSelect)
                boolean isSelectUnboxed = ViewDataBinding.safeUnbox(dataIsSelect);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isSelectUnboxed ? 0x150L : 0xa8L;
                }

                // read getColorFromResource(mboundView2, (isSelect ? @color/white : @color/oms_mmc_black))
                mboundView2TextColor = ViewDataBinding.getColorFromResource(mboundView2, isSelectUnboxed ? R.color.white : R.color.oms_mmc_black);
                // read getColorFromResource(mboundView1, (isSelect ? @color/white : @color/quatator_color_919191))
                mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, isSelectUnboxed ? R.color.white : R.color.quatator_color_919191);
                // read getColorFromResource(mboundView3, (isSelect ? @color/white : @color/quatator_color_red))
                mboundView3TextColor = ViewDataBinding.getColorFromResource(mboundView3, isSelectUnboxed ? R.color.white : R.color.quatator_color_red);
        }
        // Texts are written with the same 0x5 test used to compute them, so a selection-only
        // change never rewrites them.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataYear);
            TextViewBindingAdapter.setText(this.mboundView2, dataTianGanValueDataDiZhiValue);
            TextViewBindingAdapter.setText(this.mboundView3, dataShiShenSubValueDataZhiShen0SubValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When selected, all three views get white. Otherwise each view gets its own resource
            // colour, resolved through that view's context.
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    // bit 0 (0x1L): data, bit 1 (0x2L): isSelect, bit 2 (0x4L): rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
