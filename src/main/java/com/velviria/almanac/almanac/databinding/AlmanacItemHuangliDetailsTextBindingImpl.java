/*
 * Renders one title-and-description row from a HuangLiDetails, with an optional title color. The
 * textColor and data setters store their value, OR their bit into mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits, then works out the title color, the text
 * appended to the title and whether the description view is shown. It then writes only the views
 * whose inputs changed. Bits above 0x8 are never set by a setter; executeBindings ORs them into
 * its local copy to record which branch of a condition was taken.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.BR;

public class AlmanacItemHuangliDetailsTextBindingImpl extends AlmanacItemHuangliDetailsTextBinding  {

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
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDescription;

    public AlmanacItemHuangliDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 is tvTitle and 2 is tvDescription; the
        // superclass is handed no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlmanacItemHuangliDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xa and 0xc, so a full invalidation recomputes color, title and
                // description.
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
        if (BR.splitText == variableId) {
            setSplitText((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.HuangLiDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitText(@Nullable java.lang.String SplitText) {
        this.mSplitText = SplitText;
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x2 drives only the title-color path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.almanac.bean.HuangLiDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.Integer textColorValue = mTextColor;
        boolean textColorValueIsNull = false;
        java.lang.String dataTitle = null;
        int tvTitleTextColor = 0;
        java.lang.String dataDescription = null;
        boolean tvDescriptionVisible = false;
        boolean dataNotSingleLine = false;
        boolean dataDescriptionIsNotEmpty = false;
        java.lang.String dataTitleAppendColor = null;
        com.velviria.almanac.almanac.bean.HuangLiDetails dataValue = mData;
        boolean dataSingleLine = false;

        // Mask 0xa means textColor changed or setup; the 0x100 and 0x200 branch bits go only into
        // the local copy and are not read again here.
        if ((dirtyFlags & 0xaL) != 0) {

                // read textColor == null
                textColorValueIsNull = (textColorValue) == (null);
                if(textColorValueIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, the title and description stay null and singleLine stays false.
                if (dataValue != null) {
                    // read data.title
                    dataTitle = dataValue.getTitle();
                    // read data.description
                    dataDescription = dataValue.getDescription();
                    // read data.singleLine
                    dataSingleLine = dataValue.isSingleLine();
                }
                if(dataSingleLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read !data.description.isEmpty()
                dataDescriptionIsNotEmpty = ((dataDescription) != (null)) ? (dataDescription.length() > 0) : false;
                // Of the branch bits set here, only 0x80 is checked later, to decide whether
                // !singleLine must be computed.
                if(dataDescriptionIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read data.singleLine ? data.description : ""
                dataTitleAppendColor = dataSingleLine ? dataDescription : "";
        }
        // dataNotSingleLine is computed only for a non-empty description; otherwise it stays
        // false, which matches the visibility result.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !data.singleLine
                dataNotSingleLine = !dataSingleLine;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // textColor, or the default color when it is null
                tvTitleTextColor = textColorValueIsNull ? 0xffe04f4c : textColorValue.intValue();
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read !data.description.isEmpty() ? !data.singleLine : false
                tvDescriptionVisible = dataDescriptionIsNotEmpty ? dataNotSingleLine : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {

                tvTitle.setTextColor(tvTitleTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The appended part is passed with the fixed color 0xff666666, separate from the title
            // color set above.
            com.velviria.almanac.expansion.BindingAdapters.textAppendColor(this.tvTitle, dataTitle, dataTitleAppendColor, 0xff666666);
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvDescription, tvDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splitText
        flag 1 (0x2L): textColor
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.singleLine ? false
        flag 5 (0x20L): data.singleLine ? true
        flag 6 (0x40L): !data.description.isEmpty() ? false
        flag 7 (0x80L): !data.description.isEmpty() ? true
        flag 8 (0x100L): textColor == null ? false
        flag 9 (0x200L): textColor == null ? true
    flag mapping end*/
}
