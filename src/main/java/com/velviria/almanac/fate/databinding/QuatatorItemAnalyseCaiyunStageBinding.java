/*
 * Declares the typed holder for the quatator_item_analyse_caiyun_stage layout: six public view
 * references set once in the constructor, and three bindable variables (an adapter, a view model
 * and the data) with getters. Static entry points either inflate the layout or attach to an
 * already inflated one, and each route ends in ViewDataBinding with this layout's resource id.
 * Variables are changed only through the abstract setters, so the subclass decides which views
 * refresh.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.AnalyseCaiYunData;
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm;
import com.velviria.almanac.fate.widget.LinearGraphView;

/**
 * Binding for layout quatator_item_analyse_caiyun_stage; a subclass supplies the setters and the
 * view updates.
 */
public abstract class QuatatorItemAnalyseCaiyunStageBinding extends ViewDataBinding {

    @NonNull
    public final TextView flGejuDz;
    @NonNull
    public final FrameLayout flGejuShishen1;
    @NonNull
    public final TextView flGejuTg;
    @NonNull
    public final LinearGraphView linearGraphViewBad;
    @NonNull
    public final LinearGraphView linearGraphViewGood;

    @NonNull
    public final RecyclerView rvDaYun;


    /**
     * Written only through the abstract setQiDaYunAdapter; the getter returns the last value set,
     * or null before any.
     */
    @Bindable
    protected MultiTypeAdapter mQiDaYunAdapter;
    @Bindable
    protected AnalyseCaiYunVm mVm;
    @Bindable
    protected AnalyseCaiYunData mData;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may watch; the view arguments are stored in final fields and are never reassigned.
     */
    protected QuatatorItemAnalyseCaiyunStageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg, LinearGraphView linearGraphViewBad, LinearGraphView linearGraphViewGood, RecyclerView rvDaYun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGejuDz = flGejuDz;
        this.flGejuShishen1 = flGejuShishen1;
        this.flGejuTg = flGejuTg;
        this.linearGraphViewBad = linearGraphViewBad;
        this.linearGraphViewGood = linearGraphViewGood;
        this.rvDaYun = rvDaYun;
    }

    public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);
    @Nullable
    public MultiTypeAdapter getQiDaYunAdapter() {
        return mQiDaYunAdapter;
    }

    @Nullable
    public AnalyseCaiYunVm getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

    @Nullable
    public AnalyseCaiYunData getData() {
        return mData;
    }

    public abstract void setData(@Nullable AnalyseCaiYunData data);


    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overload
        // takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage, root, attachToRoot, component);
    }

    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_stage, null, false, component);
    }


    /**
     * The view must be the root of an already inflated quatator_item_analyse_caiyun_stage layout.
     */
    public static QuatatorItemAnalyseCaiyunStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuatatorItemAnalyseCaiyunStageBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
        // this binding type.
        return (QuatatorItemAnalyseCaiyunStageBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_stage);
    }
}
