/*
 * Keeps a RecyclerView and a description text in step with three variables. The jiAdapter and the
 * jiList of a HuangLiDetailsData feed the list, and the description of a HuangLiDetails fills and
 * shows or hides the text view. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the bits under the lock, then touches only
 * the views tied to those bits. Bit 0x8 marks the one-time list setup; every mask includes it, so
 * invalidateAll redraws everything.
 */
package com.velviria.almanac.almanac.databinding;

import com.velviria.almanac.almanac.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler.GridDecorations;

import com.velviria.almanac.perpetualcalendar.BR;

public class AlmanacItemHuangliDetailsJiBindingImpl extends AlmanacItemHuangliDetailsJiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvJiToggle is the only view looked up by id, and it takes slot 3. Slots 0 to 2 hold the
        // tagged root, list and description views.
        sViewsWithIds.put(R.id.tvJiToggle, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDescription;

    public AlmanacItemHuangliDetailsJiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is rvJi, 2 is tvDescription and 3 is tvJiToggle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlmanacItemHuangliDetailsJiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvDescription.setTag(null);
        this.rvJi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x8, but masks 0xb and 0xc both contain it, so the list and the
                // description are also rebound.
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
        // An unknown id returns false, and a value of the wrong type fails the cast.
        if (BR.jiAdapter == variableId) {
            setJiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.HuangLiDetailsData) variable);
        }
        else if (BR.pickerJiData == variableId) {
            setPickerJiData((com.velviria.almanac.almanac.bean.HuangLiDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.almanac.bean.HuangLiDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setJiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter JiAdapter) {
        this.mJiAdapter = JiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jiAdapter);
        super.requestRebind();
    }
    @Override
    public void setPickerJiData(@Nullable com.velviria.almanac.almanac.bean.HuangLiDetails PickerJiData) {
        this.mPickerJiData = PickerJiData;
        synchronized(this) {
            // Bit 0x4 reaches only the description path; the list is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickerJiData);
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
            // Clearing under the lock lets a setter that races with this pass leave bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter jiAdapterValue = mJiAdapter;
        java.util.List dataValueJiList = null;
        com.velviria.almanac.almanac.bean.HuangLiDetailsData dataValue = mData;
        java.lang.String pickerJiDataDescription = null;
        boolean pickerJiDataDescriptionIsNotEmpty = false;
        com.velviria.almanac.almanac.bean.HuangLiDetails pickerJiDataValue = mPickerJiData;

        // Mask 0xc covers pickerJiData and setup. Example: a null pickerJiData or a description of
        // "" both give false, so tvDescription is hidden and gets that text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (pickerJiDataValue != null) {
                    // read pickerJiData.description
                    pickerJiDataDescription = pickerJiDataValue.getDescription();
                }


                // read !pickerJiData.description.isEmpty()
                pickerJiDataDescriptionIsNotEmpty = ((pickerJiDataDescription) != (null)) ? (pickerJiDataDescription.length() > 0) : false;
        }

        // Mask 0xb covers jiAdapter (0x1), data (0x2) and setup (0x8), so changing either input
        // re-sends both adapter and list.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dataValue != null) {
                    // read data.jiList
                    dataValueJiList = dataValue.getJiList();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvDescription, pickerJiDataDescriptionIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, pickerJiDataDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only for setup: a grid decoration with 10f for both spacings, and no item
            // animator.
            com.velviria.almanac.expansion.BindingAdapters.setRvDecoration(this.rvJi, GridDecorations.INSTANCE.getGridDecoration(10f, 10f));
            com.velviria.almanac.expansion.BindingAdapters.setRvItemAnimator(this.rvJi, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.velviria.almanac.expansion.BindingAdapters.setRvAdapter(this.rvJi, jiAdapterValue, dataValueJiList, null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jiAdapter
        flag 1 (0x2L): data
        flag 2 (0x4L): pickerJiData
        flag 3 (0x8L): null
    flag mapping end*/
}
