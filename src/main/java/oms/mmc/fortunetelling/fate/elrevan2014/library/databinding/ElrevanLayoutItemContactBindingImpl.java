/*
 * Maps nineteen child views with IDs into a twenty-slot array whose slot 0 is the ConstraintLayout
 * root that becomes clItem, and passes them to the base constructor. The only variable, item,
 * arrives through setVariable with BR.item or through setItem, and both just store the reference.
 * Dirty flags track pending work: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them. No view is written from item in that step.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.BR;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

public class ElrevanLayoutItemContactBindingImpl extends ElrevanLayoutItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot numbers must line up with the casts in the private constructor. For example,
        // tv_nickname is slot 4 and becomes the last argument, tvNickname.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_paid, 2);
        sViewsWithIds.put(R.id.tv_example, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.ContactItem_ivGender, 6);
        sViewsWithIds.put(R.id.tv_birthday_solar, 7);
        sViewsWithIds.put(R.id.tv_birthday_lunar, 8);
        sViewsWithIds.put(R.id.ContactItem_tvSelected, 9);
        sViewsWithIds.put(R.id.ContactItem_llFunctions, 10);
        sViewsWithIds.put(R.id.ContactItem_tvMingPan, 11);
        sViewsWithIds.put(R.id.ContactItem_tvAnalysis, 12);
        sViewsWithIds.put(R.id.ContactItem_tvLiuNian, 13);
        sViewsWithIds.put(R.id.ContactItem_BzFunctions, 14);
        sViewsWithIds.put(R.id.ContactItem_tvLiuYueQuataTor, 15);
        sViewsWithIds.put(R.id.ContactItem_tvBzPaiPan, 16);
        sViewsWithIds.put(R.id.ContactItem_tvBzAnalysis, 17);
        sViewsWithIds.put(R.id.ContactItem_line, 18);
        sViewsWithIds.put(R.id.ContactItem_remark, 19);
    }

    public ElrevanLayoutItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root in slot 0 plus the nineteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ElrevanLayoutItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so
        // ContactItemBzFunctions comes first from slot 14 and clItem takes the root from slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[6]
            , (View) bindings[18]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // clItem is the root (slot 0), so this clears the root's tag before setRootTag ties this
        // binding to root.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged,
        // and a non-ElrevanContact value throws ClassCastException on this cast.
        if (BR.item == variableId) {
            setItem((ElrevanContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ElrevanContact Item) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so a new
        // item leaves hasPendingBindings unchanged.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mItem is never read here, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
