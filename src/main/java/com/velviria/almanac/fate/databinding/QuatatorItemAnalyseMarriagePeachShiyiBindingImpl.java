/*
 * Concrete binding for the peach_shiyi item: it captures the layout's five views, tracks changed
 * variables in a dirty bitmask, and writes them to the views on each rebind. Each setter stores
 * its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and updates only the views whose
 * bits are set. The constructor ends with invalidateAll so the first pass fills every view, even
 * while both variables are still null.
 */
package com.velviria.almanac.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

import app.binding2.DataBindingIds;

public class QuatatorItemAnalyseMarriagePeachShiyiBindingImpl extends QuatatorItemAnalyseMarriagePeachShiyiBinding {

    /**
     * Both tables are null, so mapBindings receives no include layouts and no id-to-index map,
     * only the view count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0x1: shiYiContent, bit 0x2: data, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView shiYiContentView;
    @NonNull
    private final android.widget.TextView decView;

    public QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views whose indices 0 to 4 match the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each captured view has its layout binding tag cleared once it is held in a field.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.shiYiContentView = (android.widget.TextView) bindings[3];
        this.shiYiContentView.setTag(null);
        this.decView = (android.widget.TextView) bindings[4];
        this.decView.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here because both masks in
                // executeBindings (0x6 and 0x5) include 0x4, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L and the 0x4 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (DataBindingIds.shiYiContent == variableId) {
            setShiYiContent((CharSequence) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.fate.bean.AnalyseMarriageData.PeachDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiYiContent(@Nullable CharSequence ShiYiContent) {
        this.mShiYiContent = ShiYiContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here; the view update happens later in executeBindings, so
        // several setters called in a row share one pass.
        notifyPropertyChanged(DataBindingIds.shiYiContent);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.fate.bean.AnalyseMarriageData.PeachDec Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setter that runs during the
            // pass sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence shiYiContent = mShiYiContent;
        com.velviria.almanac.fate.bean.AnalyseMarriageData.PeachDec data = mData;
        java.lang.String dataTitle = null;
        boolean dataImageNullable1 = false;
        int dataImageJavaLangStringNull1LengthInt0 = 0;
        java.lang.String dataDec = null;
        java.lang.String dataImage = null;

        // 0x6 matches a data change (0x2) or invalidate-all (0x4); a shiYiContent-only change
        // (0x1) skips the reads from data.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.dec
                dataDec = data.getDec();
                // read data.image
                dataImage = data.getImage();
            }
            // Gives true only for a non-null, non-empty image: null data or a null image gives
            // false, and "" has length 0 and also gives false.
            dataImageNullable1 = (dataImage) != (null);
            if (dataImageNullable1) {
                if (dataImage != null) {
                    // read data.image.length()
                    dataImageJavaLangStringNull1LengthInt0 = dataImage.length();
                }


                dataImageNullable1 = (dataImageJavaLangStringNull1LengthInt0) > (0);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            // The visibility flag and the image string are passed separately, and the image call
            // also gets the default_image_round drawable, loaded from the image view's own
            // context.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.imageView, dataImageNullable1);
            com.velviria.almanac.expansion.BindingAdapters.imageUrl(this.imageView, dataImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_image_round));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decView, dataDec);
        }
        // 0x5 matches a shiYiContent change (0x1) or invalidate-all (0x4), so setting data alone
        // leaves this text view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiYiContentView, shiYiContent);
        }
    }
}
