/*
 * Binds the shengxiao_item_xingge layout: a ConstraintLayout root holding a nested list and two
 * text views. Callers go through either inflate overload or call bind on an existing view, and
 * every path ends in bind. It resolves the children in a fixed order, rvSub, tvName, tvTotal, and
 * stops at the first missing one with a NullPointerException carrying its resource name. Only a
 * fully resolved set reaches the private constructor, so no public field is ever null.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.base.view.NestedRecyclerView;

/**
 * Binding for shengxiao_item_xingge.xml
 */
public final class ShengxiaoItemXinggeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final NestedRecyclerView rvSub;
    public final TextView tvName;
    public final TextView tvTotal;

    private ShengxiaoItemXinggeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NestedRecyclerView rvSub,
            @NonNull TextView tvName,
            @NonNull TextView tvTotal
    ) {
        this.rootView = rootView;
        this.rvSub = rvSub;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemXinggeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemXinggeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the layout root itself; adding it to parent
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.shengxiao_item_xingge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemXinggeBinding bind(@NonNull View rootView) {
        int id = R.id.rvSub;
        NestedRecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
        if (rvSub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The id variable is reused for each lookup so the error message names whichever view was
        // not found.
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTotal;
        TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvTotal == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
        // child lookups passed.
        return new ShengxiaoItemXinggeBinding((ConstraintLayout)rootView, rvSub, tvName, tvTotal);
    }
}
