/*
 * Binds a layout's views to the fields of ElrevanHomeLiuyueItemBinding and runs an empty rebind
 * cycle. The static table maps eleven child view IDs to slots 1 to 11. mapBindings fills a
 * twelve-slot array whose slot 0 is the root ConstraintLayout, and the private constructor passes
 * those slots to the base in the order the base declares them. The dirty flag is the only mutable
 * state: it starts nonzero, invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class ElrevanHomeLiuyueItemBindingImpl extends ElrevanHomeLiuyueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // R.id.imageView1 goes to slot 2, which is passed first to the base as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elrevan_main_mingpan_zhitianming, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.iv_zi_wei_he_pan, 3);
        sViewsWithIds.put(R.id.elrevan_main_mingpan_liunian, 4);
        sViewsWithIds.put(R.id.iv_year_icon, 5);
        sViewsWithIds.put(R.id.elrevan_main_liunian_right_icon, 6);
        sViewsWithIds.put(R.id.elrevan_main_mingpan_liuyue, 7);
        sViewsWithIds.put(R.id.liuyue_current_time_limit, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.elrevan_main_mingpan_kan, 10);
        sViewsWithIds.put(R.id.elrevan_main_bz_mingpan, 11);
    }

    public ElrevanHomeLiuyueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ElrevanHomeLiuyueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (CardView) bindings[3]
            , (TextView) bindings[8]
            , (CardView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (CardView) bindings[10]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (CardView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply, so clearing the flag is all this step
            // does.
            mDirtyFlags = 0;
        }
    }
}
