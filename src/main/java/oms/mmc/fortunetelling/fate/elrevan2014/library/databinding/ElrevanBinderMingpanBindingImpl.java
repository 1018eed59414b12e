/*
 * Concrete binding for elrevan_binder_mingpan. It fills 19 view slots once at construction, then
 * keeps tvJiXiong's text in step with the bound DataBean. A static table maps the view ids to slot
 * indices. mapBindings fills the bindings array from that table, and the private constructor hands
 * the slots to the superclass in its parameter order. A long of dirty bits links the methods:
 * setBean and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * those bits under the same lock. When a bit is set, it formats the first entry of the bean's
 * mingPanDetail list into tvJiXiong.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.constants.ViewKeys;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

import app.analytics4.ElreVanTextFormatter;

public class ElrevanBinderMingpanBindingImpl extends ElrevanBinderMingpanBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers in the bindings array. Slots 0 (root) and 1 (tvJiXiong)
        // are not listed here, because mapBindings finds those bound views by their data-binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTip1, 3);
        sViewsWithIds.put(R.id.tvTip2, 4);
        sViewsWithIds.put(R.id.tvTip3, 5);
        sViewsWithIds.put(R.id.clXianTian, 6);
        sViewsWithIds.put(R.id.tvSubTitle1, 7);
        sViewsWithIds.put(R.id.tvMingGong, 8);
        sViewsWithIds.put(R.id.tvJiXiongPercent, 9);
        sViewsWithIds.put(R.id.pbXianTian, 10);
        sViewsWithIds.put(R.id.clLiuNian, 11);
        sViewsWithIds.put(R.id.tvSubTitle2, 12);
        sViewsWithIds.put(R.id.tvYunTitle, 13);
        sViewsWithIds.put(R.id.tvLiuNian, 14);
        sViewsWithIds.put(R.id.clLiuYue, 15);
        sViewsWithIds.put(R.id.tvSubTitle3, 16);
        sViewsWithIds.put(R.id.tvYueMingGong, 17);
        sViewsWithIds.put(R.id.tvLiuYue, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElrevanBinderMingpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: indices 2 to 18 come from the table, plus slot 0 for the root and slot 1 for
        // tvJiXiong.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ElrevanBinderMingpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the table assigned to that view. For example, clLiuNian is
        // slot 11 and tvTitle is slot 2, and the arguments follow the superclass constructor
        // order. Changing either the table or this order misassigns views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tags that mapBindings used to find slots 0 and 1.
        this.mboundView0.setTag(null);
        this.tvJiXiong.setTag(null);
        // Stores this binding on the root so it can be looked up later from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets tvJiXiong even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 rather than OR-ing. Any pending bean bit is
                // dropped, but 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. This binding has no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known. Any other id returns false so the caller can tell it
        // was not applied. A value of the wrong type here throws ClassCastException from the cast.
        if (ViewKeys.bean == variableId) {
            setBean((oms.mmc.fortunetelling.independent.elrevan.bean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable oms.mmc.fortunetelling.independent.elrevan.bean.DataBean Bean) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bean property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(ViewKeys.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setBean that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean0MutableMingPan1JiXiong = null;
        java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean> beanMingPanDetail = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean bean0MutableMingPan1 = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.DataBean bean = mBean;

        // 0x3 covers both the bean bit (0x1) and the invalidate-all bit (0x2), so either one
        // recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the list null, and so the entry stays null as well.
                if (bean != null) {
                    // read bean.mingPanDetail
                    beanMingPanDetail = bean.getMingPanDetail();
                }


                // A non-null but empty list makes get(0) throw IndexOutOfBoundsException. Only
                // index 0 is ever read.
                if (beanMingPanDetail != null) {
                    // read bean.mingPanDetail.get(0)
                    bean0MutableMingPan1 = beanMingPanDetail.get(0);
                }
            // read ElreVanTextFormatter.INSTANCE.getMingPanJiXiong(bean.mingPanDetail.get(0))
            bean0MutableMingPan1JiXiong = ElreVanTextFormatter.INSTANCE.getMingPanJiXiong(bean0MutableMingPan1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts on repeated passes.
            TextViewBindingAdapter.setText(this.tvJiXiong, bean0MutableMingPan1JiXiong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
