/*
 * Binds the shengxiao_item_xingge_chart layout, exposing its BarChartView, a plain divider view, a
 * RecyclerView and a title TextView as final fields. Both inflate overloads delegate to bind,
 * which can also be used on an already inflated view. bind resolves the children in the order
 * chartView, divider, rvSub, tvTitle. It throws a NullPointerException with the resource name at
 * the first one not found, and only then casts the root and builds the instance.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.BarChartView;

/**
 * Binding for shengxiao_item_xingge_chart.xml
 */
public final class ShengxiaoItemXinggeChartBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BarChartView chartView;
    /**
     * Typed only as View, so any view class carrying the divider id satisfies the lookup.
     */
    public final View divider;
    public final RecyclerView rvSub;
    public final TextView tvTitle;

    private ShengxiaoItemXinggeChartBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BarChartView chartView,
            @NonNull View divider,
            @NonNull RecyclerView rvSub,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.divider = divider;
        this.rvSub = rvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemXinggeChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemXinggeChartBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false so the result is this layout's root rather than parent;
        // layout params still come from parent when it is non-null, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.shengxiao_item_xingge_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemXinggeChartBinding bind(@NonNull View rootView) {
        // Lookups search the root's descendants, so the root itself is never matched by these ids.
        int id = R.id.chartView;
        BarChartView chartView = ViewBindings.findChildViewById(rootView, id);
        if (chartView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rvSub;
        RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
        if (rvSub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
        return new ShengxiaoItemXinggeChartBinding((ConstraintLayout)rootView, chartView, divider,
                rvSub, tvTitle);
    }
}
