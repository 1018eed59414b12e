/*
 * Gives typed access to the views of the fate_holder_day_tag layout and offers static methods that
 * inflate that layout or attach to one already inflated. The concrete subclass implements setBean
 * and decides whether a new QuatatorToday starts a rebind; getBean only returns the stored value.
 * The inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and pass on to the deprecated forms.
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

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.VerticalTextView;

/**
 * Holds the views of fate_holder_day_tag that have ids, plus a single QuatatorToday variable named
 * bean.
 */
public abstract class FateHolderDayTagBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout llCaiFu;
    @NonNull
    public final LinearLayout llGanQing;
    @NonNull
    public final LinearLayout llShiYe;
    @NonNull
    public final LinearLayout llToday;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final LinearLayout llYiYan;
    @NonNull
    public final TextView tvCaiFu;
    @NonNull
    public final TextView tvGanQing;
    @NonNull
    public final TextView tvShiYe;
    @NonNull
    public final TextView tvTitle;
    /**
     * tvToday is the only view typed as VerticalTextView rather than a framework widget.
     */
    @NonNull
    public final VerticalTextView tvToday;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvYiYan;
    /**
     * Set only through the subclass's setBean, and returned as is, possibly null, by getBean.
     */
    @Bindable
    protected QuatatorToday mBean;

    /**
     * Every view argument is stored in a final field marked non-null, so the layout must contain
     * all thirteen ids.
     */
    protected FateHolderDayTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCaiFu, LinearLayout llGanQing, LinearLayout llShiYe, LinearLayout llToday,
        LinearLayout llTotal, LinearLayout llYiYan, TextView tvCaiFu, TextView tvGanQing,
        TextView tvShiYe, TextView tvTitle, VerticalTextView tvToday, TextView tvTotal,
        TextView tvYiYan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCaiFu = llCaiFu;
        this.llGanQing = llGanQing;
        this.llShiYe = llShiYe;
        this.llToday = llToday;
        this.llTotal = llTotal;
        this.llYiYan = llYiYan;
        this.tvCaiFu = tvCaiFu;
        this.tvGanQing = tvGanQing;
        this.tvShiYe = tvShiYe;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvTotal = tvTotal;
        this.tvYiYan = tvYiYan;
    }

    @Nullable
    public QuatatorToday getBean() {
      return mBean;
    }

    public abstract void setBean(@Nullable QuatatorToday Bean);

    @NonNull
    public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, with a null root and attachToRoot false, so the caller adds the
      // returned root view to a parent.
      return (FateHolderDayTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_day_tag, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the new layout is added to root; with false, root only supplies
      // layout parameters.
      return (FateHolderDayTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fate_holder_day_tag, root, attachToRoot, component);
    }

    public static FateHolderDayTagBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FateHolderDayTagBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a fate_holder_day_tag layout, since the binding is built for
      // that layout id; the cast then yields this type.
      return (FateHolderDayTagBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fate_holder_day_tag);
    }
}
