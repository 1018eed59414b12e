/*
 * Fills the nine text views of xingzuo_fm_quatator from the ConstellationDayQuataTor held in
 * vm.selectData. One dirty bit, 1L, stands for every input: setVm, invalidateAll and a change of
 * the observed LiveData all set it and request a rebind. executeBindings then takes and clears the
 * flags under the lock and rewrites all nine texts together. The LiveData is re-registered in slot
 * 0 on each pass, and that registration is how later value changes reach onFieldChange.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.perpetualcalendar.BR;

public class XingzuoFmQuatatorBindingImpl extends XingzuoFmQuatatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 9 of the bindings array are the root and the nine text views found by their
        // binding tags; vLoadView has only an id, so it is mapped to slot 10.
        sViewsWithIds.put(R.id.vLoadView, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvGeneral;
    @NonNull
    private final android.widget.TextView tvEmotion;
    @NonNull
    private final android.widget.TextView tvCareer;
    @NonNull
    private final android.widget.TextView tvWealth;
    @NonNull
    private final android.widget.TextView tvLuckyColor;
    @NonNull
    private final android.widget.TextView tvLuckyNum;
    @NonNull
    private final android.widget.TextView tvLuckyPosition;
    @NonNull
    private final android.widget.TextView tvYi;
    @NonNull
    private final android.widget.TextView tvJi;

    public XingzuoFmQuatatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 11 views, indexed by the
        // layout's tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private XingzuoFmQuatatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings found the view by; the same is done for
        // each text view below.
        this.mboundView0.setTag(null);
        this.tvGeneral = (android.widget.TextView) bindings[1];
        this.tvGeneral.setTag(null);
        this.tvEmotion = (android.widget.TextView) bindings[2];
        this.tvEmotion.setTag(null);
        this.tvCareer = (android.widget.TextView) bindings[3];
        this.tvCareer.setTag(null);
        this.tvWealth = (android.widget.TextView) bindings[4];
        this.tvWealth.setTag(null);
        this.tvLuckyColor = (android.widget.TextView) bindings[5];
        this.tvLuckyColor.setTag(null);
        this.tvLuckyNum = (android.widget.TextView) bindings[6];
        this.tvLuckyNum.setTag(null);
        this.tvLuckyPosition = (android.widget.TextView) bindings[7];
        this.tvLuckyPosition.setTag(null);
        this.tvYi = (android.widget.TextView) bindings[8];
        this.tvYi.setTag(null);
        this.tvJi = (android.widget.TextView) bindings[9];
        this.tvJi.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the texts are filled, or cleared
        // when no vm is set, without waiting for setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flags start as
            // all ones and invalidateAll then sets them to 1L.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable was not used; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass does not exit on zero
            // flags.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData that changes value asks for a new pass.
        if (fieldId == BR._all) {
            // Any fieldId other than BR._all returns false and leaves the flags untouched.
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm vm = mVm;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.constellation.ConstellationDayQuataTor> vmSelectData = vm != null ? vm.getSelectData() : null;
        // Registering slot 0 on each pass moves the observer to the current vm's LiveData; with a
        // null vm the slot gets null and the old LiveData stops notifying this binding.
        updateLiveDataRegistration(0, vmSelectData);
        com.velviria.almanac.bean.constellation.ConstellationDayQuataTor vmSelectDataValue = vmSelectData != null ? vmSelectData.getValue() : null;
        // Each text falls back to null when vm, the LiveData or its value is null, so clearing vm
        // blanks all nine views; a value whose general alone is set fills tvGeneral and leaves the
        // other eight empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneral, vmSelectDataValue != null ? vmSelectDataValue.getGeneral() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmotion, vmSelectDataValue != null ? vmSelectDataValue.getEmotion() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCareer, vmSelectDataValue != null ? vmSelectDataValue.getCareer() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWealth, vmSelectDataValue != null ? vmSelectDataValue.getWealth() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyColor, vmSelectDataValue != null ? vmSelectDataValue.getLuckyColor() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyNum, vmSelectDataValue != null ? vmSelectDataValue.getLuckyNum() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuckyPosition, vmSelectDataValue != null ? vmSelectDataValue.getLuckyPosition() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYi, vmSelectDataValue != null ? vmSelectDataValue.getYi() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJi, vmSelectDataValue != null ? vmSelectDataValue.getJi() : null);
    }

    // 1L: any variable, observed value or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
