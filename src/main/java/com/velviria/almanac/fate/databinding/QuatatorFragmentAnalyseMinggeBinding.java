/*
 * Declares typed fields for the views with ids in the mingge fragment layout, plus five bindable
 * variables. The three include bindings, the text view and the status view are final and are
 * assigned only by the constructor. The variables are read through plain getters and written
 * through the abstract setters. The inflate and bind overloads all lead to one of two
 * ViewDataBinding calls that use this layout's id. Overloads without a component use the default
 * from DataBindingUtil.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.AnalyseMingGeVm;

/**
 * Holds the views from quatator_fragment_analyse_mingge that have ids, plus its bindable variables.
 * Setters are abstract so the subclass can mark its dirty bits when a value changes.
 */
public abstract class QuatatorFragmentAnalyseMinggeBinding extends ViewDataBinding {

    /**
     * Bindings for the included item layouts. They are non-null because the layout always contains
     * them.
     */
    @NonNull
    public final QuatatorItemAnalyseBzGejuBinding blockGeJu;

    @NonNull
    public final QuatatorItemAnalyseBzJieduBinding blockJieDu;

    @NonNull
    public final QuatatorItemAnalyseBzPpBinding blockMingGe;

    @NonNull
    public final AppCompatTextView btnLock;

    @NonNull
    public final MultipleStatusView stateView;

    /**
     * These fields are protected so that an implementing setter can assign them. The getters
     * return them as stored.
     */
    @Bindable
    protected MultiTypeAdapter mAdapter;

    @Bindable
    protected MultiTypeAdapter mBuQuanFangAnAdapter;

    @Bindable
    protected MultiTypeAdapter mQiDaYunAdapter;

    @Bindable
    protected MultiTypeAdapter mShiShenAdapter;

    @Bindable
    protected AnalyseMingGeVm mVm;

    /**
     * _localFieldCount is the number of observed slots the implementation will use. It is passed
     * straight to ViewDataBinding.
     */
    protected QuatatorFragmentAnalyseMinggeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QuatatorItemAnalyseBzGejuBinding blockGeJu,
            QuatatorItemAnalyseBzJieduBinding blockJieDu, QuatatorItemAnalyseBzPpBinding blockMingGe,
            AppCompatTextView btnLock, MultipleStatusView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockGeJu = blockGeJu;
        this.blockJieDu = blockJieDu;
        this.blockMingGe = blockMingGe;
        this.btnLock = btnLock;
        this.stateView = stateView;
    }

    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBuQuanFangAnAdapter(@Nullable MultiTypeAdapter buQuanFangAnAdapter);

    @Nullable
    public MultiTypeAdapter getBuQuanFangAnAdapter() {
        return mBuQuanFangAnAdapter;
    }

    public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

    @Nullable
    public MultiTypeAdapter getQiDaYunAdapter() {
        return mQiDaYunAdapter;
    }

    public abstract void setShiShenAdapter(@Nullable MultiTypeAdapter shiShenAdapter);

    @Nullable
    public MultiTypeAdapter getShiShenAdapter() {
        return mShiShenAdapter;
    }

    public abstract void setVm(@Nullable AnalyseMingGeVm vm);

    @Nullable
    public AnalyseMingGeVm getVm() {
        return mVm;
    }

    @NonNull
    public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated without layout params from a
        // parent.
        return ViewDataBinding.<QuatatorFragmentAnalyseMinggeBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_mingge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentAnalyseMinggeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the variant above it.
        return ViewDataBinding.<QuatatorFragmentAnalyseMinggeBinding>inflateInternal(inflater, R.layout.quatator_fragment_analyse_mingge, root, attachToRoot, component);
    }

    public static QuatatorFragmentAnalyseMinggeBinding bind(@NonNull View view) {
        // Uses the default component and expects the root view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuatatorFragmentAnalyseMinggeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of quatator_fragment_analyse_mingge. The result is cast to this
        // type.
        return (QuatatorFragmentAnalyseMinggeBinding)bind(component, view, R.layout.quatator_fragment_analyse_mingge);
    }
}
