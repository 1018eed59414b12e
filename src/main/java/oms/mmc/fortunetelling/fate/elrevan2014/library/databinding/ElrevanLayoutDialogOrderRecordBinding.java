/*
 * Resolves three required children (a content FrameLayout, a cancel image and a title text) and
 * holds them with the FrameLayout root. inflate produces a detached tree, optionally adds it to
 * parent, and delegates to bind. bind fails fast with a NullPointerException naming the first
 * missing ID, so callers get either a complete binding or none.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for elrevan_layout_dialog_order_record. Both the root and flyContent are
 * FrameLayouts.
 */
public final class ElrevanLayoutDialogOrderRecordBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A different view from rootView even though both are FrameLayouts; getRoot returns the outer
     * one, not this.
     */
    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvTitle;

    private ElrevanLayoutDialogOrderRecordBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flyContent,
            @NonNull ImageView ivCancel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flyContent = flyContent;
        this.ivCancel = ivCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanLayoutDialogOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so no parent layout parameters and a
        // detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanLayoutDialogOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding below keeps the binding wrapping the inflated root.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.elrevan_layout_dialog_order_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanLayoutDialogOrderRecordBinding bind(@NonNull View rootView) {
        int id;
        int viewId;
        // fly_content is checked first, so a tree missing both it and iv_cancel reports only
        // fly_content.
        id = R.id.fly_content;
        FrameLayout flyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flyContent == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.iv_cancel;
        ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCancel == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Throws ClassCastException if rootView is not a FrameLayout, even when every child was
        // found.
        return new ElrevanLayoutDialogOrderRecordBinding((FrameLayout) rootView, flyContent, ivCancel, tvTitle);
    }
}
