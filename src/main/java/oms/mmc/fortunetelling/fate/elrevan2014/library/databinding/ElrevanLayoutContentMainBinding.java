/*
 * Wraps a ConstraintLayout root and its three required children, one of them a CanDragLayout, once
 * all have been found by ID. inflate creates the tree detached, optionally adds it to parent, and
 * passes it to bind. bind resolves can_drag_content, dragLayout and new_year_img in that order and
 * throws on the first one missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.CanDragLayout;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for elrevan_layout_content_main, rooted at a ConstraintLayout with three required
 * children.
 */
public final class ElrevanLayoutContentMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView canDragContent;

    @NonNull
    public final CanDragLayout dragLayout;

    @NonNull
    public final ImageView newYearImg;

    private ElrevanLayoutContentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView canDragContent,
            @NonNull CanDragLayout dragLayout,
            @NonNull ImageView newYearImg) {
        this.rootView = rootView;
        this.canDragContent = canDragContent;
        this.dragLayout = dragLayout;
        this.newYearImg = newYearImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanLayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanLayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root. A given parent only
        // provides layout parameters until the addView below.
        View root = inflater.inflate(R.layout.elrevan_layout_content_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanLayoutContentMainBinding bind(@NonNull View rootView) {
        int id;
        int viewId;
        id = R.id.can_drag_content;
        ImageView canDragContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (canDragContent == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.dragLayout;
        // The view with this ID must be a CanDragLayout. Any other type throws ClassCastException
        // here rather than the missing-view error.
        CanDragLayout dragLayout = (CanDragLayout) ViewBindings.findChildViewById(rootView, id);
        if (dragLayout == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.new_year_img;
        ImageView newYearImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (newYearImg == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // rootView must itself be a ConstraintLayout, or this cast fails after all three lookups
        // have succeeded.
        return new ElrevanLayoutContentMainBinding((ConstraintLayout) rootView, canDragContent, dragLayout, newYearImg);
    }
}
