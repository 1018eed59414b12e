/*
 * Concrete binding for elrevan_top_user_quatator_item with no variables and no observable fields.
 * The constructor has mapBindings walk the inflated tree into an array indexed by the static
 * table. It then passes those views to the parent constructor and marks itself dirty. Its rebind
 * step only clears the dirty flags, so the parent's fields serve purely as view references.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class ElrevanTopUserQuatatorItemBindingImpl extends ElrevanTopUserQuatatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, which is why
        // the constructor asks for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vUserTopCardView, 1);
        sViewsWithIds.put(R.id.elrevan_main_user_liuri, 2);
        sViewsWithIds.put(R.id.elrevan_plug_mai_head, 3);
        sViewsWithIds.put(R.id.main_yuncheng_layout, 4);
        sViewsWithIds.put(R.id.main_yuncheng_text, 5);
        sViewsWithIds.put(R.id.vQuataTorPercentageLayout, 6);
        sViewsWithIds.put(R.id.main_yuncheng_text2, 7);
        sViewsWithIds.put(R.id.elrevan_main_add_person, 8);
        sViewsWithIds.put(R.id.elrevan_main_pay_record, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElrevanTopUserQuatatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten IDs registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElrevanTopUserQuatatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observables. Each index selects the view
        // registered under that number; for example, bindings[10] is iv_arrow, passed as ivArrow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (mmc.gongdebang.view.CircleImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so that
        // a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
