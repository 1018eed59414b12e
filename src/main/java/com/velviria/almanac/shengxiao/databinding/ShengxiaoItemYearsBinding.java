/*
 * Binds the shengxiao_item_years layout, a ConstraintLayout root with a divider view, an ImageView
 * icon, a year RecyclerView and a name TextView. Both inflate overloads reach bind, which resolves
 * the children in the order divider, ivIcon, rvYear, tvName. bind throws a NullPointerException
 * naming the first id it cannot find. Only after all four lookups succeed is the root cast and the
 * private constructor called, so every public field is non-null.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_years.xml
 */
public final class ShengxiaoItemYearsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so the lookup accepts whatever view type carries this id.
     */
    public final View divider;
    public final ImageView ivIcon;
    public final RecyclerView rvYear;
    public final TextView tvName;

    private ShengxiaoItemYearsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ImageView ivIcon,
            @NonNull RecyclerView rvYear,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.rvYear = rvYear;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemYearsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root has no container layout params until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemYearsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so inflate returns this layout's root rather than parent; the
        // manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shengxiao_item_years, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemYearsBinding bind(@NonNull View rootView) {
        // Each lookup reuses id so the exception text names the resource that was not found.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rvYear;
        RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
        if (rvYear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout causes a ClassCastException here.
        return new ShengxiaoItemYearsBinding((ConstraintLayout)rootView, divider, ivIcon, rvYear,
                tvName);
    }
}
