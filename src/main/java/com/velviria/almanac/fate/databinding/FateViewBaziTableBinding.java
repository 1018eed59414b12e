/*
 * Declares the typed views and bindable variables for a data-bound table layout. It holds text
 * views suffixed One to Four in the G, Z and ShiShen groups, a ShiShen container, a ColorBaZiPan
 * bean, four boolean flags and an int type. The setters are abstract, so a concrete subclass
 * decides how each change is recorded and rebound. The getters simply return the protected fields.
 * Static inflate and bind methods route through ViewDataBinding, using either the default
 * component or one the caller supplies.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.ColorBaZiPan;

@SuppressWarnings("unchecked,deprecation")
public abstract class FateViewBaziTableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vLlShiShenBox;

    @NonNull
    public final android.widget.TextView vTvGFour;

    @NonNull
    public final android.widget.TextView vTvGOne;

    @NonNull
    public final android.widget.TextView vTvGThree;

    @NonNull
    public final android.widget.TextView vTvGTwo;

    @NonNull
    public final android.widget.TextView vTvShiShenFour;

    @NonNull
    public final android.widget.TextView vTvShiShenOne;

    @NonNull
    public final android.widget.TextView vTvShiShenThree;

    @NonNull
    public final android.widget.TextView vTvShiShenTwo;

    @NonNull
    public final android.widget.TextView vTvZFour;

    @NonNull
    public final android.widget.TextView vTvZOne;

    @NonNull
    public final android.widget.TextView vTvZThree;

    @NonNull
    public final android.widget.TextView vTvZTwo;

    /**
     * The layout expressions read these fields. They are protected so that the concrete setters
     * can write them before requesting a rebind.
     */
    @Bindable
    protected ColorBaZiPan mBean;

    /**
     * Like the other boolean flags, this is false until its setter is called.
     */
    @Bindable
    protected boolean mNeedNaYin;

    @Bindable
    protected boolean mNeedNaYinTitle;

    @Bindable
    protected boolean mNeedShiShenTitle;

    @Bindable
    protected boolean mNeedZangGangTitle;

    /**
     * This int defaults to 0 until setType is called.
     */
    @Bindable
    protected int mType;

    protected FateViewBaziTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout vLlShiShenBox, TextView vTvGFour, TextView vTvGOne, TextView vTvGThree,
        TextView vTvGTwo, TextView vTvShiShenFour, TextView vTvShiShenOne,
        TextView vTvShiShenThree, TextView vTvShiShenTwo, TextView vTvZFour, TextView vTvZOne,
        TextView vTvZThree, TextView vTvZTwo) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.vLlShiShenBox = vLlShiShenBox;
        this.vTvGFour = vTvGFour;
        this.vTvGOne = vTvGOne;
        this.vTvGThree = vTvGThree;
        this.vTvGTwo = vTvGTwo;
        this.vTvShiShenFour = vTvShiShenFour;
        this.vTvShiShenOne = vTvShiShenOne;
        this.vTvShiShenThree = vTvShiShenThree;
        this.vTvShiShenTwo = vTvShiShenTwo;
        this.vTvZFour = vTvZFour;
        this.vTvZOne = vTvZOne;
        this.vTvZThree = vTvZThree;
        this.vTvZTwo = vTvZTwo;
    }

    /**
     * A null bean is accepted; the getter below returns whatever was last set, or null.
     */
    public abstract void setBean(@Nullable ColorBaZiPan bean);

    @Nullable
    public ColorBaZiPan getBean() {
        return mBean;
    }

    public abstract void setNeedNaYin(boolean needNaYin);

    public boolean getNeedNaYin() {
        return mNeedNaYin;
    }

    public abstract void setNeedNaYinTitle(boolean needNaYinTitle);

    public boolean getNeedNaYinTitle() {
        return mNeedNaYinTitle;
    }

    public abstract void setNeedShiShenTitle(boolean needShiShenTitle);

    public boolean getNeedShiShenTitle() {
        return mNeedShiShenTitle;
    }

    public abstract void setNeedZangGangTitle(boolean needZangGangTitle);

    public boolean getNeedZangGangTitle() {
        return mNeedZangGangTitle;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    @NonNull
    public static FateViewBaziTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null unless the
        // app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FateViewBaziTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This can return null, so callers must check the result.
     */
    @Nullable
    public static FateViewBaziTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FateViewBaziTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the concrete binding that the framework
        // maps to fate_view_bazi_table. The cast relies on that mapping producing a subtype of
        // this class.
        return (FateViewBaziTableBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fate_view_bazi_table, root,
            attachToRoot,
            component);
    }

    @NonNull
    @Deprecated
    public static FateViewBaziTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is the same path with no parent and no attaching, so the root gets no layout params
        // from a parent.
        return (FateViewBaziTableBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fate_view_bazi_table, null,
            false,
            component);
    }

    @Nullable
    @Deprecated
    public static FateViewBaziTableBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The three-argument bind resolves to the inherited ViewDataBinding.bind(Object, View,
        // int), not to this class's overloads.
        return (FateViewBaziTableBinding) bind(component, view, R.layout.fate_view_bazi_table);
    }
}
