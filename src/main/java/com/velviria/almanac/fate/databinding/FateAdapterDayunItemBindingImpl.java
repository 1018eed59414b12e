/*
 * Concrete binding for the dayun item row: it shows the row's year, age, tianGan and diZhi pair,
 * and shiShen and zhiShen labels in four text views and recolours them by selection. Setters store
 * a value, set its dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the lock and recomputes only the text block, the colour block, or both. The constructor
 * maps the root and its four tagged text views once, then marks everything dirty so the first pass
 * fills every view.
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

public class FateAdapterDayunItemBindingImpl extends FateAdapterDayunItemBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views located by id, so
     * mapBindings finds the five views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FateAdapterDayunItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views, with index 0 the root LinearLayout and 1 to
        // 4 the text views, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateAdapterDayunItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Tags are cleared after mapping so the binding tags used for lookup do not stay on the
        // views.
        this.llContent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll replaces the
        // all-ones initial flags with 0x4 so the first executeBindings runs both blocks.
        setRootTag(root);
        invalidateAll();
    }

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
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this never
        // reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets setters that run during this pass
        // mark fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataYearValueMBoundView1 = null;
        String dataAgeValueMBoundView2 = null;
        PaiPanDataDaYunXiaoYunBean data = mData;
        String dataZhiShenSubValueMBoundView4 = null;
        String dataTianGanDiZhiMboundView3 = null;
        String dataZhiShenIndex0SubValue = null;
        Boolean isSelect = mIsSelect;
        List<SingleValueBean> dataZhiShen = null;
        SingleValueBean dataZhiShenIndex0 = null;
        String dataDiZhiValue = null;
        String dataShiShenSubValue = null;
        SingleValueBean dataDiZhi = null;
        SingleValueBean dataShiShen = null;
        String dataTianGanValue = null;
        SingleValueBean dataTianGan = null;
        int dataYear = 0;
        int ifIsSelectMboundView4ColorWhiteMboundView4AndroidColorQuatatorColorRed = 0;
        int ifIsSelectMboundView3ColorWhiteMboundView3AndroidColorBlack = 0;
        int ifIsSelectMboundView1ColorWhiteMboundView1AndroidColor919191 = 0;
        int ifIsSelectMboundView2ColorWhiteMboundView2AndroidColor919191 = 0;
        boolean ifIsSelect = false;

        // Mask 0x5 is the data bit or the full-rebind bit. With data null every value below stays
        // null or 0, so view 1 shows "0" and views 3 and 4 show "nullnull" from string
        // concatenation.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    dataZhiShen = data.getZhiShen();
                    dataDiZhi = data.getDiZhi();
                    dataAgeValueMBoundView2 = data.getAge();
                    dataShiShen = data.getShiShen();
                    dataTianGan = data.getTianGan();
                    dataYear = data.getYear();
                }

                // A non-empty zhiShen list is read at index 0.
                if (dataZhiShen != null && !dataZhiShen.isEmpty()) {
                    dataZhiShenIndex0 = dataZhiShen.get(0);
                }

                if (dataZhiShenIndex0 != null) {
                    dataZhiShenIndex0SubValue = dataZhiShenIndex0.getSubValue();
                }
                if (dataDiZhi != null) {
                    dataDiZhiValue = dataDiZhi.getValue();
                }
                if (dataShiShen != null) {
                    dataShiShenSubValue = dataShiShen.getSubValue();
                }
                if (dataTianGan != null) {
                    dataTianGanValue = dataTianGan.getValue();
                }

                // shiShen sub value followed by the first zhiShen sub value
                dataZhiShenSubValueMBoundView4 = (dataShiShenSubValue) + (dataZhiShenIndex0SubValue);
                // tianGan value followed by diZhi value
                dataTianGanDiZhiMboundView3 = (dataTianGanValue) + (dataDiZhiValue);

                // Prefixing the empty string turns the int into text, e.g. year 1990 becomes
                // "1990".
                dataYearValueMBoundView1 = ("") + (dataYear);
        }
        // Mask 0x6 is the isSelect bit or the full-rebind bit; after only setIsSelect(true) the
        // flags are 0x2, so the text block is skipped and just the colours are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps a null Boolean to false, so an unset selection gets the
                // unselected colours.
                ifIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(ifIsSelect) {
                        // These higher bits record the branch chosen for the colours in the local
                        // copy only; mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // selected items are drawn in white
                ifIsSelectMboundView4ColorWhiteMboundView4AndroidColorQuatatorColorRed = ((ifIsSelect) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.quatator_color_red)));
                // Unselected colours: view 3 is black, views 1 and 2 use quatator_color_919191, and
                // view 4 uses quatator_color_red.
                ifIsSelectMboundView3ColorWhiteMboundView3AndroidColorBlack = ((ifIsSelect) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.oms_mmc_black)));
                ifIsSelectMboundView1ColorWhiteMboundView1AndroidColor919191 = ((ifIsSelect) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.quatator_color_919191)));
                ifIsSelectMboundView2ColorWhiteMboundView2AndroidColor919191 = ((ifIsSelect) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.quatator_color_919191)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text matches its
            // current text, so rebinding unchanged data does not reset the views.
            TextViewBindingAdapter.setText(this.mboundView1, dataYearValueMBoundView1);
            TextViewBindingAdapter.setText(this.mboundView2, dataAgeValueMBoundView2);
            TextViewBindingAdapter.setText(this.mboundView3, dataTianGanDiZhiMboundView3);
            TextViewBindingAdapter.setText(this.mboundView4, dataZhiShenSubValueMBoundView4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Colours are applied only after all four are computed, and only when the selection or
            // a full rebind was pending.
            this.mboundView1.setTextColor(ifIsSelectMboundView1ColorWhiteMboundView1AndroidColor919191);
            this.mboundView2.setTextColor(ifIsSelectMboundView2ColorWhiteMboundView2AndroidColor919191);
            this.mboundView3.setTextColor(ifIsSelectMboundView3ColorWhiteMboundView3AndroidColorBlack);
            this.mboundView4.setTextColor(ifIsSelectMboundView4ColorWhiteMboundView4AndroidColorQuatatorColorRed);
        }
    }
    // bit 0x1: data, bit 0x2: isSelect, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
