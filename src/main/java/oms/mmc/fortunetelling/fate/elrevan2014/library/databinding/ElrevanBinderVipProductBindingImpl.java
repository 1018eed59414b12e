/*
 * Implements the product card binding: the constructor maps the layout's views into a six-slot
 * array, marks everything dirty and requests a rebind, and executeBindings() later copies the
 * title, desc and price of mData into tvName, tvPayDesc and tvPrice and sets tvRecommend's
 * visibility. setData and invalidateAll only set bits in mDirtyFlags under the object's lock and
 * request a rebind, so several calls before a binding pass fold into one pass. executeBindings
 * takes and clears the flags under the same lock before reading mData.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ViewKeys;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Concrete binding for elrevan_binder_vip_product. Dirty flag 0x1 marks data changed and 0x2 marks
 * invalidate-all; a rebind runs when either is set.
 */
public class ElrevanBinderVipProductBindingImpl extends ElrevanBinderVipProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardBg has an id but no binding expression; mapBindings places it at index 5, which the
        // constructor passes on as cardBg.
        sViewsWithIds.put(R.id.cardBg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElrevanBinderVipProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into a six-element array: index 0 is the root
        // ConstraintLayout, 1 to 4 are the tagged text views and 5 is cardBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ElrevanBinderVipProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not array order: tvName is slot
        // 2, tvPayDesc slot 4, tvPrice slot 3 and tvRecommend slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that mapBindings used to find these views have served their purpose, so
        // they are cleared and the views keep no binding tag.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPayDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRecommend.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because any nonzero bit in 0x3 makes
            // executeBindings rewrite all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ViewKeys.data is accepted; any other id returns false so the caller can tell the
        // variable does not belong here, and a non-product object makes the cast throw
        // ClassCastException.
        if (ViewKeys.data == variableId) {
            setData((com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.ElreVanVIPProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.ElreVanVIPProduct Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit, so a setData right after invalidateAll still
            // leaves both bits set and all views refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change to the data property before the
        // rebind is scheduled.
        notifyPropertyChanged(ViewKeys.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.ElreVanVIPProduct dataPrice = mData;
        java.lang.String dataPayPoint = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDesc = null;
        java.lang.String dataPrice1 = null;
        boolean dataPayPointBoolean = false;

        // Both bits lead to the same reads, e.g. flags 0x1, 0x2 or 0x3 all refresh the four
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves title, desc, pay point and price null, so the text views
                // receive null and dataPayPointBoolean stays false.
                if (dataPrice != null) {
                    // read data.title
                    dataTitle = dataPrice.getTitle();
                    // read data.desc
                    dataDesc = dataPrice.getDesc();
                    // read data.pay_point
                    dataPayPoint = dataPrice.getPay_point();
                    // read data.price
                    dataPrice1 = dataPrice.getPrice();
                }


                // read data.pay_point == "102090482"
                dataPayPointBoolean = dataPayPoint == "102090482";
        }
        // Same test as above, so the views are written exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPrice1);
            // tvRecommend's visibility follows dataPayPointBoolean, which is false whenever mData
            // is null.
            com.velviria.almanac.expansion.BindingAdapters.visible(this.tvRecommend, dataPayPointBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
