/*
 * Wraps the inflated shengxiao_item_resource_sub layout in a typed holder, so callers reach its
 * icon view through a field instead of repeated lookups. Both inflate overloads end in bind, which
 * does the one lookup, checks it and builds the instance through the private constructor. The
 * layout root is cast to ConstraintLayout once and stored twice, as rootView and as
 * rootConstraint, so both names point at the same object.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_resource_sub.xml
 */
public final class ShengxiaoItemResourceSubBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SvgaFixImageView ivIcon;
    /**
     * Same ConstraintLayout instance as rootView, exposed publicly because bind passes one cast
     * reference to both constructor parameters.
     */
    public final ConstraintLayout rootConstraint;

    private ShengxiaoItemResourceSubBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SvgaFixImageView ivIcon, @NonNull ConstraintLayout rootConstraint
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rootConstraint = rootConstraint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemResourceSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemResourceSubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent, which is what bind needs; parent still supplies layout params. When
        // attachToParent is true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.shengxiao_item_resource_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemResourceSubBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        // findChildViewById searches the root's descendants, not the root itself; a null result
        // means the layout lacks this id, and binding stops with an exception naming it.
        SvgaFixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout rootConstraint = (ConstraintLayout)rootView;
        return new ShengxiaoItemResourceSubBinding(rootConstraint, ivIcon,rootConstraint);
    }
}
